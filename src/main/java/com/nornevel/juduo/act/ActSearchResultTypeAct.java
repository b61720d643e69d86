/*
 * Shows search results in three tabs (jobs, companies, content) on a ViewPager, seeded with the
 * keyword from the "kwd" extra. setListener reads the keyword, builds the three fragments with it,
 * ties the TabLayout to the pager and records the selected tab in pos. Every edit in the search
 * box is posted on EventBus with a code chosen by pos, so the subscriber listening for that code
 * can search again. The box hint follows the selected tab.
 */
package com.nornevel.juduo.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActSearchResultActBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.MyPublicOrOrderAdapter;
import com.nornevel.juduo.feature.frag.OptionComFrag;
import com.nornevel.juduo.feature.frag.OptionItemFrag;
import com.nornevel.juduo.feature.frag.OptionTopicFrag;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActSearchResultTypeAct extends BaseActivity<ActSearchResultActBinding> {

    /**
     * Keyword from the intent; when it is null or empty the hint is left as the layout sets it,
     * but each fragment still receives the value.
     */
    private String kwd;
    private MyPublicOrOrderAdapter adapter;
    /**
     * Selected tab index; -1 until the first onPageSelected, and afterTextChanged treats -1 the
     * same as tab 0.
     */
    private int pos = -1;
    /**
     * Tab titles, listed in the same order as the fragments built in getFragments.
     */
    private List<String> arrs = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.act_search_result_act;
    }

    @Override
    protected void initEvent(ActSearchResultActBinding binding) {
        // The status bar is set once here, not in onResume as on the other screens.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        this.binding = binding;

        setListener();
    }

    ActSearchResultActBinding binding;

    private void setListener() {

        binding.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });

        // Read before getFragments runs below, because every fragment is created with this
        // keyword.
        kwd = getIntent().getStringExtra("kwd");
        if (!StringUtil.isEmpty(kwd))
            binding.editor.setHint(kwd);

        // Titles read job, company and content; this order matches indexes 0, 1 and 2 in
        // getFragments, setSwitch and afterTextChanged.
        arrs.add("职位");
        arrs.add("公司");
        arrs.add("内容");
        adapter = new MyPublicOrOrderAdapter(getSupportFragmentManager(), arrs, getFragments());
        binding.viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tab labels from the adapter's page titles and keeps tabs
        // and pages in step.
        binding.tablayout.setupWithViewPager(binding.viewpager);


        // setOnPageChangeListener holds a single listener; only onPageSelected does work, storing
        // pos and updating the hint, and tab taps reach it too because they change the page.
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                setSwitch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The event code depends on the tab: 9 for tab 0 or no page change yet, 161 for tab
                // 1, 171 for tab 2 (16 and 17 are MainRootActivity's location and finish). Every
                // edit posts a new event.
                if (pos == -1 || pos == 0) {
                    EventBus.getDefault().post(new EventMessage(9, s.toString()));
                } else if (pos == 1) {
                    EventBus.getDefault().post(new EventMessage(OptionComFrag.optionaction, s.toString()));
                } else if (pos == 2) {
                    EventBus.getDefault().post(new EventMessage(OptionTopicFrag.optionaction, s.toString()));
                }
            }
        });
    }

    /**
     * Sets the hint to search jobs, companies or content. It runs only on a page change, so the
     * intent keyword stays as the hint until the first switch.
     */
    private void setSwitch() {
        if (pos == 0) {
            binding.editor.setHint("搜索职位");
        } else if (pos == 1) {
            binding.editor.setHint("搜索公司");
        } else if (pos == 2) {
            binding.editor.setHint("搜索内容");
        }
    }

    /**
     * Fragment i receives index i and the starting keyword; the order must match arrs so each
     * title sits over its own page.
     */
    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(OptionItemFrag.newInstance(0, kwd));
        list.add(OptionComFrag.newInstance(1, kwd));
        list.add(OptionTopicFrag.newInstance(2, kwd));
        return list;
    }

}
