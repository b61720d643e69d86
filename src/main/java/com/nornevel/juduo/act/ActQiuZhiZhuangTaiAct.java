/*
 * Shows a screen with one click handler on its binding: the back button closes the screen, and the
 * add button opens ActAddQiuZhiYiXiangAct.
 */
package com.nornevel.juduo.act;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActQiuZhiZhuangTaiBinding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class ActQiuZhiZhuangTaiAct extends BaseActivity<ActQiuZhiZhuangTaiBinding> {
    ActQiuZhiZhuangTaiBinding binding;
    @Override
    protected void initEvent(ActQiuZhiZhuangTaiBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        // The status bar style is applied on every resume, so coming back to this screen from any
        // other screen applies it again.
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener(){
        binding.setClick(v -> {
            switch (v.getId()){
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.add_except_all:
                    gotoNewAty(ActAddQiuZhiYiXiangAct.class);
                    break;
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.act_qiu_zhi_zhuang_tai;
    }
}
