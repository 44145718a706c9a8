/*
 * Surah picker for a dialog. Rows show "number. name" in zebra stripes, and the row whose 1-based
 * position equals selectedIndex is highlighted in blue with white text. The constructor seeds
 * selectedIndex from the SHP_LAST_SURAH preference, so the last saved surah is marked when the
 * list first draws.
 */
package com.aldezo.quranesia.adapter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.StringViewHolder;
import com.aldezo.quranesia.models.Surah;
import com.utilities.adapter.CustomAdapter;
import com.utilities.constantas.ConstantasQuran;

import java.util.List;

public class SurahOnDialogAdapeter extends CustomAdapter<Surah> implements ConstantasQuran {

    public SurahOnDialogAdapeter(Fragment fragment, List<Surah> listData) {
        super(fragment, listData);
        // initial runs after super, so the saved value replaces whatever selectedIndex the base
        // constructor set.
        initial();
    }

    //<editor-fold desc="Method">
    private void initial(){
        // Read once per adapter. If the key is missing it returns 0, which matches no row, so
        // nothing is highlighted.
        selectedIndex = Prefs.getInt("SHP_LAST_SURAH", 0);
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
            stringViewHolder = (StringViewHolder) convertView.getTag();
        }

        // Uses listData, not the filtered data. Its order decides which row matches selectedIndex.
        Surah surah = listData.get(position);

        // Example: surahNumber 18 shows as "18. <surah name>".
        String textSurah = surah.surahNumber + ". " + surah.namaSurah;
        stringViewHolder.textViewData.setText(textSurah);

        int backgound;

        backgound = (position % 2 == 0) ? R.drawable.drawable_list_item_odd : R.drawable.drawable_list_item_even;
        // Example: with SHP_LAST_SURAH set to 18, the row at position 17 (the eighteenth row) is
        // highlighted, and that row is also the one whose stripe is replaced.
        backgound = (selectedIndex == position + 1)? R.drawable.button_blue_tab_passive: backgound;
        int textColor = (selectedIndex == position + 1)? Color.WHITE : Color.BLACK;

        stringViewHolder.textViewData.setTextColor(textColor);
        stringViewHolder.linarLayoutStringBackground.setBackgroundResource(backgound);


        return convertView;
    }
    //</editor-fold>
}
