/*
 * Callback reporting a click by group position and child position.
 */
package com.aldezo.quranesia.adapter.listeners;

public interface OnComponentViewExpandableAdapterListener {
    public void onClickComponentListener(int groupPosition, int childPosition);
}
