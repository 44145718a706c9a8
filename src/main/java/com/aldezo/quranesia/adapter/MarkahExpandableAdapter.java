/*
 * Fills an expandable list where each group is a bookmark category (Markah) and each child is a
 * bookmarked verse (AyatMarkah), looked up in mapData with the category as key. Group rows show
 * the category name, a delete icon that is hidden for the "UMUM" category, and a reading
 * percentage taken from the page of the group's last bookmark. Child rows show the surah name with
 * surah:verse numbers and the bookmark date, or "Hari ini" when it is today. Taps are not handled
 * here: the delete icon passes the group index to the item listener, and a child row passes both
 * indices to the expandable listener.
 */
package com.aldezo.quranesia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.listeners.OnComponentViewExpandableAdapterListener;
import com.aldezo.quranesia.adapter.listeners.OnComponentViewItemClickListener;
import com.aldezo.quranesia.adapter.view_holder.ItemStringWithArrowViewHolder;
import com.aldezo.quranesia.adapter.view_holder.MarkahViewHolder;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.AyatMarkah;
import com.aldezo.quranesia.models.Markah;
import com.utilities.adapter.CustomExpandableAdapter;
import com.utilities.constantas.ConstantasQuran;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MarkahExpandableAdapter extends CustomExpandableAdapter<Markah, AyatMarkah> implements ConstantasQuran {

    //<editor-fold desc="Instance & Constructor">
    private OnComponentViewExpandableAdapterListener onComponentViewExpandableAdapterListener;
    /**
     * Receives the group index when a group's trash icon is tapped. While it is null, those taps
     * do nothing.
     */
    private OnComponentViewItemClickListener onComponentViewItemClickListener;

    /**
     * Day-level pattern used both to display the date and for the "today" test in getChildView.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Keeps at most two decimals and drops trailing zeros: page 302 gives "50" and page 1 gives
     * "0.17".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public MarkahExpandableAdapter(Context context, List<Markah> listHeader, Map<Markah, List<AyatMarkah>> mapData) {
        super(context, listHeader, mapData);
    }
    //</editor-fold>

    //<editor-fold desc="Method">
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MarkahViewHolder markahViewHolder;

        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_markah_layout, null);
            markahViewHolder = new MarkahViewHolder(convertView);
        } else{
            markahViewHolder = (MarkahViewHolder) convertView.getTag();
        }

        Markah markah = listHeader.get(groupPosition);

        // A new listener is set on every bind, so a recycled row reports its current groupPosition
        // rather than the position it was first built for.
        markahViewHolder.imageViewTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performOnComponentItemClickListener(groupPosition);
            }
        });

        markahViewHolder.textViewNamKategori.setText(markah.namaMarkah);
        // The "UMUM" category, in any letter case, cannot be deleted from the row. Both branches
        // set visibility because a recycled row keeps its last state.
        if (markah.namaMarkah.equalsIgnoreCase("UMUM")){
            markahViewHolder.imageViewTrash.setVisibility(View.GONE);
        } else {
            markahViewHolder.imageViewTrash.setVisibility(View.VISIBLE);
        }

        // Expects an entry for every header in mapData. An empty list shows "0 %".
        List<AyatMarkah> listAyatMarkah = mapData.get(markah);
        if (listAyatMarkah.size() == 0){
            markahViewHolder.textViewPercentage.setText("0 %");
        } else {
            // Only the last bookmark in the list sets the percentage, so the order of the list
            // decides which verse counts as progress.
            AyatMarkah ayatMarkah = listAyatMarkah.get(listAyatMarkah.size() - 1);
            Ayat ayat = ayatMarkah.ayat;
            // progress of the last bookmarked page out of the 604 pages of the Quran
            double percentage = ayat.pageNumber.intValue() * 100.0 / 604;
            markahViewHolder.textViewPercentage.setText(decimalFormat.format(percentage) + " %");
        }


        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemStringWithArrowViewHolder itemStringWithArrowViewHolder;

        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_string_with_right_arrow_layout, null);
            itemStringWithArrowViewHolder = new ItemStringWithArrowViewHolder(convertView);
        } else{
            itemStringWithArrowViewHolder = (ItemStringWithArrowViewHolder) convertView.getTag();
        }


        // childPosition indexes this group's own list in mapData, not a flat list of all
        // bookmarks.
        AyatMarkah ayatMarkah = mapData.get(listHeader.get(groupPosition)).get(childPosition);

        // Example: a verse with surahNumber 2 and ayatNumber 255 shows as "<surah name> 2:255".
        String mainText = ayatMarkah.ayat.getSurah().namaSurah
                + " " + ayatMarkah.ayat.surahNumber
                + ":" + ayatMarkah.ayat.ayatNumber;

        String subText;
        // Both dates are formatted to dd/MM/yyyy before comparing. Any time on the current
        // calendar day counts as today, and yesterday at 23:59 does not.
        if (simpleDateFormat.format(ayatMarkah.tanggal).equals(simpleDateFormat.format(new Date()))){
            subText = "Hari ini";
        } else {
            subText = simpleDateFormat.format(ayatMarkah.tanggal);
        }

        itemStringWithArrowViewHolder.textViewMainContent.setText(mainText);
        itemStringWithArrowViewHolder.textViewSubContent.setText(subText);

        // The listener is rebound on each call for the same recycling reason as the group row's
        // trash icon.
        itemStringWithArrowViewHolder.relativeLayoutStringWithArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performOnCOmponentChildClickListener(groupPosition, childPosition);
            }
        });

        return convertView;
    }

    /**
     * Forwards the position only when a listener is set. Without one the tap is silently dropped.
     */
    public void performOnComponentItemClickListener(int position){
        if (onComponentViewItemClickListener != null){
            onComponentViewItemClickListener.onItemComponentViewListener(position);
        }
    }

    /**
     * Same null guard as the item listener. Both indices are passed exactly as the list supplied
     * them.
     */
    public void performOnCOmponentChildClickListener(int groupIndex, int childIndex){
        if (onComponentViewExpandableAdapterListener != null){
            onComponentViewExpandableAdapterListener.onClickComponentListener(groupIndex, childIndex);
        }
    }


    public void setOnComponentViewItemClickListener(OnComponentViewItemClickListener onComponentViewItemClickListener) {
        this.onComponentViewItemClickListener = onComponentViewItemClickListener;
    }

    public void setOnComponentViewExpandableAdapterListener(OnComponentViewExpandableAdapterListener onComponentViewExpandableAdapterListener) {
        this.onComponentViewExpandableAdapterListener = onComponentViewExpandableAdapterListener;
    }
    //</editor-fold>
}
