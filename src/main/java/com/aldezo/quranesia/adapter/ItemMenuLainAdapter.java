/*
 * Binds entries of a secondary menu to rows that carry a main label and a sub label. Separator
 * entries get white text on the action-bar blue. Ordinary entries get dark grey text on
 * alternating white shades chosen by position.
 */
package com.aldezo.quranesia.adapter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.ItemMenuLainViewHolder;
import com.aldezo.quranesia.models.ItemMenuLain;
import com.utilities.adapter.CustomAdapter;

public class ItemMenuLainAdapter extends CustomAdapter<ItemMenuLain> {

	public ItemMenuLainAdapter(Fragment fragment) {
		super(fragment);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		int resource;
		ItemMenuLainViewHolder itemMenuLainViewHolder;
		
			if(view == null){
				view = layoutInflater.inflate(R.layout.item_menu_lain_layout, null);
				itemMenuLainViewHolder = new ItemMenuLainViewHolder(view);
			}else{
				itemMenuLainViewHolder = (ItemMenuLainViewHolder)view.getTag();
			}
			ItemMenuLain itemMenuLain = getFilterData().get(position);
			
			// Separator rows take the same colours at every position, so they do not alternate.
			if(itemMenuLain.isSparator){
				itemMenuLainViewHolder.textViewMainMenuLain.setTextColor(Color.WHITE);
				itemMenuLainViewHolder.textViewSubMainMenuLain.setTextColor(Color.WHITE);
				itemMenuLainViewHolder.relativeLayoutItemMenuLain.setBackgroundColor(context.getResources().getColor(R.color.blue_action_bar));
			}else{
				itemMenuLainViewHolder.textViewMainMenuLain.setTextColor(Color.DKGRAY);
				itemMenuLainViewHolder.textViewSubMainMenuLain.setTextColor(Color.DKGRAY);
				// Even positions such as 0 or 2 use white_even and odd positions such as 1 use
				// white_odd. Separators still count toward positions, so the pattern carries on
				// across them.
				resource = (position % 2 == 0) ?  R.color.white_even : R.color.white_odd;
				itemMenuLainViewHolder.relativeLayoutItemMenuLain.setBackgroundColor(context.getResources().getColor(resource));
			}
			itemMenuLainViewHolder.textViewMainMenuLain.setText(itemMenuLain.mainMenu);
			itemMenuLainViewHolder.textViewSubMainMenuLain.setText(itemMenuLain.subMenu);
		return view;
	}
}
