/*
 * Runs a one-to-one chat screen with another user. On creation it reads the target id from the
 * intent, asks the presenter for that user's profile to title the screen, and puts a conversation
 * fragment in the container. The bottom buttons build custom messages carrying the logged-in
 * user's avatar and account and send them to the target through RongIM. The interview button
 * instead asks the presenter for a page that opens in H5ChatPublicAct. Events arriving in
 * onEventMainThread either send an interview invite, or set the shared index field and request the
 * other user's details. When those details return, index decides whether a resume preview opens or
 * the permission check and dialer run.
 */
package com.nornevel.juduo.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.LoginRyContact;
import com.nornevel.juduo.databinding.ActChatWithOtherBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ChatJianLiModel;
import com.nornevel.juduo.model.CompanyChatInfoModel;
import com.nornevel.juduo.model.MishiInviteModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.presenter.LoginRyPresenter;
import com.nornevel.juduo.widget.im.JianLiMessage;
import com.nornevel.juduo.widget.im.MianShiInviteMessage;
import com.nornevel.juduo.widget.im.PhoneExchangeMessage;
import com.nornevel.juduo.widget.im.WxMessage;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ActCompanyChatWithOtherAct extends BaseActivity<ActChatWithOtherBinding> implements LoginRyContact.View {
    public static final int chataction = 0;
    /**
     * Matched against EventMessage.action in onEventMainThread, so whoever posts those events must
     * use these exact values.
     */
    public static final int lookUpSeeJianLi = 4352;
    public static final int lookUpCallPhone = 4353;
    public static final int lookUpInviteMS = 4354;

    private ActChatWithOtherBinding binding;
    private LoginRyContact.Presenter presenter;
    /**
     * Read from the "targetId" intent extra; it is the conversation target of every sent message
     * and the id passed to the profile and interview loads.
     */
    private String targerId;
    /**
     * Loaded from LoginUtil in setListener; every send method reads the sender's avatar and
     * account from it.
     */
    private UserModel userModel;
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult to recognise the
     * call-permission reply.
     */
    private int PERMISSON_LOC = 0; //拨打电话权限请求码
    /**
     * Set only by a successful onLoadLookUpSeeComplete; callPhone reads the phone number from it.
     */
    private ChatJianLiModel.DataBean dataBean;
    /**
     * 0 means open the resume and 1 means call. It is set just before loadLookUpSeeModel, and
     * whatever value it holds when the reply arrives picks the branch.
     */
    private int index;

    @Override
    protected int getViewId() {
        return R.layout.act_chat_with_other;
    }

    @Override
    protected void initEvent(ActChatWithOtherBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils
                .instance()
                .setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // Must be read before loadLoginRyModel and before any button sends a message, because both
        // use it as the target.
        targerId = getIntent().getStringExtra("targetId");
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.public_jian_li://公开简历
                    startSend();
                    break;
                case R.id.mian_shi_invite://面试邀请
                    presenter.loadLookUpSeePersonModel(targerId);
                    break;
                case R.id.exchange_phone://互换电话
                    exchangePhone();
                    break;
                case R.id.exchange_wx://互换微信
                    exchangeWx();
                    break;
                case R.id.integral://收藏对方
                    putCollected();
                    break;
            }
        });
        presenter = new LoginRyPresenter(this);
        // The reply lands in onLoadLoginRyComplete, which puts the other user's name in the title.
        presenter.loadLoginRyModel(targerId);
        userModel = LoginUtil.getInfo(mContext);
        // Runs after userModel is loaded, so the chat is shown only once the sender info needed by
        // the send buttons exists.
        startChat();
    }

    /**
     * Replaces whatever is in R.id.container with a new ConversationFragment; commit schedules the
     * transaction rather than running it at once.
     */
    private void startChat() {
        ConversationFragment conversationFragment = new ConversationFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container, conversationFragment);
        transaction.commit();
    }

    /**
     * Sends a JianLiMessage to targerId as a private message; the empty callbacks mean the screen
     * does not react to how the send ends.
     */
    private void startSend() {
        JianLiMessage message = new JianLiMessage();
        message.setAction("发简历");
        message.setPic(userModel.getUserface());
        message.setSendUserId(userModel.getRyaccount());
        Message myMessage = Message.obtain(targerId, Conversation.ConversationType.PRIVATE, message);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息存入过程中的回调
            }

            @Override
            public void onSuccess(Message message) {
                //消息发送成功的回调
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败
            }
        });
    }

    /**
     * Same send path as startSend, but with a PhoneExchangeMessage.
     */
    private void exchangePhone() {
        PhoneExchangeMessage message = new PhoneExchangeMessage();
        message.setAction("换电话");
        message.setPic(userModel.getUserface());
        message.setSendUserId(userModel.getRyaccount());
        Message myMessage = Message.obtain(targerId, Conversation.ConversationType.PRIVATE, message);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息存入过程中的回调
            }

            @Override
            public void onSuccess(Message message) {
                //消息发送成功的回调
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败
            }
        });

    }

    /**
     * Same send path as startSend, but with a WxMessage.
     */
    private void exchangeWx() {
        WxMessage message = new WxMessage();
        message.setAction("换微信");
        message.setPic(userModel.getUserface());
        message.setSendUserId(userModel.getRyaccount());
        Message myMessage = Message.obtain(targerId, Conversation.ConversationType.PRIVATE, message);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息存入过程中的回调
            }

            @Override
            public void onSuccess(Message message) {
                //消息发送成功的回调
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败
            }
        });
    }

    /**
     * Sends a MianShiInviteMessage whose invite id comes from the lookUpInviteMS event text, so
     * the receiver can find that invitation.
     */
    private void mianshiinvite(String inviteid) {
        MianShiInviteMessage message = new MianShiInviteMessage();
        message.setAction("面试邀请");
        message.setInviteId(inviteid);
        message.setPic(userModel.getUserface());
        message.setSendUserId(userModel.getRyaccount());
        Message myMessage = Message.obtain(targerId, Conversation.ConversationType.PRIVATE, message);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息存入过程中的回调
            }

            @Override
            public void onSuccess(Message message) {
                //消息发送成功的回调
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败
            }
        });
    }

    private void putCollected() {
        shapeLoadingDialog.show();
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        // The base class handles the event first; only the three action codes below are acted on
        // here.
        super.onEventMainThread(message);
        if (message.action == lookUpSeeJianLi) {//查看简历
            // index must be set before the request, because the reply reads it to choose between
            // opening the resume and calling.
            index = 0;
            getUserInfo(message);
        } else if (message.action == lookUpCallPhone) {//联系电话
            index = 1;
            getUserInfo(message);
        } else if (message.action == lookUpInviteMS) {//发送面试邀请
            String inviteid = message.msg;
            mianshiinvite(inviteid);
        }
    }

    /**
     * The event's msg carries the id of the user to look up; the result comes back in
     * onLoadLookUpSeeComplete.
     */
    private void getUserInfo(EventMessage message) {
        String id = message.msg;
        presenter.loadLookUpSeeModel(id);
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadLoginRyComplete(BaseModel<RongYunModel> model) {
        if (model.getSuccess() == 1) {
            // The title shows the name of the first entry in the returned list.
            binding.title.title.setText(model.getData().getData().get(0).getName());
        }
    }

    @Override
    public void onLoadCollectTabentComplete(BaseModel model) {

    }

    @Override
    public void onLoadLookUpSeeComplete(BaseModel<ChatJianLiModel> model) {
        if (model.getSuccess() == 1) {
            // Kept in a field because the call branch may finish later, inside
            // onRequestPermissionsResult, and still needs the phone number.
            dataBean = model.getData().getData();
            if (index == 0) {//查看简历
                int id = dataBean.getId();
                jumpActivity(id);
            } else if (index == 1) {
                checkPermission();
            }
        }
    }

    @Override
    public void onLoadLookUpSeePersonComplete(BaseModel<MishiInviteModel> model) {
        if (model.getSuccess() == 1) {
            // Opens the returned web page with the "面试邀请" title rather than sending an invite
            // directly.
            H5ChatPublicAct.gotoH5(mContext, "面试邀请", model.getData().getWeburl());
        }
    }

    @Override
    public void onLoadLookUpSeeCompanyComplete(BaseModel<CompanyChatInfoModel> model) {

    }

    /**
     * Opens the resume preview, passing the looked-up record's id as the "id" extra.
     */
    protected void jumpActivity(int id) {
        Intent intent = new Intent(mContext, ActAllZhiJianLiYuLanAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    // 验证用户手机权限
    private void checkPermission() {
        // With the permission already granted it dials at once; otherwise the dial waits for
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // mContext is cast to Activity here, so it must be this activity instance.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, PERMISSON_LOC);
        } else {
            callPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_LOC) {
            // An empty grantResults array counts as denied, like an explicit refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                T.showShort(mContext, "权限被禁止，无法拔打电话");
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     * For example, phone 12345 becomes the URI tel:12345. An empty phone returns without any
     * message.
     */
    public void callPhone() {
        if (StringUtil.isEmpty(dataBean.getPhone())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + dataBean.getPhone());
        intent.setData(data);
        startActivity(intent);
    }

}
