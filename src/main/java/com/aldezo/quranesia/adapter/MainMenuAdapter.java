/*
 * Drives the main navigation menu, showing each entry's icon and label and highlighting the
 * background of the selected entry. Selection is tracked in two places: the selectedItem index and
 * each MainMenu's isSelected flag. setSelectedItem keeps the two in step and then refreshes the
 * list.
 */
package com.aldezo.quranesia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.MainMenuViewHolder;
import com.aldezo.quranesia.models.MainMenu;
import com.utilities.adapter.CustomAdapter;

import java.util.List;

public class MainMenuAdapter extends CustomAdapter<MainMenu> {

	/**
	 * Index into the filtered list of the selected entry; it starts at 0, but the constructor does
	 * not set that entry's isSelected flag.
	 */
	private int selectedItem;
	public MainMenuAdapter(Activity context, List<MainMenu> listData) {
		super(context, listData);
		selectedItem = 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		MainMenuViewHolder mainMenuViewHolder;
		if(view == null){
			view = layoutInflater.inflate(R.layout.item_main_menu_layout, null);
			mainMenuViewHolder = new MainMenuViewHolder(view);
		}else{
			mainMenuViewHolder = (MainMenuViewHolder)view.getTag();
		}
		
		MainMenu mainMenu = getFilterData().get(position);
		mainMenuViewHolder.imageViewMenu.setImageResource(mainMenu.icon);
		mainMenuViewHolder.textViewMenu.setText(mainMenu.menu);
		
		// The background follows the item's own flag, not selectedItem.
		if(mainMenu.isSelected){
			mainMenuViewHolder.relativeLayoutBackgroundMainMenu.setBackgroundColor(context.getResources().getColor(R.color.white_ccccc));
		}else{
			mainMenuViewHolder.relativeLayoutBackgroundMainMenu.setBackgroundColor(context.getResources().getColor(R.color.white_even));
		}
		return view;
	}
	
	public int getSelectedItem(){
		return selectedItem;
	}
	public void setSelectedItem(int selectedItem){
		// Clears the flag at the old index before setting the new one, so the previous entry loses
		// its highlight; both indexes must lie within the filtered list. Selecting the current
		// index again just sets its flag once more.
		getFilterData().get(this.selectedItem).isSelected = false;
		this.selectedItem = selectedItem;
		getFilterData().get(this.selectedItem).isSelected = true;
		notifyDataSetChanged();
	}

}
