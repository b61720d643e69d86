/*
 * A ViewGroup that places its visible children in rows from left to right with 8 dp gaps, starting
 * a new row when the next child would pass the right edge. onMeasure and onLayout walk the
 * children with the same wrap rule, so the measured height matches where the children are placed.
 * Children need MarginLayoutParams, which the generate methods supply. setAdapter replaces all
 * children: it first inflates one view per item, then calls the ItemView callback for each view
 * with the full list of views, then adds that view.
 */
package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and wraps to a new row when a row is full.
 * setAdapter(list, layoutRes, itemView) inflates layoutRes once per item and lets itemView fill it.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap between children in a row; the gap after the last child of a row is not counted in the
     * measured width.
     */
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 8 dp, which is 16 px on a density of 2.0.
        mHorizontalSpacing = (int) (8 * density);
        mVerticalSpacing = (int) (8 * density);
    }

    /**
     * Fills one inflated item. views holds every item's root view, in list order.
     */
    public interface ItemView<T> {
        void getCover(T item, ViewHolder holder, View inflate, int position, List<View> views);
    }

    public static class ViewHolder {
        public View mConvertView;
        /**
         * Caches findViewById results by id, so repeated getView calls for one id search the tree
         * only once; an id that finds nothing caches null and is searched again on the next call.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View convertView) {
            mConvertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // Unchecked cast: if the caller expects a different type than the actual view, a
            // ClassCastException is thrown at the call site.
            return (V) view;
        }
    }

    public <T> void setAdapter(List<T> list, int layoutRes, ItemView<T> itemView) {
        // Old children are removed in every case, so a null list leaves the layout empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        List<View> views = new ArrayList<>();
        // All views are inflated before any callback runs, so getCover for item i can already
        // reach the views of later items through views. Inflating with this as parent but not
        // attaching gives each view MarginLayoutParams from its layout XML.
        for (int i = 0; i < list.size(); i++) {
            View view = inflater.inflate(layoutRes, this, false);
            views.add(view);
        }
        for (int i = 0; i < list.size(); i++) {
            View view = views.get(i);
            itemView.getCover(list.get(i), new ViewHolder(view), view, i, views);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured against the parent's full specs with no space marked as used.
            // A child wider than maxWidth still gets a row to itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test keeps a first child on its row even when that child alone is too
            // wide. With maxWidth 300, children 120 wide and a spacing of 16: the second child
            // ends at 256 and x becomes 272, so the third child (272 + 120 > 300) wraps.
            if (x > 0 && x + cw > maxWidth) {
                totalHeight += rowHeight + mVerticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += cw;
            // Taken before the spacing is added, so the trailing gap does not widen the layout.
            usedWidth = Math.max(usedWidth, x);
            x += mHorizontalSpacing;
            rowHeight = Math.max(rowHeight, ch);
        }
        // The last row is never followed by a wrap, so its height is added here.
        totalHeight += rowHeight;
        // EXACTLY uses the given width; AT_MOST shrinks to the content but not past the limit;
        // UNSPECIFIED uses the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit inside the padding, in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, with x offset by the left padding.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mVerticalSpacing;
                rowHeight = 0;
            }
            int cl = x + lp.leftMargin;
            int ct = y + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            x += cw + mHorizontalSpacing;
            rowHeight = Math.max(rowHeight, ch);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams, so the
        // MarginLayoutParams casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
