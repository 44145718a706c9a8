package com.aldezo.quranesia.view.custom_view.custom_dragdrop_list_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView whose DragNDropAdapter hears about row drags. Rows are dragged only by their drag
 * handler, and no adapter in the app has one (getDragHandler() returns 0).
 */
public class DragNDropListView extends ListView {

    public DragNDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemDragNDropListener {
        public void onItemDrag(DragNDropListView parent, View view, int position, long id);

        public void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id);
    }
}
