/*
 * Screen for a daily Quran reading reminder, built on a Mosby MvpFragment whose presenter owns the
 * chosen time and verse count. onCreateView inflates and binds the widgets, onViewCreated attaches
 * an adapter that starts empty, and onResume asks the presenter to set up the view, which it can
 * do through the visibility, icon and list setters at the bottom. The time picker and the
 * verse-count dialog pass the user's choices to the presenter. The save button then reads the time
 * back from the presenter to schedule a daily alarm for the reading service. Tapping a list row
 * opens the reading activity for that day's item.
 */
package com.aldezo.quranesia.view.fragments;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.BacaanTiapHariAdapter;
import com.aldezo.quranesia.adapter.SimpleStringAdapter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.ItemBacaanTiapHari;
import com.aldezo.quranesia.models.query_helper.AyatItemBacaanTiapHariQueryHelper;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.presenter.implement.BacaanTiapHariPresenter;
import com.aldezo.quranesia.view.activities.BacaQuranActivity;
import com.aldezo.quranesia.view.services.BacaanTiapHariService;
import com.aldezo.quranesia.view.view_interface.BacaanTiapHariView;
import com.utilities.alarm.AlarmHelper;
import com.utilities.common.ViewUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BacaanTiapHariFragment extends MvpFragment<BacaanTiapHariView, BacaanTiapHariPresenter> implements BacaanTiapHariView, ConstantasQuran {

    @Bind(R.id.image_view_menu) ImageView imageViewMenu;
    @Bind(R.id.text_view_title) TextView textViewTitle;
    @Bind(R.id.image_view_bacaan_tiap_hari_setting) ImageView imageViewBacaanTiapHariSetting;
    @Bind(R.id.tool_bar) RelativeLayout toolBar;
    @Bind(R.id.text_view_bacaan_tiap_hari_hadist) TextView textViewBacaanTiapHariHadist;
    @Bind(R.id.text_view_jumlah_ayat) TextView textViewJumlahAyat;
    @Bind(R.id.button_choose_time_baca_tiap_hari) TextView buttonChooseTimeBacaTiapHari;
    @Bind(R.id.text_view_bacaan_tiap_hari_info) TextView textViewBacaanTiapHariInfo;
    @Bind(R.id.relative_layout_bacaan_tiap_hari_setting) RelativeLayout relativeLayoutBacaanTiapHariSetting;
    @Bind(R.id.list_view_bacaan_tiap_hari) ListView listViewBacaanTiapHari;

    /**
     * Created in onViewCreated, so setListItemBacaanTiapHari and the row-click handler need the
     * view to exist before they run.
     */
    BacaanTiapHariAdapter bacaanTiapHariAdapter;

    @OnClick(R.id.image_view_menu)
    public void onClickViewMenu(View view)
    {
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @OnClick(R.id.button_choose_time_baca_tiap_hari)
    public void onClickChooseTimeBacaanTiapHari(View view)
    {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens at the current hour and minute; the false argument selects 12-hour
        // display, but the listener still receives hourOfDay from 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The presenter gets the raw values and the label shows them as-is, so
                        // picking 7:30 PM passes (19, 30) and displays "19 : 30".
                        getPresenter().setTime(hourOfDay,minute);
                        buttonChooseTimeBacaTiapHari.setText(hourOfDay + " : " + minute);
                    }
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false);

        timePickerDialog.show();

    }

    @OnClick(R.id.text_view_jumlah_ayat)
    public void onClickTextViewJumlahAyat(View view)
    {
        // Arrays.asList gives a fixed-size view of the resource array; the dialog's which index
        // maps straight into it.
        final List<String> listJumlahAyat =
                Arrays.asList(getResources().getStringArray(R.array.banyak_ayat_bacaan_tiap_hari_option));

        SimpleStringAdapter simpleStringAdapter = new SimpleStringAdapter(this,listJumlahAyat);

        new MaterialDialog.Builder(getActivity())
                .adapter(
                        simpleStringAdapter,
                        new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                textViewJumlahAyat.setText(listJumlahAyat.get(which));
                                // Each entry of the option array must be plain integer text, or
                                // parseInt throws NumberFormatException when that row is chosen;
                                // for example, choosing the row "10" both shows "10" and sets a
                                // count of 10.
                                getPresenter().setCountAyat(
                                        Integer.parseInt(listJumlahAyat.get(which))
                                );
                                dialog.dismiss();
                            }
                        }
                )
                .show();

    }

    @OnClick(R.id.button_simpan)
    public void onClickButtonSimpan(View view)
    {
        Intent intent = new Intent(getActivity(),BacaanTiapHariService.class);
        // The time comes from the presenter, so it reflects whatever setTime last stored rather
        // than the button label.
        Calendar calendar = getPresenter().getSettingTime();
        // The alarm targets BacaanTiapHariService with the request code and flag from
        // ConstantasQuran, repeating every AlarmManager.INTERVAL_DAY milliseconds from the given
        // calendar time.
        AlarmHelper.startServiceAlarm(getActivity(),calendar,intent,RQC_BACAAN_TIAP_HARI,FLAG_BACAAN_TIAP_HARI,AlarmManager.INTERVAL_DAY);

        ViewUtils.showToast(getActivity(),"Alarm Setted");

    }

    private void createNewBacaan(Calendar calendar )
    {
        ItemBacaanTiapHari itemBacaanTiapHari = new ItemBacaanTiapHari();
        itemBacaanTiapHari.tanggal = calendar.getTime();
        itemBacaanTiapHari.isRead = false;
        // save() must come before the linking below, because the item's id is only assigned once
        // it is stored and the verse rows refer to it.
        itemBacaanTiapHari.save();

        System.out.println("ayat item bacaan tiap hari id " + itemBacaanTiapHari.getId());
        System.out.println("tanggal " + new SimpleDateFormat("dd/MM/yyyy").format(itemBacaanTiapHari.tanggal));

        // The number of random verses comes from the stored preference and falls back to 5 when it
        // has never been set.
        List<Ayat> listRandomAyat = AyatQueryHelper.getListRandomAyat(Prefs.getInt("SHP_JUMLAH_AYAT_DIBACA_PERHARI",5));
        AyatItemBacaanTiapHariQueryHelper.createAyatBacaanTiaphari(itemBacaanTiapHari,listRandomAyat);

    }

    @OnItemClick(R.id.list_view_bacaan_tiap_hari)
    public void onItemClickViewBacaanTiapHari(int position)
    {
        Intent intent = new Intent(getActivity(),BacaQuranActivity.class);
        Bundle bundle = new Bundle();
        // The position indexes the adapter's filtered data, not the full list, so it stays correct
        // only while the list view shows that filtered data.
        bundle.putLong("EXTRA_ID_ITEM_BACAAN_TIAP_HARI_LONG",bacaanTiapHariAdapter.getFilterData().get(position).getId());
        // BACA_QURAN_PERHARI tells the reading activity to open in per-day mode using the item id
        // above.
        bundle.putInt("EXTRA_TYPE_INT",BACA_QURAN_PERHARI);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.image_view_bacaan_tiap_hari_setting)
    public void onClickViewBacaanTiapHariSetting(View view)
    {
        this.getPresenter().settingMenuClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bacaan_tiap_hari_setting,null);
        // Binding here fills every @Bind field, so no handler or view setter may run before
        // onCreateView returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list starts empty; rows appear only once setListItemBacaanTiapHari supplies data.
        bacaanTiapHariAdapter = new BacaanTiapHariAdapter(this,new ArrayList<ItemBacaanTiapHari>());
        listViewBacaanTiapHari.setAdapter(bacaanTiapHariAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling setView on every resume refreshes the screen each time the fragment comes back
        // to the foreground, not only on first creation.
        this.getPresenter().setView();
        GoogleAnalyticTrackHelper.trackEvent("Fragment","BacaanTiapHari Fragment on Resume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null, so any view setter called after this point
        // would throw.
        ButterKnife.unbind(this);
    }

    @Override
    public void setSettingBacaanTiapHariVisibility(int visibility) {
        relativeLayoutBacaanTiapHariSetting.setVisibility(visibility);
    }

    @Override
    public void setListBacaanTiapVisibility(int vibility) {
        listViewBacaanTiapHari.setVisibility(vibility);
    }

    @Override
    public void setSettingMenuIconBacaanTiapHari(int icon) {
        imageViewBacaanTiapHariSetting.setImageResource(icon);
    }

    @Override
    public void setSettingMenuVisibilityBacaanTiapHari(int visibility) {
        imageViewBacaanTiapHariSetting.setVisibility(visibility);
    }

    @Override
    public void setListItemBacaanTiapHari(List<ItemBacaanTiapHari> listItemBacaanTiapHari) {
        bacaanTiapHariAdapter.setListData(listItemBacaanTiapHari);
    }


    @Override
    public BacaanTiapHariPresenter createPresenter() {
        return new BacaanTiapHariPresenter();
    }

}
