// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

/**
 * Holds an item view and the views looked up in it by id.
 */
public class ViewHolder {

    private final Context context;
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<View>();

    public ViewHolder(Context context, View itemView) {
        this.context = context;
        this.itemView = itemView;
    }

    public Context getContext() {
        return context;
    }

    public View getConvertView() {
        return itemView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
