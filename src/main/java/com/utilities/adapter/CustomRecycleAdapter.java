/*
 * Generic RecyclerView adapter base that counts items from listData and forwards view holder
 * creation and binding to two typed abstract methods, casting the untyped holder to VH.
 */
package com.utilities.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class CustomRecycleAdapter<E, VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter {

	protected List<E> listData;

	public CustomRecycleAdapter(List data) {
		this.listData = data;
		// Runs inside the base constructor, before any subclass field initializers, so an override
		// sees only listData set.
		customInitial();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
			int i) {
		return onCreateCustomViewHolder(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		onBindCustomViewHolder((VH) viewHolder, i);
	}

	public void customInitial() {
	}

	@Override
	public int getItemCount() {
		return listData.size();
	}

	public abstract VH onCreateCustomViewHolder(ViewGroup vg, int i);

	public abstract void onBindCustomViewHolder(VH vh, int i);

}
