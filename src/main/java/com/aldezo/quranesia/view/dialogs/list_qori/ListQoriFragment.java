/*
 * Lists reciters for one surah inside ListQoriDialog and forwards user actions to a
 * ListQoriPresenter. The presenter is built with the surah id taken from the fragment arguments.
 * It reacts to row clicks (selectQori) and the download icon (downloadQori). Through the view
 * methods, the presenter can replace the list, show the download icon, stream a URL, or post a
 * QoriDownloadEvent on the bus, which makes the hosting dialog dismiss. Media playback is owned
 * here and stopped when the view is destroyed.
 */
package com.aldezo.quranesia.view.dialogs.list_qori;

import android.media.AudioManager;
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
import com.aldezo.quranesia.adapter.QoriAdapter;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.QoriDownloadEvent;
import com.aldezo.quranesia.presenter.implement.ListQoriPresenter;
import com.aldezo.quranesia.view.view_interface.ListQoriView;
import com.utilities.common.MediaPlayerStreamingUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.constantas.ConstatntasQori;
import com.utilities.singleton.BusProvider;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.List;

public class ListQoriFragment extends MvpFragment<ListQoriView,ListQoriPresenter>
        implements ListQoriView, ConstantasQuran {

    @Bind(R.id.list_view_qori)
    ListView listViewQori;

    @Bind(R.id.image_view_download)
    ImageView imageViewDownload;

    @Bind(R.id.relative_layout_tool_bar)
    RelativeLayout relativeLayoutToolBar;

    @Bind(R.id.text_view_toolbar)
    TextView textViewToolbar;

    QoriAdapter qoriAdapter;
    /**
     * Created once per fragment instance, so it outlives view recreation. onViewCreated sets its
     * audio stream and onDestroyView stops it.
     */
    MediaPlayerStreamingUtils mediaPlayerUtils = new MediaPlayerStreamingUtils();

    @OnItemClick(R.id.list_view_qori)
    public void onItemClickListViewQori(int position)
    {
        // The presenter is told first, then the adapter records the same position as its selected
        // index.
        getPresenter().selectQori(position);
        qoriAdapter.setSelectedIndex(position);
    }

    @OnClick(R.id.image_view_download)
    public void onClickImageViewDownload(View view)
    {
        getPresenter().downloadQori();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The download icon starts hidden and appears only when the presenter calls
        // setDownloadImageViewVisibility.
        View view = inflater.inflate(R.layout.fragment_list_qori,null);
        ButterKnife.bind(this, view);

        imageViewDownload.setVisibility(View.GONE);

        return view;
    }

    /**
     * getArguments() must be non-null and carry SURAH_ID_LONG. If the key is absent, getLong
     * returns 0.
     */
    @Override
    public ListQoriPresenter createPresenter() {
        ListQoriPresenter listQoriPresenter = new ListQoriPresenter();
        listQoriPresenter.setSurahId(getArguments().getLong("SURAH_ID_LONG"));

        return listQoriPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After loadData, the adapter is filled with the fixed list ConstatntasQori.LIST_QORI. The
        // selected index -1 means no row is highlighted initially.
        getPresenter().loadData();

        qoriAdapter = new QoriAdapter(this);
        qoriAdapter.setListData(ConstatntasQori.LIST_QORI);
        qoriAdapter.setSelectedIndex(-1);

        listViewQori.setAdapter(qoriAdapter);

        // Playback goes through the music audio stream.
        mediaPlayerUtils.setType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

        // Stops any stream started by startStreaming once the view goes away.
        mediaPlayerUtils.stopMedia();
    }

    @Override
    public void setListQori(List<String> listQori) {
        // Replaces the adapter's rows and calls notifyDataSetChanged so the ListView redraws.
        qoriAdapter.setListData(listQori);
        qoriAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDownloadImageViewVisibility(int visibility) {
        imageViewDownload.setVisibility(visibility);
    }

    /**
     * Posting on the shared bus is what lets ListQoriDialog.onSelectQori dismiss the dialog.
     */
    @Override
    public void setQoriDownloadEvent(QoriDownloadEvent qoriDownloadEvent) {
        BusProvider.getInstance().post(qoriDownloadEvent);
    }

    @Override
    public void startStreaming(String url) {
        mediaPlayerUtils.playMediaFromUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalyticTrackHelper.trackEvent("Fragment", "ListQori Fragment on Resume");
    }
}
