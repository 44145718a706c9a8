package com.utilities.common;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.Ayat;
import com.utilities.constantas.ConstantasQuran;

import java.util.List;
import java.util.Locale;

/**
 * Display helpers for ayat text that choose a per-page font file, pick a text size from the stored
 * SHP_TEXT_SIZE preference, and bold a search term in the terjemah text. The two size getters read
 * the same preference and differ only in which dimension set they use. setTextAyatSize uses the
 * separate set for pages 1 and 2.
 */
public class QuranesiaUtils implements ConstantasQuran {

	public static String getFontPath(Ayat ayat) {
		String path = "";

		if (ayat.isBismillah()) {
			path = "fonts/ayats/QCF_BSML.TTF";
		} else {
			// Page 5 yields fonts/ayats/QCF_P005.TTF; Locale.US keeps the digits ASCII whatever
			// the device locale.
			path = "fonts/ayats/"
					+ String.format(Locale.US, "QCF_P%03d.TTF", ayat.pageNumber);

		}
		System.out.println("font path is " + path + " ayat page is " + ayat.pageNumber);

		return path;
	}

	public static Ayat getFirstAyat(List<Ayat> listFirstAyat) {
		Ayat firstAyat = null;
		// Returns null unless the list has at least two entries; a leading bismillah entry is
		// skipped in favour of the second.
		if (listFirstAyat.size() > 1) {
			firstAyat = listFirstAyat.get(0);
			if (firstAyat.isBismillah()) {
				firstAyat = listFirstAyat.get(1);
			}
		}
		return firstAyat;
	}

	public static void setTextAyatSize(Context context, Ayat ayat,
			TextView tvQuran) {
		float size = QuranesiaUtils.getQuranSizeNormalPages(context);
		if (ayat.pageNumber == 1 || ayat.pageNumber == 2) {
			size = QuranesiaUtils.getQuranSize2Pages(context);
		}
		tvQuran.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public static float getQuranSize2Pages(Context context) {
		// The preference stores a string resource id as the size choice. R.string.kecil is the
		// default, and any unmatched value keeps the initial dimension.
		int typeSize = Prefs.getInt("SHP_TEXT_SIZE",
				R.string.kecil);
		int sizeId = R.dimen.text_ayat_quran_2_pages_size;

		switch (typeSize) {
		case R.string.kecil:
			sizeId = R.dimen.text_ayat_quran_2_pages_size;
			break;
		case R.string.sedang:
			sizeId = R.dimen.text_ayat_quran_2_pages_size_medium;
			break;
		case R.string.besar:
			sizeId = R.dimen.text_ayat_quran_2_pages_size_large;
			break;

		}

		float size = context.getResources().getDimension(sizeId);

		return size;
	}

	public static float getQuranSizeNormalPages(Context context) {
		int typeSize = Prefs.getInt("SHP_TEXT_SIZE",
				R.string.kecil);
		int sizeId = R.dimen.text_ayat_quran_size;

		switch (typeSize) {
		case R.string.kecil:
			sizeId = R.dimen.text_ayat_quran_size;
			break;
		case R.string.sedang:
			sizeId = R.dimen.text_ayat_quran_mediun;
			break;
		case R.string.besar:
			sizeId = R.dimen.text_ayat_quran_large;
			break;

		}

		float size = context.getResources().getDimension(sizeId);

		return size;
	}

	public static void setTerjemahanText(TextView tvTerjemahan,
			String stringToFind, Ayat ayat) {
		String boldSearch = "<b>" + stringToFind.toLowerCase() + "</b>";

		// replace is case-sensitive, so only exact-case occurrences are bolded, and each is
		// rewritten in lowercase: searching for Word bolds each Word but shows it as word.
		String boldText = ayat.terjemah.replace(stringToFind, boldSearch);

		tvTerjemahan.setText(Html.fromHtml(boldText));
	}
}
