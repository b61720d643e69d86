/*
 * Hosts a detail screen that inflates its layout and sets the status bar once, when the view is
 * bound rather than on every resume, and registers no listeners.
 */
package com.nornevel.juduo.act;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActTopicSportDetailBinding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class ActTopicSportDetailAct extends BaseActivity<ActTopicSportDetailBinding> {
    ActTopicSportDetailBinding binding;

    @Override
    protected int getViewId() {
        return R.layout.act_topic_sport_detail;
    }

    @Override
    protected void initEvent(ActTopicSportDetailBinding activity) {
        this.binding = activity;

        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);

        setListener();
    }

    private void setListener() {

    }
}
