// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.widget.adapter;

import android.view.ViewGroup;

import java.util.List;

/**
 * Creates and binds the item views of one kind of list item.
 */
public interface IViewProvider<T> {

    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    boolean isItemViewType(T item);

    void bindViewHolder(ViewHolder holder, T item, int position, List<T> list, IViewProviderListener<T> listener);
}
