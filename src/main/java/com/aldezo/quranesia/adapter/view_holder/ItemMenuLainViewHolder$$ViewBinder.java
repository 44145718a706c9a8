/*
 * Fills the two text views and the container layout of an ItemMenuLainViewHolder from the source
 * view, and clears them on unbind.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class ItemMenuLainViewHolder$$ViewBinder<T extends ItemMenuLainViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The required lookup throws if an ID is absent, and the cast throws if the view's class does
     * not fit the field; each message names the field. Fields bound before a failure keep their
     * views.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view_main_menu_lain, "field 'textViewMainMenuLain'");
        target.textViewMainMenuLain = finder.castView(view, R.id.text_view_main_menu_lain, "field 'textViewMainMenuLain'");
        view = finder.findRequiredView(source, R.id.text_view_sub_main_menu_lain, "field 'textViewSubMainMenuLain'");
        target.textViewSubMainMenuLain = finder.castView(view, R.id.text_view_sub_main_menu_lain, "field 'textViewSubMainMenuLain'");
        view = finder.findRequiredView(source, R.id.relative_layout_item_menu_lain, "field 'relativeLayoutItemMenuLain'");
        target.relativeLayoutItemMenuLain = finder.castView(view, R.id.relative_layout_item_menu_lain, "field 'relativeLayoutItemMenuLain'");
    }

    /**
     * After this the holder's fields are null, so reading them without rebinding fails.
     */
    @Override
    public void unbind(T target) {
        target.textViewMainMenuLain = null;
        target.textViewSubMainMenuLain = null;
        target.relativeLayoutItemMenuLain = null;
    }
}
