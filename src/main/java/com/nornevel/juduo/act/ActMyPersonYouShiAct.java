/*
 * Lets the user enter a personal-strengths text and save it together with the job status that the
 * caller passed in. Pressing save trims and checks the text, shows the loading dialog and hands
 * the text to the presenter. onLoadYouShiComplete hides the dialog, then closes the screen on
 * success or shows the server's message otherwise.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.YouShiContact;
import com.nornevel.juduo.databinding.ActMyPersonYouShiBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.presenter.YouShiPresenter;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

/**
 * 个人优势界面
 */

public class ActMyPersonYouShiAct extends BaseActivity<ActMyPersonYouShiBinding> implements YouShiContact.View {
    ActMyPersonYouShiBinding binding;
    YouShiContact.Presenter presenter;
    /**
     * Read from the "jobstatus" intent extra and passed to the presenter unchanged; it is null if
     * the caller left the extra out.
     */
    String jobstatus;
    @Override
    protected int getViewId() {
        return R.layout.act_my_person_you_shi;
    }

    @Override
    protected void initEvent(ActMyPersonYouShiBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener(){
        binding.title.title.setText("个人优势");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v->{
            if(v.getId() == R.id.ic_back){
                finish();
            }
        });
        binding.setClick(v->{
            if(v.getId() == R.id.save){
                isChecked();
            }
        });
        jobstatus = getIntent().getStringExtra("jobstatus");
        presenter = new YouShiPresenter(this);
    }
    private void isChecked() {
        // Text that is only whitespace trims to empty and is rejected with a toast before any
        // request is made.
        String content = binding.content.getText().toString().trim();
        if(StringUtil.isEmpty(content)){
            T.showShort(mContext,"请填写内容");
            return;
        }
        // This shapeLoadingDialog comes from BaseActivity and is dismissed in
        // onLoadYouShiComplete.
        shapeLoadingDialog.show();
        presenter.loadYouShiModel(content,jobstatus);
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadYouShiComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        // Success 1 confirms and closes the screen; any other value keeps the typed text and shows
        // the message.
        if(model.getSuccess()==1){
            T.showShort(mContext,"保存成功");
            finish();
        }else{
            T.showShort(mContext,model.getMsg());
        }
    }
}
