/*
 * Base ListView adapter that keeps a full list (listData) and a displayed list (filterData), and
 * serves the view only from the displayed one. Each constructor points both fields at the same
 * list. add, addAll and setListData change the full list and then point filterData back at it,
 * which drops any filter result. The nested ItemFilter builds a new list of matches from listData
 * and publishes it through setFilterData, so getCount and getItem then reflect only the matches.
 */
package com.utilities.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter class for list view
 * 
 */
public abstract class CustomAdapter<T> extends BaseAdapter implements
		Filterable {

	protected LayoutInflater layoutInflater;
	protected List<T> listData = new ArrayList<T>();
	protected List<T> filterData;
	protected Activity context;
	protected Fragment fragment;
	protected int selectedIndex = 0;

	public CustomAdapter(Activity context) {
		this.context = context;
		this.listData = new ArrayList<T>();
		this.filterData = listData;
		this.layoutInflater = LayoutInflater.from(context);
		itemFilter = new ItemFilter<T>(this);
	}

	public CustomAdapter(Activity context, List<T> listData) {
		this.context = context;
		// The caller's list is held directly, not copied, so later add, addAll and clear calls
		// change that same list.
		this.listData = listData;
		this.filterData = listData;

		this.layoutInflater = LayoutInflater.from(context);
		itemFilter = new ItemFilter<T>(this);
	}

	public CustomAdapter(Fragment fragment) {
		this.listData = new ArrayList<T>();
		this.filterData = listData;

		this.fragment = fragment;
		// getActivity returns null if the fragment is not yet attached, so the fragment must be
		// attached before this constructor runs.
		this.context = fragment.getActivity();
		layoutInflater = LayoutInflater.from(context);
		itemFilter = new ItemFilter<T>(this);
	}

	public CustomAdapter(Fragment fragment, List<T> listData) {
		this.listData = listData;
		this.filterData = listData;
		this.fragment = fragment;
		this.context = fragment.getActivity();

		this.layoutInflater = LayoutInflater.from(context);
		itemFilter = new ItemFilter<T>(this);
	}

	@Override
	public int getCount() {
		return filterData.size();
	}

	@Override
	public Object getItem(int i) {
		return filterData.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}

	public List<T> getListData() {
		return listData;
	}

	public List<T> getFilterData() {
		return filterData;
	}

	public void setFilterData(List<T> filterData) {
		this.filterData = filterData;
	}

	public void setListData(List<T> listData) {
		this.listData = listData;
		copyDataToFilterData();
		notifyDataSetChanged();
	}

	public void add(T data) {
		listData.add(data);
		copyDataToFilterData();
		notifyDataSetChanged();
	}

	public void addAll(List<T> datas) {
		listData.addAll(datas);
		copyDataToFilterData();
		notifyDataSetChanged();
	}

	public void clear() {
		listData.clear();
		// With no filter active, both fields refer to one list and it is cleared a second time;
		// with a filter active, the match list is emptied as well.
		filterData.clear();
		notifyDataSetChanged();
	}

	protected void copyDataToFilterData() {
		filterData = listData;
	}

	// FILTER PART

	private ItemFilter<T> itemFilter;

	@Override
	public Filter getFilter() {
		return itemFilter;
	}

	public static class ItemFilter<T> extends Filter {

		private CustomAdapter<T> customAdapter;

		public ItemFilter(CustomAdapter<T> adapter) {
			customAdapter = adapter;
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			String filterString = constraint.toString().toLowerCase();

			FilterResults results = new FilterResults();
			List<T> listResult = new ArrayList<T>();
			for (T data : customAdapter.getListData()) {
				// Matching is a case-insensitive substring test on each item's toString, so 'Ba'
				// matches 'abacus' and an empty constraint matches every item.
				if (data.toString().toLowerCase().contains(filterString)) {
					listResult.add(data);
				}
			}
			results.values = listResult;
			results.count = listResult.size();

			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			List<T> listResult = (List<T>) results.values;
			customAdapter.setFilterData(listResult);
			customAdapter.notifyDataSetChanged();
		}
	}

}
