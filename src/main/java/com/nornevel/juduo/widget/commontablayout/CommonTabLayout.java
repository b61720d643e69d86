/*
 * Builds a horizontal row of equal-width tab cells from a list of entries and keeps one selected,
 * colouring its title and swapping its icon. notifyDataSetChanged rebuilds every cell when the
 * data changes. setCurrentTab is the one path that changes the selection: it updates the cells
 * and, when fragments were given, shows the matching fragment and hides the rest. mCurrentTab is
 * shared by the click handlers, the colouring and the fragment switch.
 */
package com.nornevel.juduo.widget.commontablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Bottom tab bar: one cell (icon over title) per tab. With setTabData(tabs, fm, containerId,
 * fragments) it also shows fragment i in the container when tab i is selected (the fragments are
 * added once and then shown or hidden).
 */
public class CommonTabLayout extends LinearLayout {

    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private final ArrayList<View> mTabViews = new ArrayList<>();
    private OnTabSelectListener mListener;
    private int mCurrentTab = -1;
    private final int mTextSelectColor = Color.parseColor("#333333");
    private final int mTextUnselectColor = Color.parseColor("#999999");

    private FragmentManager mFragmentManager;
    /**
     * Both stay null unless the fragment form of setTabData was used; in that case showFragment
     * does nothing.
     */
    private ArrayList<Fragment> mFragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    /**
     * Tab i switches to fragment i inside the view with id containerViewId.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        mFragmentManager = fm;
        mFragments = fragments;
        // Every fragment is added if needed and then hidden in one transaction, so none is visible
        // until a tab is selected.
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                transaction.add(containerViewId, fragment);
            }
            transaction.hide(fragment);
        }
        // This is committed synchronously so the fragments are attached before the selection below
        // tries to show one.
        transaction.commitNowAllowingStateLoss();
        // Resetting to -1 makes notifyDataSetChanged select tab 0 and show fragment 0, even if
        // another tab was selected before.
        mCurrentTab = -1;
        setTabData(tabEntitys);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getTabCount() {
        return mTabEntitys.size();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        // Out-of-range indexes are ignored. The listener is called only from a click, never from
        // here.
        if (currentTab < 0 || currentTab >= mTabEntitys.size()) {
            return;
        }
        mCurrentTab = currentTab;
        updateTabSelection();
        showFragment(currentTab);
    }

    public TextView getTitleView(int tab) {
        // Cells are found by the tags set in notifyDataSetChanged, so changing either tag string
        // breaks these lookups.
        return (TextView) mTabViews.get(tab).findViewWithTag("tv_tab_title");
    }

    public ImageView getIconView(int tab) {
        return (ImageView) mTabViews.get(tab).findViewWithTag("iv_tab_icon");
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        mTabViews.clear();
        // Sizes are given in dp and converted to pixels; at density 3 the 4 dp padding becomes 12
        // px and the 24 dp icon 72 px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTabEntitys.size(); i++) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int pad = (int) (4 * density);
            cell.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            icon.setTag("iv_tab_icon");
            int size = (int) (24 * density);
            cell.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setTag("tv_tab_title");
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            title.setText(mTabEntitys.get(i).getTabTitle());
            cell.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a different tab selects it and then calls onTabSelect; a tap on the
                    // selected tab only calls onTabReselect.
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the bar evenly, so with 4 tabs each cell takes a
            // quarter.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTabViews.add(cell);
        }
        // An existing selection is kept. If it now lies past the end of a shorter list, no cell
        // shows as selected.
        if (mCurrentTab < 0 && mTabEntitys.size() > 0) {
            setCurrentTab(0);
        } else {
            updateTabSelection();
        }
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabViews.size(); i++) {
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntitys.get(i);
            getTitleView(i).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // An icon of 0 leaves the current image in place instead of clearing it.
            if (icon != 0) {
                getIconView(i).setImageResource(icon);
            }
        }
    }

    private void showFragment(int index) {
        // More tabs than fragments is allowed; a tab without a fragment changes the selection but
        // not the container.
        if (mFragmentManager == null || mFragments == null || index >= mFragments.size()) {
            return;
        }
        // Once the state is saved or the manager is destroyed, the switch is skipped, although
        // mCurrentTab has already changed.
        if (mFragmentManager.isStateSaved() || mFragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
