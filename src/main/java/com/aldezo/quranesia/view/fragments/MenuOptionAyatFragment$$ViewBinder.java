/*
 * Wires the ayat menu layout's widgets into the fragment's fields and sends taps to its handler
 * methods. bind looks up each id in source through the Finder, which requires the view to exist.
 * It casts the view into the matching field and, for clickable ones, attaches a
 * DebouncingOnClickListener that passes the tapped View to the fragment method. The close icon and
 * the background view share one handler, onClickViewBackground. unbind clears the nine view fields
 * but leaves the listeners on the views, so bind must run before any field is read and unbind only
 * after the views are done with.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

// Generated code from Butter Knife. Do not modify!
public class MenuOptionAyatFragment$$ViewBinder<T extends MenuOptionAyatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and the method if any, so the error raised when the
    // id is missing from the layout says which binding failed.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.image_view_close, "field 'imageViewClose' and method 'onClickViewBackground'");
    target.imageViewClose = finder.castView(view, R.id.image_view_close, "field 'imageViewClose'");
    // The debouncing listener filters rapid repeat taps, so one burst of taps does not fire the
    // handler several times over.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickViewBackground(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image_view_bookmarked, "field 'imageViewBookmarked' and method 'onClickBookMarked'");
    target.imageViewBookmarked = finder.castView(view, R.id.image_view_bookmarked, "field 'imageViewBookmarked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickBookMarked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image_view_share, "field 'imageViewShare' and method 'onClickShare'");
    target.imageViewShare = finder.castView(view, R.id.image_view_share, "field 'imageViewShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickShare(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_view_ayat, "field 'textViewAyat'");
    target.textViewAyat = finder.castView(view, R.id.text_view_ayat, "field 'textViewAyat'");
    view = finder.findRequiredView(source, R.id.text_view_type_surah, "field 'textViewTypeSurah'");
    target.textViewTypeSurah = finder.castView(view, R.id.text_view_type_surah, "field 'textViewTypeSurah'");
    view = finder.findRequiredView(source, R.id.image_view_checked, "field 'imageViewChecked' and method 'onClickCheck'");
    target.imageViewChecked = finder.castView(view, R.id.image_view_checked, "field 'imageViewChecked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickCheck(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image_view_note, "field 'imageViewNote' and method 'onClickNote'");
    target.imageViewNote = finder.castView(view, R.id.image_view_note, "field 'imageViewNote'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickNote(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image_view_ain, "field 'imageViewAin' and method 'onClickAin'");
    target.imageViewAin = finder.castView(view, R.id.image_view_ain, "field 'imageViewAin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickAin(p0);
        }
      });
    // This view gets no field, only a click binding, and it routes to the same dismiss handler as
    // the close icon.
    view = finder.findRequiredView(source, R.id.view_background, "method 'onClickViewBackground'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickViewBackground(p0);
        }
      });
  }

  /**
   * Only the fields are nulled, which drops the fragment's hold on the views after onDestroyView;
   * the views keep their click listeners.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.imageViewClose = null;
    target.imageViewBookmarked = null;
    target.imageViewShare = null;
    target.textViewAyat = null;
    target.textViewTypeSurah = null;
    target.imageViewChecked = null;
    target.imageViewNote = null;
    target.imageViewAin = null;
  }
}
