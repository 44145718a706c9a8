/*
 * Builds a standalone Filter bound to a given CustomAdapter, matching the same way as the
 * adapter's nested ItemFilter. Items from getListData whose lowercase toString contains the
 * lowercase constraint are collected into a new list. publishResults hands that list to
 * setFilterData and then refreshes the adapter.
 */
package com.utilities.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterFactory {

	public static Filter createFilter(final CustomAdapter adapter) {
		return new Filter() {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				String filterString = constraint.toString().toLowerCase();

				FilterResults results = new FilterResults();
				ArrayList<Object> listResult = new ArrayList<Object>();
				for (Object data : adapter.getListData()) {
					if (data.toString().toLowerCase().contains(filterString)) {
						listResult.add(data);
					}
				}
				results.values = listResult;
				results.count = listResult.size();

				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				List<Object> listResult = (List<Object>) results.values;
				adapter.setFilterData(listResult);
				adapter.notifyDataSetChanged();
			}
		};
	}

}
