/*
 * Shows the surah list inside a dialog and hands row clicks to a ListSurahOnDialogPresenter. Views
 * are bound in onCreateView and unbound in onDestroyView. On each resume, a fresh SurahAdapter
 * with an empty list is attached, and loadSurah is then asked to fill it through setListSurah. A
 * row click passes its position to selectSurah. If that leads to a SurahEvent on the bus,
 * DialogListSurah dismisses.
 */
package com.aldezo.quranesia.view.dialogs.list_surah;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.SurahAdapter;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.presenter.implement.ListSurahOnDialogPresenter;
import com.aldezo.quranesia.view.view_interface.ListSurahOnDialogView;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ListSurahDialogFragment extends MvpFragment<ListSurahOnDialogView, ListSurahOnDialogPresenter> implements ListSurahOnDialogView {

    @Bind(R.id.list_view_daftar_surah)
    ListView listViewDaftarSurah;

    @Bind(R.id.relative_layout_tool_bar)
    RelativeLayout relativeLayoutToolBar;

    @Bind(R.id.text_view_toolbar)
    TextView textViewToolbar;

    SurahAdapter surahAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_list_surah_layout,null);
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new adapter is created on every resume, so rows shown before a pause are replaced by
        // whatever the next loadSurah delivers.
        surahAdapter = new SurahAdapter(this, new ArrayList<Surah>());
        // Turns the adapter's detail mode off for this list.
        surahAdapter.setIsUseDetail(false);
        listViewDaftarSurah.setAdapter(surahAdapter);

        getPresenter().loadSurah();

        GoogleAnalyticTrackHelper.trackEvent("Fragment", "ListSurahDialog Fragment on Resume");
    }

    @Override
    public ListSurahOnDialogPresenter createPresenter() {
        return new ListSurahOnDialogPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setListSurah(List<Surah> surahList) {
        // Relies on surahAdapter already existing, which holds only after onResume has run.
        surahAdapter.setListData(surahList);
    }

    @OnItemClick(R.id.list_view_daftar_surah)
    public void onItemClickListViewDaftarSurah(int position)
    {
        getPresenter().selectSurah(position);
    }
}
