package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of one wheel of Wheel3Popwindow: the items, the text shown for each and, for cascading
 * wheels, the children list of an item (shown by the next wheel).
 */
public abstract class BaseWheelAdapter<T> {

    protected List<T> mList;

    /** The context is unused; the subclasses' callers pass one. */
    public BaseWheelAdapter(Context context, List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
    }

    public int getItemsCount() {
        return mList.size();
    }

    public T getItem(int index) {
        return index >= 0 && index < mList.size() ? mList.get(index) : null;
    }

    @SuppressWarnings("unchecked")
    public void setList(List<?> list) {
        mList = list == null ? new ArrayList<T>() : (List<T>) list;
    }

    public String getItemText(int index) {
        T item = getItem(index);
        if (item == null) {
            return "";
        }
        String text = textOf(item);
        return text == null ? "" : text;
    }

    /** Text of an item; plain strings show themselves. */
    protected String textOf(T item) {
        return String.valueOf(item);
    }

    /** Children of an item for the next wheel; null when the item has none. */
    protected List<?> childrenOf(T item) {
        return null;
    }

    public List<?> getChildren(int index) {
        T item = getItem(index);
        return item == null ? null : childrenOf(item);
    }
}
