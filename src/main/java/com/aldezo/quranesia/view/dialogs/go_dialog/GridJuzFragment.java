/*
 * Uses the same number-grid layout and adapter as the page grid, capped at 30 cells, and sends
 * each tap to GridJuzPresenter. Mosby builds that presenter through createPresenter and attaches
 * it once the view exists, before any tap can arrive.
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
import com.aldezo.quranesia.presenter.implement.GridJuzPresenter;
import com.aldezo.quranesia.view.view_interface.GridJuzView;

/**
 * Grid of the 30 juz in the go dialog. A tap hands the zero-based position to the presenter.
 */
public class GridJuzFragment extends MvpFragment<GridJuzView, GridJuzPresenter> implements GridJuzView {

    GridView gridViewNumber;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grid_number_layout, null);
        gridViewNumber = (GridView) rootView.findViewById(R.id.grid_view_number);
        NumberOnDialogAdapter numberOnDialogAdapter = new NumberOnDialogAdapter(this);
        // Set before the adapter is attached, so the grid's first layout already counts 30 cells
        // instead of the adapter's default.
        numberOnDialogAdapter.setMaxNumber(30);
        gridViewNumber.setAdapter(numberOnDialogAdapter);
        gridViewNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passed as is: the first cell sends 0 and the thirtieth sends 29.
                getPresenter().selectJuz(position);
            }
        });
        return rootView;
    }

    @Override
    public GridJuzPresenter createPresenter() {
        return new GridJuzPresenter();
    }
}
