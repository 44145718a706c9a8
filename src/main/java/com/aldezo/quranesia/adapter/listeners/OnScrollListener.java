/*
 * Callback with a single no-argument method signalling a scroll.
 */
package com.aldezo.quranesia.adapter.listeners;

public interface OnScrollListener {
    public abstract void onScroll();
}
