/*
 * Shows one resume preview, fetched by the integer "id" extra, and lets the viewer chat with the
 * person, collect the resume, report it or open its web page. initEvent keeps the binding, shows
 * the loading view and calls setListener. setListener wires the clicks, reads the id, asks the
 * presenter for the detail and attaches two empty adapters. The presenter answers in
 * onLoadActAllZhiJianLiYuLanComplete, which fills the views and stores dataBean. The chat and
 * web-preview clicks do nothing until that store has happened. Collecting shows a dialog and calls
 * the presenter; its callback reloads the detail so the favourite icon is redrawn.
 */
package com.nornevel.juduo.act;

import android.content.Intent;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ActAllZhiJianLiYuLanContact;
import com.nornevel.juduo.databinding.ActAllZhiJianLiYuLanBinding;
import com.nornevel.juduo.feature.adapter.JiaoYuV3Adapter;
import com.nornevel.juduo.feature.adapter.WorkJingLiV3Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TalentDetailModel;
import com.nornevel.juduo.presenter.ActAllZhiJianLiYuLanPresenter;
import com.nornevel.juduo.widget.im.PersonMessage;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/***
 * 全部简历-预览
 * */
public class ActAllZhiJianLiYuLanAct extends BaseActivity<ActAllZhiJianLiYuLanBinding>
        implements ActAllZhiJianLiYuLanContact.View {

    /**
     * Resume id, read from the "id" extra in setListener and 0 when the extra is absent; it is
     * sent with both presenter requests and passed to the report screen.
     */
    int id;
    private JiaoYuV3Adapter jiaoYuVAdapter;
    private ActAllZhiJianLiYuLanContact.Presenter presenter;
    private WorkJingLiV3Adapter workJingLiVAdapter;
    /**
     * Null until a load comes back with success 1; the chat and preview handlers return early
     * while it is null.
     */
    private TalentDetailModel.DataBean dataBean;
    /**
     * Kept so the presenter callbacks can update views after initEvent has returned.
     */
    private ActAllZhiJianLiYuLanBinding binding;


    @Override
    protected void initEvent(ActAllZhiJianLiYuLanBinding binding) {
        // Stored before setListener runs, because the click handler and the adapters set up there
        // read this field.
        this.binding = binding;
        initViewController(binding.root);
        // The loading view is hidden at the start of onLoadActAllZhiJianLiYuLanComplete, whatever
        // success flag the response carries.
        showLoading(true,"加载中...");
        setListener();
    }


    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the immersive status bar with this
        // colour is applied again each time.
        StatusbarUtils.instance().setImmersiveStatusBar(true,R.color.font_black_6,this);
    }

    private void setListener() {
         // One handler serves every clickable view and switches on its id; ids not listed here
         // fall through and do nothing.
         binding.setClick(view -> {
             switch (view.getId()){
                 case R.id.city:
                     finish();
                     break;
                 case R.id.chat_item:
                     if (dataBean == null){
                         return;
                     }
                     // jumpActivity first sends a profile card to the person and then opens the
                     // chat screen.
                     jumpActivity(ActCompanyChatWithOtherAct.class);
                     break;
                 case R.id.shoucang:
                     putCollected();
                     break;
                 case R.id.jinbao:
                     gotoNewAtyId(ActReportAct.class,id);
                     break;
                 case R.id.yulan:
                     if (dataBean == null){
                         return;
                     }
                     H5Act.gotoH5(mContext, "面试邀约",dataBean.getWeburl());
                     break;
             }
         });

        // Read after the click handler is installed but before the first request, so the request
        // always uses this value.
        id = getIntent().getIntExtra("id",0);
        presenter =  new ActAllZhiJianLiYuLanPresenter(this);
        // The answer comes back asynchronously in onLoadActAllZhiJianLiYuLanComplete.
        presenter.loadActAllZhiJianLiYuLanModel(id);

        // Both adapters start with null items; setItems later fills them with the works and
        // education lists from the response.
        workJingLiVAdapter = new WorkJingLiV3Adapter(mContext,null);
        binding.listView01.setAdapter(workJingLiVAdapter);
        jiaoYuVAdapter = new JiaoYuV3Adapter(mContext,null);
        binding.listView02.setAdapter(jiaoYuVAdapter);
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadActAllZhiJianLiYuLanComplete(final BaseModel<TalentDetailModel> model) {
        showLoading(false,"加载中...");

        // Only success 1 changes anything; any other value leaves the views and dataBean as they
        // were.
        if (model.getSuccess() == 1){
            dataBean = model.getData().getData();
            binding.username.setText(dataBean.getUsername());
            // The age number gets the suffix 岁, so an age of 25 shows as "25岁".
            binding.age.setText(dataBean.getAge()+"岁");
            binding.exp.setText(dataBean.getExp());
            binding.xueli.setText(dataBean.getXueli());

            if (!StringUtil.isEmpty(dataBean.getUserface())) Picasso.with(mContext).load(dataBean.getUserface()).into(binding.avatar);
            binding.date.setText("更新于:"+dataBean.getDate());
            binding.qzyx.setText(dataBean.getZhiwei());
            binding.qwhy.setText(dataBean.getHangye());
            binding.qwxz.setText(dataBean.getSalary());
            // Province and city are joined with a hyphen, so province A and city B show as "A-B".
            binding.waddress.setText(dataBean.getProvince()+"-"+dataBean.getCity());
            binding.content.setText( dataBean.getContent());
            // Only the exact strings "男" and "女" pick an icon; any other value leaves the sex
            // image unchanged.
            if (dataBean.getSex().equals("男")){
                binding.sex.setImageResource(R.mipmap.nan);
            }else if (dataBean.getSex().equals("女")){
                binding.sex.setImageResource(R.mipmap.nv);
            }
            // An isfav of 0 shows the empty collect icon; any other number shows the filled one.
            if (dataBean.getIsfav() == 0){
                binding.shoucang.setImageResource(R.mipmap.shoucang);
            }else {
                binding.shoucang.setImageResource(R.mipmap.shoucang_1);
            }

            // The work and education lists come from model.getData(), not from dataBean.
            List<TalentDetailModel.WorksBean> works = model.getData().getWorks();
            workJingLiVAdapter.setItems(works);
            List<TalentDetailModel.EducationBean> education = model.getData().getEducation();
            jiaoYuVAdapter.setItems(education);
        }
    }

    @Override
    public void onLoadCollectTabentComplete(BaseModel model) {
        // Closes the dialog opened in putCollected before the result is checked.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1){
            T.showShort(mContext,"收藏成功");
            // Reloading the detail refreshes isfav, so the collect icon changes once the new
            // response arrives.
            presenter.loadActAllZhiJianLiYuLanModel(id);
        }else {
            T.showShort(mContext,model.getMsg());
        }
    }


    /**
     * Builds a PersonMessage from dataBean and sends it to getRyaccount as a private RongIM
     * conversation message. It then opens activity c with that account as "targetId". The send
     * callbacks are empty, so the chat screen opens straight away, without waiting for the send to
     * finish.
     */
    private void jumpActivity(Class c) {
        PersonMessage message = new PersonMessage();
        message.setUsername(dataBean.getUsername());
        message.setAge(dataBean.getAge()+"岁");
        message.setExp(dataBean.getExp());
        message.setXueli(dataBean.getXueli());
        message.setOption(dataBean.getZhiwei());
        message.setPic(dataBean.getUserface());
        message.setSalary(dataBean.getSalary());
        message.setSex(dataBean.getSex());

        // The numeric id becomes a String here by joining it to an empty string.
        message.setId(""+ dataBean.getId());
        io.rong.imlib.model.Message message1 = io.rong.imlib.model.Message.obtain(dataBean.getRyaccount(), Conversation.ConversationType.PRIVATE,message);
        RongIM.getInstance().sendMessage(message1, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
        Intent intent = new Intent(mContext,c);
        intent.putExtra("targetId",dataBean.getRyaccount());
        intent.putExtra("ConversationType","private");
        startActivity(intent);
    }

    /**
     * The dialog shown here is dismissed in onLoadCollectTabentComplete once the presenter
     * answers.
     */
    private void putCollected() {
        shapeLoadingDialog.show();
        presenter.loadCollectTablentModel(id);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_all_zhi_jian_li_yu_lan;
    }


}
