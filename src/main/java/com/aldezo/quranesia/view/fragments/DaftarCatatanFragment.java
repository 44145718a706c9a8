/*
 * Shows the list of Catatan records in a ListView through a CatatanAdapter and opens
 * CatatanActivity for a chosen verse. onCreateView inflates the layout and binds the view fields,
 * onViewCreated attaches the adapter, and onResume asks the DaftarCatatanPresenter to load data.
 * The presenter answers through the DaftarCatatanView methods, setListCatatan to fill the adapter
 * and editCatatan to launch the editor. A row tap is passed to the presenter as a position, and a
 * long press is swallowed.
 */
package com.aldezo.quranesia.view.fragments;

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
import butterknife.OnItemLongClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.CatatanAdapter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Catatan;
import com.aldezo.quranesia.presenter.implement.DaftarCatatanPresenter;
import com.aldezo.quranesia.view.activities.CatatanActivity;
import com.aldezo.quranesia.view.view_interface.DaftarCatatanView;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.List;

public class DaftarCatatanFragment extends MvpFragment<DaftarCatatanView,DaftarCatatanPresenter>implements DaftarCatatanView{



    @Bind(R.id.image_view_menu)
    ImageView imageViewMenu;
    @Bind(R.id.text_view_title)
    TextView textViewTitle;
    @Bind(R.id.tool_bar)
    RelativeLayout toolBar;
    @Bind(R.id.list_view_catatan)
    ListView listViewCatatan;

    /**
     * Created in onViewCreated, so setListCatatan must not run before the view exists or it would
     * hit a null adapter.
     */
    CatatanAdapter catatanAdapter;

    public DaftarCatatanFragment() {
    }

    @Override
    public DaftarCatatanPresenter createPresenter() {
        return new DaftarCatatanPresenter();
    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has bound listViewCatatan, which setAdapter on the next
        // line needs to be non-null.
        catatanAdapter = new CatatanAdapter(DaftarCatatanFragment.this);
        listViewCatatan.setAdapter(catatanAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the layout is not attached here, and the returned view is added to the
        // container by the fragment machinery.
        View rootView = inflater.inflate(R.layout.fragment_daftar_catatan,null);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is rebuilt each time the screen comes back, for
        // example after returning from CatatanActivity.
        getPresenter().loadData();
        GoogleAnalyticTrackHelper.trackEvent("Fragment","DaftarCatatan Fragment on Resume");

    }

    @OnClick(R.id.image_view_menu)
    public void onImageViewMenu(View v){
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @Override
    public void setListCatatan(List<Catatan> catatans) {
        catatanAdapter.setListData(catatans);
    }

    @Override
    public void editCatatan(Ayat ayat) {
        Intent catatanActivity = new Intent(getActivity(), CatatanActivity.class);
        // CatatanActivity gets only the verse id, under the key "EXTRA_ID_AYAT", and not the
        // Catatan object itself.
        catatanActivity.putExtra("EXTRA_ID_AYAT", ayat.getId());
        startActivity(catatanActivity);
    }

    @OnItemClick(R.id.list_view_catatan)
    public void onItemClickListViewCatatan(int position){
        // The presenter maps the position to a record; the meaning of the true flag is decided
        // there.
        getPresenter().selectCatatan(position,true);
    }

    @OnItemLongClick(R.id.list_view_catatan)
    public boolean onLongItemClickListViewCatatan(int position){
        // Returning true consumes the long press, so it triggers neither an action nor the item
        // click.
        return true;
    }
}
