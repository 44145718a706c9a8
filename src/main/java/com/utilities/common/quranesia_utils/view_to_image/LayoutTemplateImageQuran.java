/*
 * Builds the view tree for a shareable image of Quran verses. It inflates a template with a surah
 * title, a column for Arabic verse text and a column for translations. Each addAyat call adds one
 * view to each column. measureWidthAndHeight then sizes the tree so a caller can lay it out and
 * draw it; it must run after the last addAyat, or the measured size leaves out later verses.
 */
package com.utilities.common.quranesia_utils.view_to_image;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.Ayat;
import com.utilities.common.QuranesiaUtils;
import com.utilities.common.ViewUtils;
import com.utilities.constantas.ConstantasQuran;

public class LayoutTemplateImageQuran implements ConstantasQuran {
    private LinearLayout linearLayoutMaster;
    private LinearLayout linearLayoutQuran;
    private TextView textViewSurahName;
    private LinearLayout linearLayoutTerjemahan;
    /**
     * Pixel width from a dimension resource, used as the upper bound when measuring.
     */
    private int imageWidth;


    /**
     * Already in pixels, so generateTextView applies it with COMPLEX_UNIT_PX to avoid scaling it a
     * second time.
     */
    private int textSize;

    private int type;

    public LayoutTemplateImageQuran(Activity activity, int type) {
        imageWidth = activity.getResources().getDimensionPixelSize(R.dimen.image_size);
        this.type = type;
        // Inflated with no parent, so the tree is never attached to a window and only gets a size
        // and positions when the code measures and lays it out.
        linearLayoutMaster = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.template_image_quran_layout, null);
        linearLayoutQuran = (LinearLayout) linearLayoutMaster.findViewById(R.id.linear_layout_quran);
        textViewSurahName = (TextView) linearLayoutMaster.findViewById(R.id.text_view_surah_name);
        linearLayoutTerjemahan = (LinearLayout) linearLayoutMaster.findViewById(R.id.linear_layout_terjemahan);
        textSize = activity.getResources().getDimensionPixelSize(R.dimen.text_image_size);
    }

    public LinearLayout getLinearLayoutMaster() {
        return linearLayoutMaster;
    }

    /**
     * Adding the verse and its translation in the same call keeps the two columns in matching
     * order.
     */
    public void addAyat(Ayat ayat, Activity activity, Typeface typefaceText) {
        linearLayoutQuran.addView(generateTextViewAyat(ayat, activity));
        TextView textViewTerjemahan = generateTextView(ayat, activity);
        textViewTerjemahan.setTypeface(typefaceText);
        linearLayoutTerjemahan.addView(textViewTerjemahan);
    }




    public void measureWidthAndHeight() {
        // AT_MOST caps the width at imageWidth but lets it be narrower. UNSPECIFIED height lets
        // the layout grow tall enough to fit every added verse.
        int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(imageWidth, View.MeasureSpec.AT_MOST);
        int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayoutMaster.measure(measureSpecWidth, measureSpecHeight);
    }

    public TextView generateTextViewAyat(Ayat ayat, Activity activity) {
        TextView textView = new TextView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Pushes the Arabic text to the right side of its container.
        layoutParams.gravity = Gravity.RIGHT;
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(Color.BLACK);
        // verseCode is parsed as HTML. The font path and text size both come from QuranesiaUtils
        // based on this ayat.
        textView.setText(Html.fromHtml(ayat.verseCode));
        ViewUtils.applyFont(activity, textView, QuranesiaUtils.getFontPath(ayat));
        QuranesiaUtils.setTextAyatSize(activity, ayat, textView);
        return textView;
    }


    public TextView generateTextView(Ayat ayat, Activity activity) {
        TextView textView = new TextView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Prefixes the verse number; for example, ayatNumber 5 gives text starting with "5. "
        // followed by the translation.
        textView.setText(ayat.ayatNumber + ". " + ayat.terjemah);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        return textView;
    }

    public void setSurahName(String surahName) {
        textViewSurahName.setText(surahName);
    }

    public TextView getTextViewSurahName() {
        return textViewSurahName;
    }
}
