/*
 * Backs a number picker in a dialog that shows the numbers 1 to maxNumber (604 unless changed) and
 * highlights the chosen one with a blue background and white text.
 */
package com.aldezo.quranesia.adapter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.HalamanViewHolder;
import com.utilities.adapter.CustomAdapter;

public class NumberOnDialogAdapter extends CustomAdapter<String> {


    public NumberOnDialogAdapter(Fragment context) {
        super(context);
    }

    /**
     * Row count returned by getCount. setMaxNumber replaces it, and the new value is used the next
     * time the list asks for the count.
     */
    private int maxNumber = 604;

    @Override
    public int getCount() {
        return maxNumber;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HalamanViewHolder halamanViewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_number_layout, null);
            halamanViewHolder = new HalamanViewHolder(convertView);
        } else {
            halamanViewHolder = (HalamanViewHolder) convertView.getTag();
        }

        // Rows are 0-based, but labels and selectedIndex are 1-based. Position 0 shows "1" and is
        // highlighted when selectedIndex is 1.
        int realNumber = position + 1;
        int backgound = selectedIndex == realNumber ? R.drawable.button_blue_tab_passive : R.drawable.drawable_list_item_even;
        int textColor = selectedIndex == realNumber ? Color.WHITE : Color.BLACK;

        halamanViewHolder.textViewData.setText(realNumber + "");
        halamanViewHolder.textViewData.setBackgroundResource(backgound);
        halamanViewHolder.textViewData.setTextColor(textColor);


        return convertView;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }


    @Override
    public void setSelectedIndex(int selectedIndex) {
        super.setSelectedIndex(selectedIndex);
    }
}
