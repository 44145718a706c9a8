/*
 * Callback reporting a click on an item by its position.
 */
package com.aldezo.quranesia.adapter.listeners;

public interface OnComponentViewItemClickListener {
    public void onItemComponentViewListener(int position);
}
