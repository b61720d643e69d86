/*
 * Shows one interview's details, loaded by the id passed in the intent, and offers one action
 * button whose label depends on the loaded status. The label picks scene 3 or scene 4. Scene 3 is
 * sent after the user enters a remark in a dialog, and scene 4 is sent straight away with whatever
 * remark is stored. The presenter then reports back, and a successful action reloads the details
 * so the status and label update. The chat, position and resume buttons use data from the last
 * successful load and are ignored before one arrives.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.MianShiContact;
import com.nornevel.juduo.databinding.ActMianShiDetailBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PersonDetailModel;
import com.nornevel.juduo.presenter.MianShiPresenter;
import com.nornevel.juduo.widget.dialog.CancelAcceptDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.squareup.picasso.Picasso;

public class ActMianShiDetailAct extends BaseActivity<ActMianShiDetailBinding> implements MianShiContact.View, CancelAcceptDialog.OnItemClickListener {
    ActMianShiDetailBinding binding;
    /**
     * Action code for loadActionModel; it is set to 3 or 4 in the click handler before each action
     * request.
     */
    int  scene=3;
    private CancelAcceptDialog dialog;
    MianShiContact.Presenter  presenter;
    /**
     * Read from the intent extra "id", defaulting to 0, and reused for every detail reload and
     * action request.
     */
    int   id;
    /**
     * Null until the first successful load, which is why the chat, job and resume clicks check it.
     */
    private PersonDetailModel.DataBean dataBean;
    /**
     * Holds the last remark entered in the cancel dialog. It is null until one is entered, and it
     * is sent unchanged with scene 4 as well.
     */
    String remark;
    @Override
    protected void initEvent(ActMianShiDetailBinding binding) {
        this.binding=binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, this);
    }

    private void setListener(){
        binding.setClick(v->{
            switch (v.getId()){
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.cancel:
                    // The text is compared with the labels set in onLoadMianShiComplete; any other
                    // text leaves the click with no effect.
                    String title= binding.cancel.getText().toString().trim();
                    if(title.equals("取消面试")){
                        scene=3;
                        showProductDialog();
                    }else if(title.equals("已完成")){
                        scene=4;
                        cancel();
                    }
                    break;
                case R.id.chat:
                    // This return only leaves the click lambda, so a tap before the data has
                    // loaded is simply ignored.
                    if(dataBean==null)return;
                    jumpActivity(dataBean.getRyaccount());
                    break;
                case R.id.job:
                    if(dataBean==null)return;
                    jumpOptionActivity(dataBean.getJobid());
                    break;
                case R.id.resume:
                    if(dataBean==null)return;
                    jumpResumeActivity(dataBean.getResumeid());
                    break;
            }
        });
        // The id must be read before the first load because loadMianShiModel uses it.
        id=getIntent().getIntExtra("id",0);
        presenter=new MianShiPresenter(this);
        presenter.loadMianShiModel(id);
    }

    private void showProductDialog() {
        // Prevents a second cancel dialog from opening while one is still showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog=new CancelAcceptDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(this);
        Window window = dialog.getWindow();
        // The dialog is centred at full width, with its window settings applied after show().
        window.setGravity(Gravity.CENTER); //设置对话框布局位置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置窗口大小
        //设置窗口背景透明
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadMianShiComplete(BaseModel<PersonDetailModel> baseModel) {
        // A response whose success flag is not 1 leaves the screen as it was.
        if(baseModel.getSuccess()==1){
             dataBean=baseModel.getData().getData();
            binding.status.setText(dataBean.getStatustxt());
            if(!StringUtil.isEmpty(dataBean.getUserface())){
                Picasso.with(mContext).load(dataBean.getUserface()).into(binding.logo);
            }
            binding.username.setText(dataBean.getUsername());
            // Joins age, experience and education into one line; for example, an age of 25 is
            // followed by the age unit, then the experience and the education, separated by dots.
            binding.age.setText(dataBean.getAge()+"岁 · "+dataBean.getExp()+" · "+dataBean.getXueli());
            binding.date.setText(dataBean.getAudate());
            binding.option.setText(dataBean.getZhiwei());
            binding.address.setText(dataBean.getAddress());

            int status=dataBean.getStatus();
            // Statuses 0, 2 and 3 offer cancellation, 1 and 4 offer completion, and any other
            // status hides the button.
            if(status==0 || status==2 || status==3){
                binding.cancel.setText("取消面试");
            }else if(status==4 || status==1){
                binding.cancel.setText("已完成");
            }else{
                binding.cancel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadActionComplete(BaseModel baseModel) {
        // Closes the loading dialog that cancel() showed before sending the action.
        shapeLoadingDialog.dismiss();
        if(baseModel.getSuccess()==1){
            T.showShort(mContext,baseModel.getMsg());
            // Reloads the details so the status text and button label reflect the action.
            presenter.loadMianShiModel(id);
        }else{
            T.showShort(mContext,baseModel.getMsg());
        }
    }

    @Override
    public void onItemOptionClick(String remark) {
        this.remark=remark;
        cancel();
    }

    /**
     * Sends the current id, scene and remark fields together, so callers set scene (and remark
     * when needed) first.
     */
    private void cancel(){
        shapeLoadingDialog.show();
        presenter.loadActionModel(id,scene,remark);
    }
    private void jumpActivity(String targetId) {
        // Opens the chat screen with the account taken from the loaded data as the target and the
        // conversation type "private".
        Intent intent=new Intent(mContext,ActCompanyChatWithOtherAct.class);
        intent.putExtra("targetId",targetId);
        intent.putExtra("ConversationType","private");
        startActivity(intent);
    }


    private void jumpOptionActivity(int id){
        // Opens the position detail screen; the job id from the loaded data is passed as the "id"
        // extra.
        Intent intent2=new Intent(mContext,ActAllOptionDetailAct.class);
        intent2.putExtra("id",id);
        startActivity(intent2);
    }

    private void jumpResumeActivity(int id){
        // Opens the resume preview screen, passing the resume id from the loaded data as the "id"
        // extra.
        Intent intent2=new Intent(mContext,ActAllZhiJianLiYuLanAct.class);
        intent2.putExtra("id",id);
        startActivity(intent2);
    }



    @Override
    protected int getViewId() {
        return R.layout.act_mian_shi_detail;
    }
}
