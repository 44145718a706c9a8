/*
 * Shows a list of extra menu items supplied by ItemMenuLainPresenter and carries out the actions
 * the presenter can ask for. A tapped row's position goes to selectMenu. The callbacks here cover
 * the text-size dialog, restarting MainActivity, a store page, sharing, web pages and email.
 * onViewCreated gives the presenter a version string, attaches the adapter and calls loadData, and
 * the rows come back through setListItemMenuLain. The presenter reads the hosting activity through
 * getContextView.
 */
package com.aldezo.quranesia.view.fragments;

import android.content.Context;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.ItemMenuLainAdapter;
import com.aldezo.quranesia.adapter.SimpleStringAdapter;
import com.aldezo.quranesia.models.ItemMenuLain;
import com.aldezo.quranesia.presenter.implement.ItemMenuLainPresenter;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.aldezo.quranesia.view.view_interface.ItemMenuLainView;
import com.utilities.common.IntentAndShareUtils;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Mosby's base class creates the presenter through createPresenter and attaches this fragment as
 * its view.
 */
public class MenuLainFragment extends MvpFragment<ItemMenuLainView,ItemMenuLainPresenter> implements ItemMenuLainView{

    @Bind(R.id.image_view_menu)
    ImageView imageViewMenu;
    @Bind(R.id.text_view_title)
    TextView textViewTitle;
    @Bind(R.id.tool_bar)
    RelativeLayout toolBar;
    @Bind(R.id.list_view_menu_lain)
    ListView listViewMenuLain;
    /**
     * Built in onViewCreated; setListItemMenuLain and refreshList use it afterwards.
     */
    ItemMenuLainAdapter itemMenuLainAdapter;

    @OnItemClick(R.id.list_view_menu_lain)
    public void onItemClickListViewMenuLain(int position) {
        getPresenter().selectMenu(position);
    }

    @OnClick(R.id.image_view_menu)
    public void onClickImageViewMenu(View view) {
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menu_lain,null);
        // The generated ViewBinder fills the four view fields and attaches the menu click and list
        // item-click handlers.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public ItemMenuLainPresenter createPresenter() {
        return new ItemMenuLainPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The version is handed to the presenter before loadData runs.
        getPresenter().setVersi("1.5.8");
        itemMenuLainAdapter = new ItemMenuLainAdapter(this);
        listViewMenuLain.setAdapter(itemMenuLainAdapter);
        getPresenter().loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalyticTrackHelper.trackEvent("Fragment","MenuLain Fragment on Resume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setListItemMenuLain(List<ItemMenuLain> itemMenuLain) {
        itemMenuLainAdapter.setListData(itemMenuLain);
    }

    @Override
    public Context getContextView() {
        // Returns the hosting activity, which is null when the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showTextSizeSettingDialog() {
        // The order of the labels matters: the dialog's which index, 0 for R.string.kecil, 1 for
        // sedang and 2 for besar, is passed straight to setQuranTextSize.
        List<String> listString = new ArrayList<>();
        listString.add(getResources().getString(R.string.kecil));
        listString.add(getResources().getString(R.string.sedang));
        listString.add(getResources().getString(R.string.besar));
        SimpleStringAdapter simpleStringAdapter = new SimpleStringAdapter(this,listString);

        new MaterialDialog.Builder(getActivity())
                .adapter(simpleStringAdapter, new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        getPresenter().setQuranTextSize(which);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void restartView() {
        // Starts MainActivity anew and finishes the current activity, so screens built earlier are
        // recreated.
        Intent intent = new Intent(getActivity(),MainActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void goToReviewPlayStore() {
        IntentAndShareUtils.goToMarketPlace(getActivity());
    }

    @Override
    public void shareToFriend() {
        // Shares the bundled sharing image together with a link through the shared intent helper.
        IntentAndShareUtils.shareImageApp(getActivity(),R.drawable.img_sharing_quranesia,"http://bit.ly/sample-app-link");
    }

    @Override
    public void goToAldezo() {
        IntentAndShareUtils.goToWeb(getActivity(),"http://studio.example/");
    }

    @Override
    public void goToTanyaPengembang() {
        IntentAndShareUtils.goToWeb(getActivity(),"https://ask.fm/sample_developer");
    }

    @Override
    public void goToMasukkanIde() {
        // Uses the same email helper as goToIdeAplikasiLain; only the subject line differs.
        IntentAndShareUtils.sendEmail(getActivity(),"Tanya Quranesia","","contact@mail.example");
    }

    @Override
    public void goToIdeAplikasiLain() {
        IntentAndShareUtils.sendEmail(getActivity(),"Ide Aplikasi","","contact@mail.example");
    }

    @Override
    public void refreshList() {
        // Redraws the rows from the adapter's current data without replacing it.
        itemMenuLainAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadWebSite(String url) {
        // Opens whatever URL the presenter passes, through the same web helper as goToAldezo.
        IntentAndShareUtils.goToWeb(getActivity(),url);
    }
}
