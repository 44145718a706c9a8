/*
 * Shows verse search results taken from the filtered data. Each row has a "surah name surah:verse"
 * heading and the verse text rendered from HTML, with a font and text size chosen per verse by
 * QuranesiaUtils. It also has the translation, which receives the current search keyword.
 */
package com.aldezo.quranesia.adapter;

import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.SearchAyatViewHolder;
import com.aldezo.quranesia.models.Ayat;
import com.utilities.adapter.CustomAdapter;
import com.utilities.common.QuranesiaUtils;
import com.utilities.common.ViewUtils;

public class SearchAyatAdapter extends CustomAdapter<Ayat>{

    public SearchAyatAdapter(Fragment context) {
        super(context);
    }

    //<editor-fold desc="Method">
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position indexes getFilterData, not listData.
        Ayat ayat = getFilterData().get(position);
        SearchAyatViewHolder searchAyatViewHolder;

        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_ayat_search_result_layout, null);
            searchAyatViewHolder = new SearchAyatViewHolder(convertView);
        } else{
            searchAyatViewHolder = (SearchAyatViewHolder) convertView.getTag();
        }

        String surahName = ayat.getSurah().namaSurah
                + " " + ayat.surahNumber
                + ":" + ayat.ayatNumber;

        searchAyatViewHolder.textViewSurahName.setText(surahName);
        // verseCode is parsed as HTML first, and then the verse's font and size are applied to the
        // same TextView.
        searchAyatViewHolder.textViewAyatQuran.setText(Html.fromHtml(ayat.verseCode));
        ViewUtils.applyFont(context, searchAyatViewHolder.textViewAyatQuran, QuranesiaUtils.getFontPath(ayat));
        QuranesiaUtils.setTextAyatSize(context, ayat, searchAyatViewHolder.textViewAyatQuran);

        // keyword starts as the empty string until setKeyword is called. It should be set before
        // the list redraws so the translation gets the current search.
        QuranesiaUtils.setTerjemahanText(searchAyatViewHolder.textViewAyatTerjemahan, keyword, ayat);
        return convertView;
    }
    //</editor-fold>

    //<editor-fold desc="Setter & Getter">
    private String keyword = "";

    /**
     * Only stores the keyword. Rows already on screen change only when getView runs again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    //</editor-fold>
}
