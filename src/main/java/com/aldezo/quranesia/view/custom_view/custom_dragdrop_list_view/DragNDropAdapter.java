package com.aldezo.quranesia.view.custom_view.custom_dragdrop_list_view;

import android.widget.ListAdapter;

/**
 * Interface that must implement the Adapter associate with a DragNDropListView.
 */
public interface DragNDropAdapter extends ListAdapter ,DragNDropListView.OnItemDragNDropListener {

    /**
     * Get the resource ID associate with the drag handler of the row and
     * currently displayed in the ListView. The resource id is used to find the layout view that
     * triggers a row drag when touched.
     *
     * @return The resource ID of the drag handler layout in the row's layout.
     */
    public int getDragHandler();

}
