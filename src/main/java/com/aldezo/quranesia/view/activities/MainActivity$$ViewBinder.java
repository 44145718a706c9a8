/*
 * Binds three required views from the source into MainActivity's drawer list, drawer layout and
 * left drawer panel fields, and makes the list's item clicks call onItemClickLeftDrawerMenu. The
 * finder's required lookup for each id is followed by a cast into the matching field, and unbind
 * clears the same three fields.
 */
package com.aldezo.quranesia.view.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class MainActivity$$ViewBinder<T extends com.aldezo.quranesia.view.activities.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_left_drawer_menu, "field 'listViewLeftDrawerMenu' and method 'onItemClickLeftDrawerMenu'");
    target.listViewLeftDrawerMenu = finder.castView(view, R.id.list_view_left_drawer_menu, "field 'listViewLeftDrawerMenu'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked position is passed on; the row view and row id are not used, so the
          // handler works purely by position.
          target.onItemClickLeftDrawerMenu(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.relative_layout_left_drawer, "field 'relativeLayoutLeftDrawer'");
    target.relativeLayoutLeftDrawer = finder.castView(view, R.id.relative_layout_left_drawer, "field 'relativeLayoutLeftDrawer'");
  }

  /**
   * Nulls the three fields, but the item click listener set in bind stays attached to the list
   * view.
   */
  @Override public void unbind(T target) {
    target.listViewLeftDrawerMenu = null;
    target.drawerLayout = null;
    target.relativeLayoutLeftDrawer = null;
  }
}
