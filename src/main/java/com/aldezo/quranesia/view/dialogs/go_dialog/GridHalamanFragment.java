/*
 * Fills the shared number-grid layout with a NumberOnDialogAdapter built on this fragment and
 * sends each tap to GridHalamanPresenter. Mosby builds that presenter through createPresenter and
 * attaches it once the view exists, so it is in place before any tap can come. Unlike the juz
 * grid, the adapter's count is left at its default.
 */
package com.aldezo.quranesia.view.dialogs.go_dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.NumberOnDialogAdapter;
import com.aldezo.quranesia.presenter.implement.GridHalamanPresenter;
import com.aldezo.quranesia.view.view_interface.GridHalamanView;

/**
 * Grid of the 604 pages in the go dialog. A tap hands the zero-based position to the presenter.
 */
public class GridHalamanFragment extends MvpFragment<GridHalamanView, GridHalamanPresenter> implements GridHalamanView {

    GridView gridViewNumber;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grid_number_layout, null);
        gridViewNumber = (GridView) rootView.findViewById(R.id.grid_view_number);
        gridViewNumber.setAdapter(new NumberOnDialogAdapter(this));
        gridViewNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passed as is, with no offset: the first cell sends 0.
                getPresenter().selectHalaman(position);
            }
        });
        return rootView;
    }

    @Override
    public GridHalamanPresenter createPresenter() {
        return new GridHalamanPresenter();
    }
}
