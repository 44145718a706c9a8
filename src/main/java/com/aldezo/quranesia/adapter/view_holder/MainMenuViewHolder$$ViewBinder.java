/*
 * Binds the ImageView, TextView and RelativeLayout of a MainMenuViewHolder from the source view,
 * and clears all three on unbind.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class MainMenuViewHolder$$ViewBinder<T extends MainMenuViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in order and stop at the first failure. A missing ID, or a view that cannot be
     * cast to the field's type, throws with the field named in the message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu'");
        target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
        view = finder.findRequiredView(source, R.id.text_view_menu, "field 'textViewMenu'");
        target.textViewMenu = finder.castView(view, R.id.text_view_menu, "field 'textViewMenu'");
        view = finder.findRequiredView(source, R.id.relative_layout_background_main_menu, "field 'relativeLayoutBackgroundMainMenu'");
        target.relativeLayoutBackgroundMainMenu = finder.castView(view, R.id.relative_layout_background_main_menu, "field 'relativeLayoutBackgroundMainMenu'");
    }

    /**
     * Nulling the fields drops the holder's references to these views.
     */
    @Override
    public void unbind(T target) {
        target.imageViewMenu = null;
        target.textViewMenu = null;
        target.relativeLayoutBackgroundMainMenu = null;
    }
}
