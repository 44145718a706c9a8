/*
 * Renders a list of ayat to a JPEG file through a fluent API. with() loads a Helvetica typeface
 * from assets for the translations, and the setters fill in the display type, verses and output
 * path. generateImageQuran fills a LayoutTemplateImageQuran, measures it, lays it out, draws it
 * into a bitmap and compresses that bitmap to the path. Call it only after setPath.
 */
package com.utilities.common.quranesia_utils.view_to_image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.aldezo.quranesia.models.Ayat;
import com.utilities.constantas.ConstantasQuran;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QuranImage implements ConstantasQuran {

    private Activity activity;
    /**
     * Defaults to the verse-only display type from ConstantasQuran.
     */
    private int typeQuran = TYPE_TAMPILAN_QURAN;
    /**
     * Starts as a growable list so addAyat works without setListAyat. After setListAyat, addAyat
     * appends to the caller's list object itself.
     */
    private List<Ayat> listAyat = new ArrayList<>();
    private String path;

    Typeface typeFace;

    private QuranImage(Activity activity) {
        this.activity = activity;
    }

    public static QuranImage with(Activity activity) {
        QuranImage viewToImageUtils = new QuranImage(activity);
        viewToImageUtils.typeFace = Typeface.createFromAsset(activity.getAssets(), "fonts_text/Helvetica.otf");
        return viewToImageUtils;
    }

    public QuranImage setTypeQuran(int type) {
        this.typeQuran = type;
        return this;
    }

    public QuranImage setListAyat(List<Ayat> listAyat) {
        this.listAyat = listAyat;
        return this;
    }

    public QuranImage addAyat(Ayat ayat) {
        this.listAyat.add(ayat);
        return this;
    }

    public QuranImage setPath(String path) {
        this.path = path;
        return this;
    }

    public void generateImageQuran() {
        // isAyatComplete either returns true or throws, so this branch is never skipped silently.
        if (isAyatComplete()) {
            LayoutTemplateImageQuran layoutTemplateImageQuran = new LayoutTemplateImageQuran(activity, typeQuran);
            LinearLayout linearLayout = layoutTemplateImageQuran.getLinearLayoutMaster();
            for (Ayat ayat : this.listAyat) {
                layoutTemplateImageQuran.addAyat(ayat, activity, typeFace);
            }
            // The title is taken only from the first ayat's surah.
            layoutTemplateImageQuran.getTextViewSurahName().setText(listAyat.get(0).getSurah().namaSurah);
            layoutTemplateImageQuran.measureWidthAndHeight();

            // The bitmap is sized from the measured dimensions. The layout call that follows is
            // needed so the child views have positions before drawing.
            Bitmap b = Bitmap.createBitmap(linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            linearLayout.layout(0, 0, linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight());
            linearLayout.draw(c);

            try {
                // A null path makes this constructor throw NullPointerException, which neither
                // catch below handles.
                FileOutputStream out = new FileOutputStream(path);
                // Quality 100 is the highest JPEG setting.
                b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                // File errors are only printed; the method returns normally and no image is
                // written.
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Null and empty lists both throw the same IllegalArgumentException.
     */
    private boolean isAyatComplete() {
        if (this.listAyat == null) {
            throw new IllegalArgumentException("Need insert list ayat");
        }
        if (this.listAyat.size() == 0) {
            throw new IllegalArgumentException("Need insert list ayat");
        }
        return true;
    }


}
