/*
 * Drives the playlist screen. It lists ItemPutar entries, adds surah recitations to the list, and
 * starts or stops playback in MediaPlayerQuranForegroundService. The view is registered on the
 * Otto bus from onCreateView until onDestroyView, and the @Subscribe methods handle a three-step
 * add flow. The add icon opens DialogListSurah, and the SurahEvent it produces opens
 * ListQoriDialog for that surah. The QoriDownloadEvent that follows goes to the presenter, which
 * reports back through the progress-dialog methods, showToast and addItemPutar. Row taps and
 * play-all send intents to the service, and ItemPutarEvent messages from the bus update which row
 * the adapter marks as playing.
 */
package com.aldezo.quranesia.view.fragments;

import android.app.ProgressDialog;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.ItemPutarAdapter;
import com.aldezo.quranesia.adapter.listeners.OnComponentViewItemClickListener;
import com.aldezo.quranesia.models.ItemPutar;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.QoriDownloadEvent;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.SurahEvent;
import com.aldezo.quranesia.models.bus_event.quran_event.ItemPutarEvent;
import com.aldezo.quranesia.models.bus_event.quran_event.ItemPutarRequestEvent;
import com.aldezo.quranesia.presenter.implement.DaftarPutarPresenter;
import com.aldezo.quranesia.view.dialogs.list_qori.ListQoriDialog;
import com.aldezo.quranesia.view.dialogs.list_surah.DialogListSurah;
import com.aldezo.quranesia.view.services.MediaPlayerQuranForegroundService;
import com.aldezo.quranesia.view.view_interface.DaftarPutarView;
import com.squareup.otto.Subscribe;
import com.utilities.common.ViewUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.singleton.BusProvider;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.List;

public class DaftarPutarFragment extends MvpFragment<DaftarPutarView,DaftarPutarPresenter>implements DaftarPutarView,ConstantasQuran{

    @Bind(R.id.image_view_menu)
    ImageView imageViewMenu;
    @Bind(R.id.text_view_title)
    TextView textViewTitle;
    @Bind(R.id.image_view_add)
    ImageView imageViewAdd;
    @Bind(R.id.tool_bar)
    RelativeLayout toolBar;
    @Bind(R.id.list_view_daftar_putar)
    ListView listViewDaftarPutar;
    @Bind(R.id.image_view_play)
    ImageView imageViewPlay;
    /**
     * Built in onCreateView, so showProgressDialog, setProgressDialog and dismissProgressDialog
     * depend on the view having been created.
     */
    ProgressDialog progressDialog;

    ItemPutarAdapter itemPutarAdapter;

    public DaftarPutarFragment() {
    }

    @Override
    public DaftarPutarPresenter createPresenter() {
        return new DaftarPutarPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_daftar_putar,null);
        ButterKnife.bind(this,rootView);
        // This registration pairs with the unregister in onDestroyView, so the bus handlers only
        // run while the bound views and the adapter exist.
        BusProvider.getInstance().register(this);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.downloading));
        // Because the dialog cannot be cancelled, the back key does not close it; only
        // dismissProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        return rootView;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemPutarAdapter = new ItemPutarAdapter(DaftarPutarFragment.this);
        // A delete tap inside a row passes that row's position straight to presenter.delete.
        itemPutarAdapter.setDeleteComponentListenner(new OnComponentViewItemClickListener() {
            @Override
            public void onItemComponentViewListener(int position) {
                getPresenter().delete(position);
            }
        });
        listViewDaftarPutar.setAdapter(itemPutarAdapter);
        // With -1 selected, no row position can match, so the first tap on any row takes the
        // plain-start branch in onItemClickDaftarPutar.
        itemPutarAdapter.setSelectedIndex(-1);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().loadData();
        // The request is posted after loadData. Any ItemPutarEvent that comes back over the bus
        // reaches onItemPutarPlay, which marks the current playback state in the list.
        BusProvider.getInstance().post(new ItemPutarRequestEvent());
        GoogleAnalyticTrackHelper.trackEvent("Fragment","DaftarPutar Fragment on Resume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // After this call, bus events no longer reach the handlers that use the adapter, the
        // dialogs or the fragment manager.
        BusProvider.getInstance().unregister(this);
    }

    @OnClick(R.id.image_view_menu)
    public void onClickItemViewMenu(View v){
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @OnClick(R.id.image_view_add)
    public void onClickImageViewAdd(View v){
        // The surah chosen in this dialog comes back as a SurahEvent, which onSurahChoose handles.
        DialogListSurah dialogListSurah = new DialogListSurah();
        dialogListSurah.show(getFragmentManager(), "dialog_list_surah");
    }

    @Override
    public void setListDaftarPutar(List<ItemPutar> itemPutars) {
        itemPutarAdapter.setListData(itemPutars);
        itemPutarAdapter.notifyDataSetChanged();
    }


    @Subscribe
    public void onSurahChoose(SurahEvent surahEvent){
       System.out.println("surah is "+surahEvent.surah.namaSurah);
        ListQoriDialog listQoriDialog = new ListQoriDialog();
        Bundle argument = new Bundle();
        // ListQoriDialog receives only the surah id, as a long under "SURAH_ID_LONG".
        argument.putLong("SURAH_ID_LONG", surahEvent.surah.getId());
        listQoriDialog.setArguments(argument);
        listQoriDialog.show(getFragmentManager(), "list_qori_dialog");
    }

    @Subscribe
    public void onSurahQoriDonwload(QoriDownloadEvent qoriDownloadEvent){
        System.out.println("download url " + qoriDownloadEvent.urlPath + " file path " + qoriDownloadEvent.filePath);
        // The event carries the download urlPath and the local filePath. The presenter uses them
        // to add to the playlist, calling back into the progress and addItemPutar methods.
        getPresenter().addSurahQoriPlaylist(qoriDownloadEvent);
    }

    @Override
    public void showProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void setProgressDialog(int percent) {
        // The dialog uses the horizontal style with its default maximum of 100, so a percent of 40
        // fills the bar to 40%.
        progressDialog.setProgress(percent);
    }

    @Override
    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showToast(String message) {
        ViewUtils.showToast(getActivity(), message);
    }

    @Override
    public void addItemPutar(ItemPutar item) {
        // Appends a single item to the adapter, unlike setListDaftarPutar, which replaces the
        // whole list.
        itemPutarAdapter.add(item);
    }

    @Override
    public void startPlayServiceAll() {

        // Both branches start from the first filtered item with TYPE_LOOPING_ALL, so get(0) needs
        // at least one item in the filtered data. If the service is already running, the intent
        // also carries ACTION_STOP, and the service decides how to handle that.
        if(ViewUtils.isMyServiceRunning(getActivity(),MediaPlayerQuranForegroundService.class)){
            Intent i = new Intent(getActivity(), MediaPlayerQuranForegroundService.class);
            i.putExtra("ACTION",MediaPlayerQuranForegroundService.ACTION_STOP);
            i.putExtra("EXTRA_ITEM_PUTAR_ID", itemPutarAdapter.getFilterData().get(0).getId());
            i.putExtra("EXTRA_TYPE_LOOPING",MediaPlayerQuranForegroundService.TYPE_LOOPING_ALL);
            getActivity().startService(i);

        }else{
            Intent i = new Intent(getActivity(), MediaPlayerQuranForegroundService.class);
            i.putExtra("EXTRA_ITEM_PUTAR_ID", itemPutarAdapter.getFilterData().get(0).getId());
            i.putExtra("EXTRA_TYPE_LOOPING",MediaPlayerQuranForegroundService.TYPE_LOOPING_ALL);
            getActivity().startService(i);
        }
    }

    @OnClick(R.id.relative_layout_button_play_all)
    public void onClickRelativeLayoutButttonPlayAll(View v){
    // The presenter decides whether playback starts; it can call back into startPlayServiceAll.
    getPresenter().playAllAudio();
    }

    @OnItemClick(R.id.list_view_daftar_putar)
    public void onItemClickDaftarPutar(int position){
        System.out.println("example position "+position);
        // ACTION_STOP is added only when the tapped row is the adapter's selected index. For
        // example, after onViewCreated or a stop event the index is -1, so tapping row 0 compares
        // 0 with -1 and sends a plain start intent for that item with TYPE_LOOPING_ONE.
        if(position == itemPutarAdapter.getSelectedIndex()){
            Intent i = new Intent(getActivity(),MediaPlayerQuranForegroundService.class);
            i.putExtra("ACTION",MediaPlayerQuranForegroundService.ACTION_STOP);
            i.putExtra("EXTRA_ITEM_PUTAR_ID",itemPutarAdapter.getFilterData().get(position).getId());
            i.putExtra("EXTRA_TYPE_LOOPING",MediaPlayerQuranForegroundService.TYPE_LOOPING_ONE);
            getActivity().startService(i);
        }else{
            Intent i = new Intent(getActivity(),MediaPlayerQuranForegroundService.class);
            i.putExtra("EXTRA_ITEM_PUTAR_ID",itemPutarAdapter.getFilterData().get(position).getId());
            i.putExtra("EXTRA_TYPE_LOOPING",MediaPlayerQuranForegroundService.TYPE_LOOPING_ONE);
            getActivity().startService(i);
        }
    }

    @Subscribe
    public void onItemPutarPlay(ItemPutarEvent itemPutarEvent){
        // A stop resets the selection to -1, so the next tap on any row sends a start intent
        // rather than a stop.
        if(itemPutarEvent.isStop){
           itemPutarAdapter.setSelectedIndex(-1);
        }else{
            // Any other event tells the adapter which item is now playing.
            itemPutarAdapter.setItemPutarPlaying(itemPutarEvent.itemPutar);
        }
    }
}
