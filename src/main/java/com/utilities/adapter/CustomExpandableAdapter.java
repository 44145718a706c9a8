/*
 * Serves group and child rows from two structures the caller supplies: a header list, and a map
 * from each header to its children. Counts and lookups read them on every call. The adapter keeps
 * the references rather than copies, and setData swaps both and tells the list to redraw. Ids are
 * plain positions, so they shift whenever the data changes.
 */
package com.utilities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

/**
 * Base adapter for expandable list view: the groups are listHeader, the children of a group are
 * mapData.get(header). Subclasses draw the rows.
 */
public abstract class CustomExpandableAdapter<H, C> extends BaseExpandableListAdapter {

	protected LayoutInflater layoutInflater;
	protected List<H> listHeader;
	protected Map<H, List<C>> mapData;

	public CustomExpandableAdapter(Context context, List<H> listHeader, Map<H, List<C>> mapData) {
		this.layoutInflater = LayoutInflater.from(context);
		this.listHeader = listHeader;
		this.mapData = mapData;
	}

	public void setData(List<H> listHeader, Map<H, List<C>> mapData) {
		this.listHeader = listHeader;
		this.mapData = mapData;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return listHeader.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every header needs an entry in the map; a missing key gives null here, and size() then
		// throws.
		return mapData.get(listHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listHeader.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mapData.get(listHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
