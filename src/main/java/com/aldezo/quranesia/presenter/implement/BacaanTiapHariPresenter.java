/*
 * Drives the daily-reading screen. It switches between a settings panel and the list of daily
 * items, and stores the daily ayat count and the reading time in Prefs. setView picks the panel
 * from whether the count preference exists, and settingMenuClick then toggles between the two. The
 * time is kept both in fields and in Prefs, and getSettingTime builds a Calendar from the fields.
 */
package com.aldezo.quranesia.presenter.implement;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.query_helper.ItemBacaanTiapHariQueryHelper;
import com.aldezo.quranesia.view.view_interface.BacaanTiapHariView;
import com.utilities.constantas.ConstantasQuran;

import java.util.Calendar;

public class BacaanTiapHariPresenter extends MvpBasePresenter<BacaanTiapHariView>
        implements ConstantasQuran
{
    private int hour;
    private int minute;

    /**
     * Tracks which panel is shown, so settingMenuClick knows which one to switch to.
     */
    private boolean isListBacaanType = false;

    public void setView()
    {
        int jumlahAyat = Prefs.getInt("SHP_JUMLAH_AYAT_DIBACA_PERHARI", -1);
        // -1 is the default when the count has never been stored. Once setCountAyat has stored a
        // value, setView shows the list.
        if (jumlahAyat == -1)
        {
            getView().setSettingMenuVisibilityBacaanTiapHari(View.VISIBLE);
            getView().setSettingBacaanTiapHariVisibility(View.VISIBLE);
            getView().setListBacaanTiapVisibility(View.GONE);
            isListBacaanType = false;
        } else
        {
            getView().setSettingMenuIconBacaanTiapHari(R.drawable.ic_setting_reading_quran);
            getView().setSettingBacaanTiapHariVisibility(View.GONE);
            getView().setListBacaanTiapVisibility(View.VISIBLE);
            getView().setListItemBacaanTiapHari(
                    ItemBacaanTiapHariQueryHelper.getAllItemBacaanTiapHari());
            isListBacaanType = true;
        }
    }

    public void setTime(int hourADay, int minute)
    {
        // getSettingTime reads these fields, not Prefs. In a new instance they are 0 until setTime
        // is called, which gives 00:00.
        this.hour = hourADay;
        this.minute = minute;
        Prefs.putInt("SHP_JAM_BACA_QURAN", hourADay);
        Prefs.putInt("SHP_MENIT_BACA_QURAN_ALARM", minute);
    }

    public void setCountAyat(int countAyat)
    {
        Prefs.putInt("SHP_JUMLAH_AYAT_DIBACA_PERHARI", countAyat);
    }

    public void settingMenuClick()
    {
        if (isListBacaanType)
        {
            isListBacaanType = false;
            getView().setListBacaanTiapVisibility(View.GONE);
            getView().setSettingBacaanTiapHariVisibility(View.VISIBLE);
        } else
        {
            getView().setListBacaanTiapVisibility(View.VISIBLE);
            getView().setSettingBacaanTiapHariVisibility(View.GONE);
            isListBacaanType = true;
        }
    }

    public Calendar getSettingTime()
    {
        Calendar calendar = Calendar.getInstance();
        // Only the hour and minute are replaced, so the date, seconds and milliseconds stay at the
        // current time. For example, at 14:05:37 after setTime(5, 30), the result is today at
        // 05:30:37, which is already past.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }
}
