/*
 * Backs a drag-and-drop playlist of reciter and surah pairs. Each row shows both names and a
 * delete icon that reports its position to a registered listener. The row whose index equals the
 * base class's selectedIndex gets a blue highlight and a stop icon. setItemPutarPlaying moves that
 * highlight by finding an item in the filtered list. onItemDrop swaps two entries and their
 * play-order numbers, then sets the list again.
 */
package com.aldezo.quranesia.adapter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.listeners.OnComponentViewItemClickListener;
import com.aldezo.quranesia.adapter.view_holder.ItemPutarViewHolder;
import com.aldezo.quranesia.models.ItemPutar;
import com.aldezo.quranesia.view.custom_view.custom_dragdrop_list_view.DragNDropAdapter;
import com.aldezo.quranesia.view.custom_view.custom_dragdrop_list_view.DragNDropListView;
import com.utilities.adapter.CustomAdapter;

public class ItemPutarAdapter extends CustomAdapter<ItemPutar> implements DragNDropAdapter {

	/**
	 * Receives the row position when a delete icon is tapped; while it is null, taps do nothing.
	 */
	private OnComponentViewItemClickListener deleteComponentListenner;
	public ItemPutarAdapter(Fragment fragment) {
		super(fragment);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ItemPutarViewHolder itemPutarViewHolder;
		
		if(view == null){
			view = layoutInflater.inflate(R.layout.item_daftar_putar_layout, null);
			itemPutarViewHolder = new ItemPutarViewHolder(view);
		}else{
			itemPutarViewHolder = (ItemPutarViewHolder)view.getTag();
		}
		
		ItemPutar itemPutar = getFilterData().get(position);

		itemPutarViewHolder.textViewQoriName.setText(itemPutar.namaQori);

		itemPutarViewHolder.textViewSurahName.setText(itemPutar.namaSurah);

        // A fresh click listener is attached on every bind, so a recycled row reports its current
        // position rather than the one it was created for.
        itemPutarViewHolder.imageViewDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				executeDeleteListener(position);
			}
		});

        // Every row not at selectedIndex is reset to the plain look, which is needed because
        // recycled views may still carry the highlight.
        if (selectedIndex == position) {
			itemPutarViewHolder.relativeLayoutItemPutar.setBackgroundResource(R.drawable.button_blue);
			itemPutarViewHolder.textViewQoriName.setTextColor(Color.WHITE);
			itemPutarViewHolder.textViewSurahName.setTextColor(Color.WHITE);
			itemPutarViewHolder.imageViewPlay.setImageResource(R.drawable.ic_stop_black);
		} else {
			itemPutarViewHolder.relativeLayoutItemPutar.setBackgroundResource(R.drawable.drawable_list_item_even);
			itemPutarViewHolder.textViewQoriName.setTextColor(Color.BLACK);
			itemPutarViewHolder.textViewSurahName.setTextColor(Color.BLACK);
			itemPutarViewHolder.imageViewPlay.setImageResource(android.R.drawable.ic_media_play);
		}

		return view;
	}
	
	private void executeDeleteListener(int position){
		if(deleteComponentListenner !=  null){
			deleteComponentListenner.onItemComponentViewListener(position);
		}
	}
	public void setDeleteComponentListenner(OnComponentViewItemClickListener deleteComponentListenner) {
		this.deleteComponentListenner = deleteComponentListenner;
	}

	public void setItemPutarPlaying(ItemPutar itemPutar){
			// indexOf relies on ItemPutar equality; an item absent from the filtered list gives
			// -1, so no row is highlighted.
			int indexItemPutarPlaying = getFilterData().indexOf(itemPutar);
			System.out.println("selected index "+indexItemPutarPlaying+ " itemputar id " + itemPutar.getId());
			selectedIndex = indexItemPutarPlaying;
			notifyDataSetChanged();
	}

	@Override
	public void onItemDrag(DragNDropListView parent, View view, int position,
			long id) {
		
	}

	@Override
	public void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition,
			long id) {
		// swap the two items and their play order
		ItemPutar startItemPutar  = listData.get(startPosition);
		// Drop positions are used directly as indexes into listData.
		ItemPutar endItemPutar  = listData.get(endPosition);
		listData.set(startPosition, endItemPutar);
		listData.set(endPosition, startItemPutar);
		// Swapping noUrut keeps each slot's order number in place: if positions 0 and 2 held
		// numbers 1 and 3, then after the swap the item now at 0 still has 1 and the item at 2
		// still has 3.
		long noUrutTemp = startItemPutar.noUrut;
		startItemPutar.noUrut = endItemPutar.noUrut;
		endItemPutar.noUrut = noUrutTemp;
		setListData(listData);
	}

	@Override
	public int getDragHandler() {
		return 0;
	}

}
