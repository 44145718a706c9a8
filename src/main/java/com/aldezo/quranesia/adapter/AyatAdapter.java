/*
 * Binds Ayat records to list rows, where each row is either a surah header or an ayat showing the
 * Arabic text, the translation, or both. setListData builds a typeface from the font path of the
 * first ayat before passing the list on. getView then applies that typeface to every ayat row,
 * together with each ayat's own font path from QuranesiaUtils. The mode set through
 * setTypeTampilan decides which text views show, and every bind calls the optional scroll
 * listener. The translation text size is a dimension resource id read from Prefs once, when the
 * adapter is built.
 */
package com.aldezo.quranesia.adapter;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.listeners.OnScrollListener;
import com.aldezo.quranesia.adapter.view_holder.AyatViewHolder;
import com.aldezo.quranesia.models.Ayat;
import com.utilities.adapter.CustomAdapter;
import com.utilities.common.QuranesiaUtils;
import com.utilities.common.ViewUtils;
import com.utilities.constantas.ConstantasQuran;

import java.util.List;

public class AyatAdapter extends CustomAdapter<Ayat> implements ConstantasQuran {

	/**
	 * Display mode checked against the TYPE_TAMPILAN constants in getView; it stays 0 until
	 * setTypeTampilan is called.
	 */
	private int typeTampilan;
	private OnScrollListener onScrollListener;
    /**
     * Dimension resource id for the translation text size, falling back to
     * text_view_ayat_tejemahan_size when no preference is stored.
     */
    public int resDimen;
    /**
     * Typeface shared by all ayat rows and built in setTypeFace; it stays null until getFirstAyat
     * returns an ayat.
     */
    public Typeface typeFace;
	
	public AyatAdapter(Fragment fragment){
		super(fragment);
        resDimen = Prefs.getInt("SHP_UKURAN_FONT", R.dimen.text_view_ayat_tejemahan_size);
    }
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		AyatViewHolder ayatViewHolder;
		int  resource;
		// Reads listData rather than getFilterData, so position indexes the full list.
		Ayat ayat = listData.get(position);
		
		if(view == null){
			view = layoutInflater.inflate(R.layout.item_ayat_layout, null);
			ayatViewHolder = new AyatViewHolder(view);
            // The size is set only when a row is inflated, so recycled rows keep their original
            // size and a changed resDimen affects only rows inflated afterwards.
            ayatViewHolder.textViewAyatTerjemahan.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(resDimen));
		}else{
			ayatViewHolder = (AyatViewHolder)view.getTag();
		}
		
		// Fires the scroll listener on every bind, whether or not the list actually scrolled.
		listenerScroll();
		// Bismillah entries render as a surah header: the flag and both ayat texts are hidden, and
		// only the surah title shows.
		if(ayat.isBismillah()){
			ayatViewHolder.relativeLayoutItemAyat.setBackgroundResource(R.drawable.drawable_list_item_odd);
			ayatViewHolder.relativeLayoutHeaderSurah.setVisibility(View.VISIBLE);
			ayatViewHolder.textViewAyatTerjemahan.setVisibility(View.GONE);
			ayatViewHolder.textViewSurahTitle.setText(ayat.getSurah().namaSurah);
			ayatViewHolder.imageViewAyatFlag.setVisibility(View.GONE);
			ayatViewHolder.textViewAyatQuran.setVisibility(View.GONE);
			// Surah 1, whose first ayat is the bismillah, and surah 9, which has none, get the
			// header without the bismillah image.
			if(ayat.surahNumber == 1 || ayat.surahNumber == 9){
				ayatViewHolder.imageViewAyatBismillah.setVisibility(View.GONE);
			}else{
				ayatViewHolder.imageViewAyatBismillah.setVisibility(View.VISIBLE);
			}	
		}else{
			ayatViewHolder.imageViewAyatBismillah.setVisibility(View.GONE);
			// Alternates backgrounds by position: odd positions such as 3 get
			// drawable_list_item_even, and even positions such as 4 get drawable_list_item_odd.
			resource = (position % 2 != 0) ? R.drawable.drawable_list_item_even : R.drawable.drawable_list_item_odd;
			ayatViewHolder.relativeLayoutItemAyat.setBackgroundResource(resource);
			
			// Both texts are made visible first, so a mode matching none of the switch cases shows
			// the Arabic text and the translation together.
			ayatViewHolder.textViewAyatTerjemahan.setVisibility(View.VISIBLE);
			ayatViewHolder.textViewAyatQuran.setVisibility(View.VISIBLE);

            String dataQuran = ayat.verseCode;
            dataQuran = dataQuran.replace(";", ";");
            ayatViewHolder.textViewAyatQuran.setText(Html.fromHtml(dataQuran));
// The shared typeface is set first, and applyFont is then called with this ayat's own font path.
if(typeFace != null){
    ayatViewHolder.textViewAyatQuran.setTypeface(typeFace);
}
            ViewUtils.applyFont(context, ayatViewHolder.textViewAyatQuran, QuranesiaUtils.getFontPath(ayat));

            ayatViewHolder.relativeLayoutHeaderSurah.setVisibility(View.GONE);
			// The translation is prefixed with the ayat number, so ayat 5 reads "5. " followed by
			// its translation.
			ayatViewHolder.textViewAyatTerjemahan.setText(ayat.ayatNumber + ". " + ayat.terjemah);

			switch (typeTampilan) {
			case TYPE_TAMPILAN_QURAN:
				ayatViewHolder.textViewAyatQuran.setVisibility(View.VISIBLE);
				ayatViewHolder.textViewAyatTerjemahan.setVisibility(View.GONE);
				break;
			case TYPE_TAMPILAN_QURAN_TERJEMAHAN:
				ayatViewHolder.textViewAyatQuran.setVisibility(View.VISIBLE);
				ayatViewHolder.textViewAyatTerjemahan.setVisibility(View.VISIBLE);
				break;
			case TYPE_TAMPILAN_TERJEMAHAN:
				ayatViewHolder.textViewAyatQuran.setVisibility(View.GONE);
				ayatViewHolder.textViewAyatTerjemahan.setVisibility(View.VISIBLE);
				break;
			}
			// The flag starts hidden and each matching check below overwrites the icon, so the
			// last match wins: selected beats bookmark, which beats note, then sajadah, then ain.
			// An ayat with both a note and a bookmark shows the bookmark icon.
			ayatViewHolder.imageViewAyatFlag.setVisibility(View.GONE);
			if(ayat.isAin()){
				ayatViewHolder.imageViewAyatFlag.setVisibility(View.VISIBLE);
				ayatViewHolder.imageViewAyatFlag.setImageResource(R.drawable.ic_ayat_ain);
			}
			if(ayat.isSajadah()){
				ayatViewHolder.imageViewAyatFlag.setVisibility(View.VISIBLE);
				ayatViewHolder.imageViewAyatFlag.setImageResource(R.drawable.ic_ayat_sajadah);
			}
			if(ayat.catatan != null){
				ayatViewHolder.imageViewAyatFlag.setVisibility(View.VISIBLE);
				ayatViewHolder.imageViewAyatFlag.setImageResource(R.drawable.ic_ayat_noted);
			}
			if(ayat.getListAyatMarkah().size() != 0){
				ayatViewHolder.imageViewAyatFlag.setVisibility(View.VISIBLE);
				ayatViewHolder.imageViewAyatFlag.setImageResource(R.drawable.ic_ayat_book_mark);
			}
			if(ayat.isSelect){
				ayatViewHolder.imageViewAyatFlag.setVisibility(View.VISIBLE);
				ayatViewHolder.imageViewAyatFlag.setImageResource(R.drawable.ic_ayat_selected);
			}
			
			// Text sizing for the Arabic view runs after both font steps above.
			QuranesiaUtils.setTextAyatSize(context, ayat, ayatViewHolder.textViewAyatQuran);
		}
		return view;
	}

	public void setTypeTampilan(int typeTampilan){
		this.typeTampilan = typeTampilan;
	}
	
	public int getTypeTampilan(){
		return typeTampilan;
	}
	
	public void setOnScrollListener(OnScrollListener onScrollListener){
		this.onScrollListener = onScrollListener;
	}
	
	private void listenerScroll(){
		if(onScrollListener != null){
			onScrollListener.onScroll();
		}
	}

	@Override
	public void setListData(List<Ayat> listData) {
		setTypeFace(listData);
		super.setListData(listData);
	}
	private void setTypeFace(List<Ayat> listData){
		// Only the first ayat chooses the font file; when getFirstAyat returns null, the previous
		// typeFace is kept.
		Ayat ayat = QuranesiaUtils.getFirstAyat(listData);
		if(ayat != null){
			 typeFace = Typeface.createFromAsset(context.getAssets(), QuranesiaUtils.getFontPath(ayat));
		}
	}
}
