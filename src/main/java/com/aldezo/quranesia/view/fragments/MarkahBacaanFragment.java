/*
 * Shows a two-level expandable list of Markah groups and their AyatMarkah children, which
 * MarkahBacaanPresenter pushes in through setListMarkah. The adapter starts empty in
 * onViewCreated, and the presenter reloads on each onResume and on every MarkahAyatEvent from the
 * bus. Tapping a child opens BacaQuranActivity at that ayat's id. The adapter's component click
 * asks for confirmation before the presenter's deleteMarkah gets the position, and the add image
 * opens EditMarkahDialog. Bus registration spans onCreateView to onDestroyView, so events arrive
 * only while the view exists.
 */
package com.aldezo.quranesia.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.MarkahExpandableAdapter;
import com.aldezo.quranesia.adapter.listeners.OnComponentViewExpandableAdapterListener;
import com.aldezo.quranesia.adapter.listeners.OnComponentViewItemClickListener;
import com.aldezo.quranesia.models.AyatMarkah;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.models.bus_event.quran_event.MarkahAyatEvent;
import com.aldezo.quranesia.presenter.implement.MarkahBacaanPresenter;
import com.aldezo.quranesia.view.activities.BacaQuranActivity;
import com.aldezo.quranesia.view.dialogs.markah_dialog.EditMarkahDialog;
import com.aldezo.quranesia.view.view_interface.MarkahBacaanView;
import com.squareup.otto.Subscribe;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.singleton.BusProvider;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mosby's base class gets the presenter from createPresenter and attaches this view to it.
 * Implementing ConstantasQuran lets BACA_QURAN_PERHALAMAN_DIRECTION be used unqualified.
 */
public class MarkahBacaanFragment extends MvpFragment<MarkahBacaanView,MarkahBacaanPresenter> implements MarkahBacaanView,ConstantasQuran{

    @Bind(R.id.image_view_menu)
    ImageView imageViewMenu;
    @Bind(R.id.image_view_add)
    ImageView imageViewAdd;
    @Bind(R.id.expandable_list_view_markah)
    ExpandableListView expandableListViewMarkah;
    /**
     * Created in onViewCreated; setListMarkah and refreshMarkahList both rely on it existing.
     */
    MarkahExpandableAdapter markahExpandableAdapter;

    @OnClick(R.id.image_view_menu)
    public void onClickMenu(View view) {
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @OnClick(R.id.image_view_add)
    public void addMarkah(View view) {
        EditMarkahDialog editMarkahDialog = new EditMarkahDialog();
        editMarkahDialog.show(getFragmentManager(),"edit_markah_dialog");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_markah_bacaan,null);
        // Runs the generated ViewBinder, which fills the three view fields and attaches the menu
        // and add click handlers.
        ButterKnife.bind(this,rootView);
        // Paired with the unregister in onDestroyView, so refreshMarkahList is only called while
        // this view and its adapter are in place.
        BusProvider.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter begins with an empty group list and an empty child map; real data replaces
        // them through setListMarkah after the presenter loads.
        markahExpandableAdapter = new MarkahExpandableAdapter(getActivity(), new ArrayList<Markah>(),  new HashMap<Markah, List<AyatMarkah>>());
        expandableListViewMarkah.setAdapter(markahExpandableAdapter);

        markahExpandableAdapter.setOnComponentViewItemClickListener(new OnComponentViewItemClickListener() {
            @Override
            public void onItemComponentViewListener(final int position) {
                // The position is captured by the dialog callbacks and reaches deleteMarkah only
                // through the positive button; the negative button just closes the dialog.
                new MaterialDialog.Builder(getActivity())
                        .title("Apakah anda ingin menghapus markah ini?")
                        .positiveText("ya")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                getPresenter().deleteMarkah(position);
                                dialog.dismiss();
                            }
                        }).negativeText("tidak")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        markahExpandableAdapter.setOnComponentViewExpandableAdapterListener(new OnComponentViewExpandableAdapterListener() {
            @Override
            public void onClickComponentListener(int groubIndex, int childIndex) {
                System.out.println("expandable markah " + groubIndex + " " +childIndex);
                Intent intent = new Intent(getActivity(), BacaQuranActivity.class);
                Bundle extra = new Bundle();
                // The type extra carries the constant from ConstantasQuran, and the id extra
                // carries the tapped child's ayat id for BacaQuranActivity to open at.
                extra.putInt("EXTRA_TYPE_INT",BACA_QURAN_PERHALAMAN_DIRECTION);
                // getChild returns Object, so the child is cast to AyatMarkah. For example, group
                // 1 and child 0 give the first ayat listed under the second group.
                extra.putLong("EXTRA_ID_AYAT",((AyatMarkah)markahExpandableAdapter.getChild(groubIndex,childIndex)).ayat.getId());
                intent.putExtras(extra);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up markah added or removed while another screen was in
        // front.
        getPresenter().loadDataMarkah();
        GoogleAnalyticTrackHelper.trackEvent("Fragment","MarkahBacaan Fragment on Resume");
    }

    @Override
    public MarkahBacaanPresenter createPresenter() {

        return new MarkahBacaanPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bus subscription made in onCreateView; the ButterKnife unbind that follows
        // nulls the three view fields through the ViewBinder.
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);

    }

    @Override
    public void setListMarkah(List<Markah> listMarkah, Map<Markah, List<AyatMarkah>> mapDataAyatMarkah) {
        // Replaces the adapter's contents: the list gives the group order, and the map gives each
        // group's child entries.
        markahExpandableAdapter.setData(listMarkah,mapDataAyatMarkah);
    }

    @Subscribe
    public void refreshMarkahList(MarkahAyatEvent markahAyatEvent){
        getPresenter().loadDataMarkah();
        markahExpandableAdapter.notifyDataSetChanged();
    }

}
