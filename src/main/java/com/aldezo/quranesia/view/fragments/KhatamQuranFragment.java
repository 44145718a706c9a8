/*
 * Lets the user pick a finish date and a daily reading time, and schedules a daily repeating alarm
 * that starts `BacaanQuranService`. It also lists reading items that open the reading activity.
 * The presenter holds the settings: the pickers pass their values to it, and the save button reads
 * the combined time back before saving. The presenter fills the view through
 * `setListBacaKhatamanQuran` and the visibility and image setters. The adapter is created in
 * `onViewCreated` before `setView`, and the list is reloaded on every resume and after each save.
 */
package com.aldezo.quranesia.view.fragments;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.BacaKhatamQuranAdapter;
import com.aldezo.quranesia.models.ItemBacaKhatamanQuran;
import com.aldezo.quranesia.presenter.implement.KhatamQuranPresenter;
import com.aldezo.quranesia.view.activities.BacaQuranActivity;
import com.aldezo.quranesia.view.services.BacaanQuranService;
import com.aldezo.quranesia.view.view_interface.KhatamQuranView;
import com.utilities.alarm.AlarmHelper;
import com.utilities.common.ViewUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KhatamQuranFragment extends MvpFragment<KhatamQuranView, KhatamQuranPresenter> implements KhatamQuranView, ConstantasQuran {

    @Bind(R.id.image_view_menu)
    ImageView imageViewMenu;
    @Bind(R.id.image_view_khataman_quran_setting)
    ImageView imageViewKhatamanQuranSetting;
    @Bind(R.id.text_view_tanggal_selesai)
    TextView textViewTanggalSelesai;
    @Bind(R.id.text_view_waktu_baca)
    TextView textViewWaktuBaca;
    @Bind(R.id.button_simpan)
    TextView buttonSimpan;
    @Bind(R.id.relative_layout_bacaan_tiap_hari_setting)
    RelativeLayout relativeLayoutBacaanTiapHariSetting;
    @Bind(R.id.list_view_khatam_quran)
    ListView listViewKhatamQuran;

    /**
     * Created in `onViewCreated`; item clicks and `setListBacaKhatamanQuran` both depend on it.
     */
    BacaKhatamQuranAdapter bacaKhatamQuranAdapter;

    @OnItemClick(R.id.list_view_khatam_quran)
    public void onClickItemListViewKhatamQuran(int position){

        // Uses the filtered data so the index matches the row that was shown and tapped.
        ItemBacaKhatamanQuran itemBacaKhatamanQuran = bacaKhatamQuranAdapter.getFilterData().get(position);

        // Items with no ayat do nothing when tapped.
        if(itemBacaKhatamanQuran.getAyats().size()!=0){
            Bundle extra = new Bundle();
            // Sends the item id with the khataman mode, instead of the surah number the surah list
            // sends.
            extra.putInt("EXTRA_TYPE_INT", BACA_QURAN_KHATAMAN);
            extra.putLong("EXTRA_ID_ITEM_BACAAN_KHATAMAN_LONG", itemBacaKhatamanQuran.getId());

            Intent intent = new Intent(getActivity(), BacaQuranActivity.class);
            intent.putExtras(extra);
            startActivity(intent);
        }
    }

    @OnClick(R.id.text_view_tanggal_selesai)
    public void onClickTanggalSelesai(View view){
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based
                textViewTanggalSelesai.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                // The presenter gets the zero-based month unchanged while the label shows it plus
                // one; a day picked in March is labelled 3 but passed as 2.
                getPresenter().settingFinishKhatamanDay(year, monthOfYear, dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @OnClick(R.id.text_view_waktu_baca)
    public void onClickWaktuBaca(View view){

        Calendar calendar = Calendar.getInstance();

        // Opens at the current time in 12-hour mode, though the callback still reports `hourOfDay`
        // as 0–23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The label has no zero padding, so 7 hours and 5 minutes shows as 7:5; the
                // presenter gets the raw values.
                textViewWaktuBaca.setText(hourOfDay + ":"+ minute);
                getPresenter().settingSetAlarmTime(hourOfDay, minute);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    @OnClick(R.id.button_simpan)
    public void onClickButtonSimpan(View view){
        Intent intent = new Intent(getActivity(), BacaanQuranService.class);
        // The alarm's start time is the one the presenter assembled from the picked date and time.
        Calendar calendar = getPresenter().getSettingTime();

        // The request code and flag constants come from `ConstantasQuran`, and the alarm repeats
        // every `AlarmManager.INTERVAL_DAY`.
        AlarmHelper.startServiceAlarm(getActivity(), calendar, intent, RQC_BACAAN_KHATAMAN_QURAN, FLAG_BACAAN_KHATAMAN_QURAN, AlarmManager.INTERVAL_DAY);
        ViewUtils.showToast(getActivity(), "Alarm Setted");

        // Settings are saved after the alarm is scheduled, and the list is then reloaded to
        // reflect them.
        getPresenter().saveSetting();
        getPresenter().loadListItembacaKhartamQuran();
    }

    @OnClick(R.id.image_view_khataman_quran_setting)
    public void onClickImageViewKhatamanQuranSetting(View view){
        // The presenter handles the settings toggle; the view exposes the image and visibility
        // setters below for its reply.
        getPresenter().settingMenuClick();
    }

    @OnClick(R.id.image_view_menu)
    public void onClickImageViewMenu(View view) {
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only binds the views here; the adapter is set up in `onViewCreated`.
        View rootView = inflater.inflate(R.layout.fragment_khatam_quran, null);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with an empty list; items arrive through `setListBacaKhatamanQuran`.
        bacaKhatamQuranAdapter = new BacaKhatamQuranAdapter(KhatamQuranFragment.this, new ArrayList<ItemBacaKhatamanQuran>());
        listViewKhatamQuran.setAdapter(bacaKhatamQuranAdapter);

        // Called after the adapter is attached, so anything the presenter pushes to the list finds
        // an adapter.
        getPresenter().setView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so returning from the reading activity shows the
        // current items.
        getPresenter().loadListItembacaKhartamQuran();
        GoogleAnalyticTrackHelper.trackEvent("Fragment", "KhatamaQuran Fragment on Resume");
    }

    @Override
    public KhatamQuranPresenter createPresenter() {
        return new KhatamQuranPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setListBacaKhatamanQuran(List<ItemBacaKhatamanQuran> listBacaKhatamanQuran) {
        bacaKhatamQuranAdapter.clear();
        bacaKhatamQuranAdapter.setListData(listBacaKhatamanQuran);
    }

    @Override
    public void setImageKhatamanQuran(int resource) {
        imageViewKhatamanQuranSetting.setImageResource(resource);
    }

    /**
     * The visibility value is an Android `View` constant such as `View.GONE`.
     */
    @Override
    public void setSettingKhatamanQuranVisibility(int visibility) {
        relativeLayoutBacaanTiapHariSetting.setVisibility(visibility);
    }

    @Override
    public void setListViewKhatamanQuranVisibility(int visibility) {
        listViewKhatamQuran.setVisibility(visibility);
    }

}
