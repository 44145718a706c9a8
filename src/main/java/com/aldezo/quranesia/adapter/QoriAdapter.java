/*
 * Lists reciter names from the base class's filtered data. The row at selectedIndex gets the
 * menu-selected colour and a "playing" subtitle, and every other row gets a white background and a
 * "tap to stream" subtitle.
 */
package com.aldezo.quranesia.adapter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.CommonStringViewHolder;
import com.utilities.adapter.CustomAdapter;

public class QoriAdapter extends CustomAdapter<String> {

    public QoriAdapter(Fragment context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonStringViewHolder commonStringViewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_common_string_layout, null);
            commonStringViewHolder = new CommonStringViewHolder(convertView);
        } else {
            commonStringViewHolder = (CommonStringViewHolder) convertView.getTag();
        }

        // Reads getFilterData rather than listData, so the position indexes the filtered list.
        String qoriName = getFilterData().get(position);
        commonStringViewHolder.textViewItem.setText(qoriName);

        // Unlike the number and surah pickers, selectedIndex is compared here with the 0-based
        // position. Both branches set background and subtitle so that a recycled row does not keep
        // the highlight.
        if (position == selectedIndex) {
            commonStringViewHolder.relativeLayoutCommonStringLayout.setBackgroundColor(context.getResources().getColor(R.color.blue_menu_selected));
            commonStringViewHolder.textViewSubItem.setText(R.string.sedang_memutar);
        } else {
            commonStringViewHolder.relativeLayoutCommonStringLayout.setBackgroundColor(Color.WHITE);
            commonStringViewHolder.textViewSubItem.setText(R.string.ketuk_untuk_mendengar_streaming);
        }


        return convertView;
    }

}
