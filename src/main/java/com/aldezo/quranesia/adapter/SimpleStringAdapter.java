/*
 * Plain string list where each row inflates item_layout_string and shows the listData entry at
 * that position. There is no highlight, numbering or filtering. Its nested StringViewHolder gets
 * its TextView through ButterKnife binding.
 */
package com.aldezo.quranesia.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomAdapter;
import com.utilities.adapter.CustomViewHolder;

import java.util.List;

public class SimpleStringAdapter extends CustomAdapter<String>{

    public SimpleStringAdapter(Activity context, List<String> listData) {
        super(context, listData);
    }

    public SimpleStringAdapter(Fragment fragment, List<String> listData) {
        super(fragment, listData);
    }

    //<editor-fold desc="Method">
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringViewHolder stringViewHolder;

        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_layout_string, null);
            stringViewHolder = new StringViewHolder(convertView);
        } else{
            stringViewHolder = (StringViewHolder) convertView.getTag();
        }

        // Reads listData directly, not the filtered data.
        stringViewHolder.textViewData.setText(listData.get(position));

        return convertView;
    }
    //</editor-fold>

    //<editor-fold desc="Inner Class : View Holder">
    public static class StringViewHolder extends CustomViewHolder{

        /**
         * Filled by ButterKnife from text_view_data when the holder is built.
         */
        @Bind(R.id.text_view_data)
        public TextView textViewData;

        public StringViewHolder(View view) {
            super(view);
            // Binding runs in the constructor, so a new holder already has textViewData set before
            // getView uses it.
            ButterKnife.bind(this, view);
        }
    }
    //</editor-fold>

    public int visibility;

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
