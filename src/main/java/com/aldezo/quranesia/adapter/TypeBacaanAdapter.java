/*
 * Spinner-style list of reading-type names. Each row inflates item_type_bacaan_layout and shows
 * the listData string at that position, with no highlight or filtering.
 */
package com.aldezo.quranesia.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.TypeBacaanSpinnerViewHolder;
import com.utilities.adapter.CustomAdapter;

import java.util.List;

public class TypeBacaanAdapter extends CustomAdapter<String> {

    //<editor-fold desc="Instance & Constructor">
    public TypeBacaanAdapter(Activity context, List<String> listData) {
        super(context, listData);
    }

    /**
     * Takes a Fragment instead of an Activity. Both constructors hand the list to the base class
     * unchanged.
     */
    public TypeBacaanAdapter(Fragment fragment, List<String> listData) {
        super(fragment, listData);
    }
    //</editor-fold>

    //<editor-fold desc="Method">
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeBacaanSpinnerViewHolder typeBacanSpinnerViewHolder;

        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_type_bacaan_layout, null);
            typeBacanSpinnerViewHolder = new TypeBacaanSpinnerViewHolder(convertView);
        }else{
            // The cast relies on the TypeBacaanSpinnerViewHolder having been stored as the tag of
            // a recycled row.
            typeBacanSpinnerViewHolder = (TypeBacaanSpinnerViewHolder) convertView.getTag();
        }

        // Reads listData directly, so the position must be within that list.
        typeBacanSpinnerViewHolder.textViewTipeBacaan.setText(listData.get(position));



        return convertView;
    }
    //</editor-fold>
}
