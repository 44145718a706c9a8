/*
 * Zebra-striped string list with optional 1-based numbering and one highlighted row. Stripes come
 * from the 0-based position. The highlight and the number prefix use position + 1, so the base
 * class's selectedIndex is treated as 1-based here.
 */
package com.aldezo.quranesia.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.StringViewHolder;
import com.utilities.adapter.CustomAdapter;

import java.util.List;

public class StringZebraAdapter extends CustomAdapter<String> {

    //<editor-fold desc="Instance & Constructor">
    public StringZebraAdapter(Activity context, List<String> listData) {
        super(context, listData);
    }

    public StringZebraAdapter(Fragment fragment, List<String> listData) {
        super(fragment, listData);
    }
    //</editor-fold>

    //<editor-fold desc="Method">
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringViewHolder stringViewHolder;

        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_layout_string, null);
            stringViewHolder = new StringViewHolder(convertView);
        } else{
            // The cast relies on the holder having been stored as the tag of a recycled row.
            stringViewHolder = (StringViewHolder) convertView.getTag();
        }

        stringViewHolder.textViewData.setText(listData.get(position));

        int backgound;

        // Stripes alternate by position: 0, 2 and 4 use drawable_list_item_odd, and 1, 3 and 5 use
        // drawable_list_item_even.
        backgound = (position % 2 == 0) ? R.drawable.drawable_list_item_odd : R.drawable.drawable_list_item_even;
        // With selectedIndex 3, the row at position 2 gets the blue background and white text,
        // which replaces the stripe. A selectedIndex of 0 matches no row.
        backgound = (selectedIndex == position + 1)? R.drawable.button_blue_tab_passive: backgound;
        int textColor = (selectedIndex == position + 1)? Color.WHITE : Color.BLACK;

        // With numbering on, position 4 holding "abc" shows "5. abc". With numbering off it shows
        // just "abc".
        String data = (isWithNumber ? (position + 1)  + ". " : "") + listData.get(position);
        stringViewHolder.textViewData.setText(data);
        stringViewHolder.textViewData.setTextColor(textColor);
        stringViewHolder.linarLayoutStringBackground.setBackgroundResource(backgound);

        return convertView;
    }
    //</editor-fold>

    //<editor-fold desc="Setter & Getter">
    private boolean isWithNumber = true;

    /**
     * Numbering is on by default. The change shows on rows as they are redrawn.
     */
    public void setIsWithNumber(boolean isWithNumber) {
        this.isWithNumber = isWithNumber;
    }
    //</editor-fold>
}
