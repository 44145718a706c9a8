/*
 * Drives the khatam reading plan screen: it switches between the settings form and the list of
 * daily readings, collects a finish date and alarm time, and turns them into a plan. saveSetting
 * spreads the 604 pages over the days left. It then stores the pages per day and the next start
 * page in preferences and rebuilds the stored reading items. The flag isListKhatamanQuranType
 * records which panel is showing and gates loading the list.
 */
package com.aldezo.quranesia.presenter.implement;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.models.ItemBacaKhatamanQuran;
import com.aldezo.quranesia.models.query_helper.ItemBacaKhatamQuranQueryHelper;
import com.aldezo.quranesia.view.view_interface.KhatamQuranView;
import com.utilities.constantas.ConstantasQuran;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * class implementation Khatam Quran Presenter
 */
public class KhatamQuranPresenter extends MvpBasePresenter<KhatamQuranView> implements ConstantasQuran {

    private DateTime finishKhatamanDay;
    /**
     * A value of -1 marks an hour or minute not yet chosen.
     */
    private int hour = -1;
    private int minute = -1;
    private boolean isListKhatamanQuranType = false;

    public void setView() {
        // The flag is set to the opposite of the wanted panel because settingMenuClick flips it.
        // With no stored plan it starts true, and the toggle then shows the settings form.
        isListKhatamanQuranType = (Prefs.getInt("SHP_JUMLAH_HALAMAN_PERHARI", -1) == -1);
        System.out.println("jumlah halaman perhari " + Prefs.getInt("SHP_JUMLAH_HALAMAN_PERHARI", -1));
        System.out.println("is list khataman quran type " + isListKhatamanQuranType);
        System.out.println("is list khataman quran visible " + isListKhatamanQuranType);
        settingMenuClick();
    }

    public void settingMenuClick() {
        if (isListKhatamanQuranType) {
            isListKhatamanQuranType = false;
            getView().setListViewKhatamanQuranVisibility(View.GONE);
            getView().setSettingKhatamanQuranVisibility(View.VISIBLE);//show setting
        } else {
            getView().setListViewKhatamanQuranVisibility(View.VISIBLE);
            getView().setSettingKhatamanQuranVisibility(View.GONE);
            isListKhatamanQuranType = true;
        }
    }

    public void settingFinishKhatamanDay(int year, int mounth, int day) {
        finishKhatamanDay = DateTime.now();
        finishKhatamanDay = finishKhatamanDay.withYear(year);
        // The picker month is zero-based while Joda-Time months run 1 to 12, so 0 becomes January;
        // the time of day stays at now.
        finishKhatamanDay = finishKhatamanDay.withMonthOfYear(mounth + 1);
        finishKhatamanDay = finishKhatamanDay.withDayOfMonth(day);

        System.out.println("date " + finishKhatamanDay.getDayOfMonth() + " " + finishKhatamanDay.getMonthOfYear() + " " + finishKhatamanDay.getYear());
    }

    public void settingSetAlarmTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void saveSetting() {
        // Nothing happens until a finish date is set and at least one of hour or minute has been
        // chosen. Existing reading items are then replaced.
        if (finishKhatamanDay != null && (hour != -1 || minute != -1)) {
            ItemBacaKhatamQuranQueryHelper.deleteAll();
            DateTime dateTime = DateTime.now();
            // Whole calendar days, without the time of day. The +1 counts today. With a finish
            // date 9 whole days away this gives 10 days, and 604 / 10 = 60 pages per day.
            int totalday = Days.daysBetween(dateTime.toLocalDate(), finishKhatamanDay.toLocalDate()).getDays() + 1;
            // A finish date already past counts as today.
            if (totalday < 1) {
                totalday = 1;
            }
            int jumlahHalaman = 604 / totalday;
            // Only a finish date more than 603 days away gives 0 here, for example 700 days, and
            // the plan then asks for one page a day.
            if (jumlahHalaman == 0) {
                jumlahHalaman = 1;
            }
            Prefs.putInt("SHP_JUMLAH_HALAMAN_PERHARI", jumlahHalaman);
            int startPage = Prefs.getInt("SHP_LAST_HALAMAN_KHATAMAN", 1);
            System.out.println("start page adalah " + startPage + " jumlah halaman " + jumlahHalaman);
            ItemBacaKhatamQuranQueryHelper.createItemBacaKhatamQuranHelper(startPage, jumlahHalaman);
            // The next plan starts after this one: from page 1 with 60 pages a day, 62 is stored.
            Prefs.putInt("SHP_LAST_HALAMAN_KHATAMAN", startPage + jumlahHalaman + 1);
            getView().setSettingKhatamanQuranVisibility(View.GONE);
            getView().setListViewKhatamanQuranVisibility(View.VISIBLE);
            isListKhatamanQuranType = true;
        }
    }

    public void loadListItembacaKhartamQuran() {
        // The list is read only while it is the panel showing.
        if (isListKhatamanQuranType) {
            List<ItemBacaKhatamanQuran> itemBacaKhatamanQuranList = ItemBacaKhatamQuranQueryHelper.getListItemBacaKhatamanQuran();
            getView().setListBacaKhatamanQuran(itemBacaKhatamanQuranList);
        }
    }

    public Calendar getSettingTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }
}
