package com.aldezo.quranesia.view.dialogs.markah_dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.MarkahAdapter;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.presenter.implement.ListMarkahPresenter;
import com.aldezo.quranesia.view.view_interface.ListMarkahView;

import java.util.List;

/**
 * Markah list of ListMarkahDialog; a tap bookmarks the ayat of the EXTRA_ID_AYAT argument into the
 * markah at that position.
 */
public class ListMarkahFragment extends MvpFragment<ListMarkahView, ListMarkahPresenter> implements ListMarkahView {

    ListView listViewMarkah;
    MarkahAdapter markahAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_markah_layout, null);
        listViewMarkah = (ListView) rootView.findViewById(R.id.list_view_markah);
        markahAdapter = new MarkahAdapter(this);
        listViewMarkah.setAdapter(markahAdapter);
        listViewMarkah.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getPresenter().selectMarkah(position);
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter is attached in super.onViewCreated, so the load comes after it.
        super.onViewCreated(view, savedInstanceState);
        getPresenter().loadMarkah(getArguments().getLong("EXTRA_ID_AYAT"));
    }

    @Override
    public ListMarkahPresenter createPresenter() {
        return new ListMarkahPresenter();
    }

    @Override
    public void setListMarkah(List<Markah> markahList) {
        markahAdapter.setListData(markahList);
    }

    @Override
    public void finishView() {
        // Nothing to do: ListMarkahDialog dismisses itself on the MarkahAyatEvent the presenter posts.
    }
}
