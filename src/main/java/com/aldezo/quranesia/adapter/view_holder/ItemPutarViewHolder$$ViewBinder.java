/*
 * Wires the seven views of an ItemPutarViewHolder, including a SwipeLayout from the daimajia swipe
 * library. Each ID is found inside the source view and cast to the field's declared type, and
 * unbind resets all seven fields to null. ButterKnife reaches this class through the holder's
 * constructor, so its IDs must stay in step with the holder's @Bind annotations.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.aldezo.quranesia.R;

public class ItemPutarViewHolder$$ViewBinder<T extends ItemPutarViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The SwipeLayout cast succeeds only if the layout declares that widget class under
     * swipe_layout_item_putar. A plain layout there makes the cast throw with the field name in
     * the message, just as a missing ID does for any field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_view_play, "field 'imageViewPlay'");
        target.imageViewPlay = finder.castView(view, R.id.image_view_play, "field 'imageViewPlay'");
        view = finder.findRequiredView(source, R.id.text_view_surah_name, "field 'textViewSurahName'");
        target.textViewSurahName = finder.castView(view, R.id.text_view_surah_name, "field 'textViewSurahName'");
        view = finder.findRequiredView(source, R.id.text_view_qori_name, "field 'textViewQoriName'");
        target.textViewQoriName = finder.castView(view, R.id.text_view_qori_name, "field 'textViewQoriName'");
        // The field name and the ID differ here: relativeLayoutItemPutar is bound to
        // relative_layout_main_item_putar, so search by ID, not by field name.
        view = finder.findRequiredView(source, R.id.relative_layout_main_item_putar, "field 'relativeLayoutItemPutar'");
        target.relativeLayoutItemPutar = finder.castView(view, R.id.relative_layout_main_item_putar, "field 'relativeLayoutItemPutar'");
        view = finder.findRequiredView(source, R.id.relative_layout_bottom_item_putar, "field 'relativeLayoutBottomItemPutar'");
        target.relativeLayoutBottomItemPutar = finder.castView(view, R.id.relative_layout_bottom_item_putar, "field 'relativeLayoutBottomItemPutar'");
        view = finder.findRequiredView(source, R.id.swipe_layout_item_putar, "field 'swipeLayoutItemPutar'");
        target.swipeLayoutItemPutar = finder.castView(view, R.id.swipe_layout_item_putar, "field 'swipeLayoutItemPutar'");
        view = finder.findRequiredView(source, R.id.image_view_delete, "field 'imageViewDelete'");
        target.imageViewDelete = finder.castView(view, R.id.image_view_delete, "field 'imageViewDelete'");
    }

    @Override
    public void unbind(T target) {
        target.imageViewPlay = null;
        target.textViewSurahName = null;
        target.textViewQoriName = null;
        target.relativeLayoutItemPutar = null;
        target.relativeLayoutBottomItemPutar = null;
        target.swipeLayoutItemPutar = null;
        target.imageViewDelete = null;
    }
}
