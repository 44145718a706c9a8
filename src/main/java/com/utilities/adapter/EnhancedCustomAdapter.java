/*
 * ListView adapter base that creates or reuses row view holders. getViewHolder inflates a fresh
 * row when no recycled view is given and builds the holder through reflection. The
 * CustomViewHolder constructor stores itself as the view's tag, so a recycled row hands its holder
 * back from the tag.
 */
package com.utilities.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Custom adapter for ViewHolder pattern;
 * 
 */
public abstract class EnhancedCustomAdapter<T, V extends CustomViewHolder>
		extends CustomAdapter {

	public EnhancedCustomAdapter(Activity context) {
		super(context);
	}

	public EnhancedCustomAdapter(Fragment fragment) {
		super(fragment);
	}

	public EnhancedCustomAdapter(Activity context, List listData) {
		super(context, listData);
	}

	public EnhancedCustomAdapter(Fragment fragment, List listData) {
		super(fragment, listData);
	}

	@SuppressWarnings("unchecked")
	public V getViewHolder(Class clss, View convertView, int resId) {
		V holder = null;
		if (convertView == null) {
			try {
				View view = layoutInflater.inflate(resId, null);
				// getConstructor finds only a public constructor taking a single View, so the
				// holder class must declare one.
				Constructor constructor = clss
						.getConstructor(new Class[] { View.class });
				holder = (V) constructor.newInstance(view);
			} catch (NoSuchMethodException e) {
				// On any reflection failure the stack trace is printed and null is returned.
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} else {
			holder = (V) convertView.getTag();
		}

		return holder;
	}

}
