/*
 * Binds the four views of a Markah list row into a MarkahViewHolder and clears them again,
 * following ButterKnife's ViewBinder contract. bind looks up each view by resource id through the
 * Finder, requires it to be present and casts it to the field's type. unbind sets the same four
 * fields back to null.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class MarkahViewHolder$$ViewBinder<T extends MarkahViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.text_view_kategori, "field 'textViewKategori'");
    target.textViewKategori = finder.castView(view, R.id.text_view_kategori, "field 'textViewKategori'");
    view = finder.findRequiredView(source, R.id.text_view_nama_kategori, "field 'textViewNamKategori'");
    target.textViewNamKategori = finder.castView(view, R.id.text_view_nama_kategori, "field 'textViewNamKategori'");
    view = finder.findRequiredView(source, R.id.image_view_trash, "field 'imageViewTrash'");
    target.imageViewTrash = finder.castView(view, R.id.image_view_trash, "field 'imageViewTrash'");
    view = finder.findRequiredView(source, R.id.text_view_percentage, "field 'textViewPercentage'");
    target.textViewPercentage = finder.castView(view, R.id.text_view_percentage, "field 'textViewPercentage'");
  }

  @Override public void unbind(T target) {
    target.textViewKategori = null;
    target.textViewNamKategori = null;
    target.imageViewTrash = null;
    target.textViewPercentage = null;
  }
}
