package com.utilities.adapter;

import android.view.View;

/**
 * Base class for simplify ListView holder
 * 
 */
public class CustomViewHolder {
	public View view;

	public CustomViewHolder(View view) {
		this.view = view;
		// The holder is stored as the view's tag so a recycled view can return it through
		// getTag().
		this.view.setTag(this);
	}
}
