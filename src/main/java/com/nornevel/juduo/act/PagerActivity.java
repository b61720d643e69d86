/*
 * Shows a full-screen, swipeable gallery of images whose URLs come from the DATA extra, opening at
 * the page given by the INDEX extra. Each page is a PinchImageView filled by Picasso. Pages that
 * leave the pager are queued and reset for reuse instead of being rebuilt. A label tracks the
 * current page as position plus one over the list size.
 */
package com.nornevel.juduo.act;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActivityPagerBinding;
import com.nornevel.juduo.widget.widget.PinchImageView;
import com.nornevel.juduo.widget.widget.PinchImageViewPager;
import com.squareup.picasso.Picasso;

import java.util.LinkedList;
import java.util.List;

public class PagerActivity extends BaseActivity<ActivityPagerBinding> {
    public static final String DATA = "DATA";
    public static final String INDEX = "INDEX";

    /**
     * destroyItem puts removed views here, and instantiateItem takes the oldest one first.
     */
    LinkedList<PinchImageView> viewCache = new LinkedList<>();
    private int mIndex;
    ActivityPagerBinding binding;
    private List<String> mList;

    @Override
    protected int getViewId() {
        return R.layout.activity_pager;
    }

    @Override
    protected void initEvent(ActivityPagerBinding binding) {

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        this.binding = binding;
        mList = getIntent().getStringArrayListExtra(DATA);
        mIndex = getIntent().getIntExtra(INDEX, 0);

        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing DATA extra gives zero pages, so the adapter itself never touches a
                // null list.
                return mList == null ? 0 : mList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PinchImageView view;
                if (viewCache.size() > 0) {
                    view = viewCache.remove();
                    // Clears the zoom and pan left over from the page this view showed before.
                    view.reset();
                } else
                    view = new PinchImageView(PagerActivity.this);

                Picasso.with(mContext)
                        .load(mList.get(position))
                        .into(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                PinchImageView view = (PinchImageView) object;
                container.removeView(view);
                viewCache.add(view);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check
                // matches page to view.
                return view == object;
            }
        });
        // Called after setAdapter so the pager has pages to move to. With an index of 2 and five
        // URLs, the label reads 3/5.
        binding.pager.setCurrentItem(mIndex);
        binding.index.setText((mIndex + 1) + "/" + mList.size());
        binding.pager.setOnPageChangeListener(new PinchImageViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.index.setText((position + 1) + "/" + mList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
