/*
 * Lists surahs from the filtered data. Each row shows the surah name and, while detail is on, a
 * subtitle with the starting page and the verse count.
 */
package com.aldezo.quranesia.adapter;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.CommonStringViewHolder;
import com.aldezo.quranesia.models.Surah;
import com.utilities.adapter.CustomAdapter;

import java.util.List;

public class SurahAdapter extends CustomAdapter<Surah>{

    public SurahAdapter(Fragment context, List<Surah> listData) {
        super(context, listData);
    }

    /**
     * Defaults to true. When it is false, the subtitle view is hidden but not cleared.
     */
    private boolean isUseDetail = true;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonStringViewHolder commonStringViewHolder;


        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_common_string_layout, null);
            commonStringViewHolder = new CommonStringViewHolder(convertView);
        } else {
            commonStringViewHolder = (CommonStringViewHolder) convertView.getTag();
        }

        // The position indexes getFilterData, not listData.
        Surah data = getFilterData().get(position);
        commonStringViewHolder.textViewItem.setText(data.namaSurah);

        // Both branches set visibility, so a recycled row never keeps a hidden or shown state from
        // another mode.
        if (isUseDetail) {
            // Example: startAyatPage 2 and countAyat 286 give "Halaman 2, 286 ayats".
            commonStringViewHolder.textViewSubItem.setText("Halaman " + data.startAyatPage + ", " + data.countAyat + " ayats");
            commonStringViewHolder.textViewSubItem.setVisibility(View.VISIBLE);
        } else {
            commonStringViewHolder.textViewSubItem.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setIsUseDetail(boolean isUseDetail) {
        this.isUseDetail = isUseDetail;
    }
}
