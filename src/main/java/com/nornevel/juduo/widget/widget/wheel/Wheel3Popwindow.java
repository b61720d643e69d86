/*
 * Builds a full-width bottom popup in code, with a cancel/confirm bar above three NumberPicker
 * wheels, and each wheel is fed from an optional adapter slot. mWheels and mAdapters share the
 * indexes 0 to 2. Setting any adapter or the show-all flag refills every wheel at index 0. Turning
 * a wheel runs cascadeFrom, which loads the children of the current item into the next adapter and
 * repeats down the chain. Confirm maps each wheel's value back to an item through its adapter,
 * dismisses the popup, and calls the listener only when the first wheel produced an item.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom picker with up to three cascading wheels (parent, children, sun). Turning a wheel refills
 * the wheels after it with the chosen item's children. "确定" reports the three chosen items
 * (null for a wheel without adapter) and closes.
 */
public class Wheel3Popwindow extends PopupWindow {

    /**
     * Receives one item per wheel. A wheel whose slot has no adapter gives null.
     */
    public interface OnBirthListener<A, B, C> {
        void onClick(A parent, B children, C sun);
    }

    private final Activity mActivity;
    /**
     * Wheel i always shows adapter slot i, so the two arrays must stay in step.
     */
    private final NumberPicker[] mWheels = new NumberPicker[3];
    @SuppressWarnings("rawtypes")
    private final BaseWheelAdapter[] mAdapters = new BaseWheelAdapter[3];
    @SuppressWarnings("rawtypes")
    private OnBirthListener mListener;
    /**
     * Left at 0 until setShowAll is called, which means wheels with no items start hidden.
     */
    private int mShowAll;

    public Wheel3Popwindow(Activity activity) {
        super(activity);
        mActivity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // 14 dp is converted to pixels. For example, a density of 2.0 gives 28 px of padding on
        // every side of both buttons.
        int pad = (int) (14 * density);
        TextView cancel = button("取消", Color.parseColor("#999999"), pad);
        TextView confirm = button("确定", Color.parseColor("#FF7A00"), pad);
        View space = new View(activity);
        bar.addView(cancel);
        // This zero-width spacer has weight 1, so it takes all the free width and pushes confirm
        // to the right edge.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            // The loop index is copied into a final so each listener remembers which wheel it
            // belongs to.
            final int level = i;
            NumberPicker picker = new NumberPicker(activity);
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // values can only be chosen by scrolling.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Only the wheels after the turned one are refilled. Earlier wheels keep their
                    // selection.
                    cascadeFrom(level);
                }
            });
            mWheels[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the background drawable set below, this makes the popup focusable and lets
        // a tap outside it close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // At this point all adapters are null and mShowAll is 0. Every wheel therefore gets a
        // single blank entry and is hidden.
        refreshAll();
    }

    private TextView button(String text, int color, int pad) {
        TextView tv = new TextView(mActivity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /**
     * Each setter rebuilds all three wheels at index 0, so any earlier selection is lost. The
     * returned this allows chaining.
     */
    public Wheel3Popwindow setParentAdapter(BaseWheelAdapter<?> adapter) {
        mAdapters[0] = adapter;
        refreshAll();
        return this;
    }

    public Wheel3Popwindow setChildrenAdapter(BaseWheelAdapter<?> adapter) {
        mAdapters[1] = adapter;
        refreshAll();
        return this;
    }

    public Wheel3Popwindow setSunAdapter(BaseWheelAdapter<?> adapter) {
        mAdapters[2] = adapter;
        refreshAll();
        return this;
    }

    /**
     * 0: show only the wheels that have an adapter; otherwise show all three.
     */
    public Wheel3Popwindow setShowAll(int showAll) {
        mShowAll = showAll;
        refreshAll();
        return this;
    }

    /**
     * Replaces any earlier listener. If none is set, confirm only dismisses the popup.
     */
    public void setBirthdayListener(OnBirthListener<?, ?, ?> listener) {
        mListener = listener;
    }

    private void refreshAll() {
        for (int i = 0; i < 3; i++) {
            // Fills every wheel from its own slot independently. No cascade runs here, so children
            // are not derived from the parent's selection.
            fill(i, 0);
        }
    }

    private void fill(int level, int selection) {
        NumberPicker picker = mWheels[level];
        BaseWheelAdapter<?> adapter = mAdapters[level];
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // A wheel is shown when it has items, or whenever mShowAll is nonzero.
        picker.setVisibility(count > 0 || mShowAll != 0 ? View.VISIBLE : View.GONE);
        // The old displayed values are cleared before min and max change, so a shorter old array
        // never has to cover a larger new range. For example, going from 5 items to 8 would
        // otherwise index past a 5-entry array.
        picker.setDisplayedValues(null);
        // An empty wheel is given the range 0..0 with one blank label, so getValue still returns
        // 0.
        if (count == 0) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
            return;
        }
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = adapter.getItemText(i);
        }
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(values);
        // The requested selection is clamped into the range. With 3 items, a selection of 7
        // becomes 2 and a selection of -1 becomes 0.
        picker.setValue(Math.max(0, Math.min(selection, count - 1)));
    }

    /** The wheels after level show the children of the item chosen at level. */
    private void cascadeFrom(int level) {
        // Each step reads the value the previous step just reset. Turning wheel 0 to index 2 loads
        // getChildren(2) into adapter 1 and resets wheel 1 to 0. It then loads adapter 1's
        // getChildren(0) into adapter 2.
        for (int next = level + 1; next < 3; next++) {
            BaseWheelAdapter<?> parent = mAdapters[next - 1];
            BaseWheelAdapter<?> child = mAdapters[next];
            // A missing adapter ends the cascade, and the wheels after it keep their old contents.
            if (parent == null || child == null) {
                return;
            }
            List<?> children = parent.getChildren(mWheels[next - 1].getValue());
            // A null children list also stops the cascade. An empty list is still loaded and shows
            // as a blank wheel.
            if (children == null) {
                return;
            }
            // The child adapter is refilled in place, so the adapter object the caller passed in
            // now holds the new list.
            child.setList(children);
            fill(next, 0);
        }
    }

    @SuppressWarnings("unchecked")
    private void confirm() {
        Object[] chosen = new Object[3];
        for (int i = 0; i < 3; i++) {
            // Each wheel's index is turned back into an item through its adapter. Slots with no
            // adapter give null.
            chosen[i] = mAdapters[i] == null ? null : mAdapters[i].getItem(mWheels[i].getValue());
        }
        // The popup closes before the listener runs. This happens even when no listener is called.
        dismiss();
        if (mListener != null && chosen[0] != null) {
            mListener.onClick(chosen[0], chosen[1], chosen[2]);
        }
    }
}
