/*
 * Hosts a one-to-one chat with the user whose id arrives in the "targetId" extra. The chat itself
 * is the library's ConversationFragment, placed in R.id.container. The activity adds buttons that
 * send three custom message types to that same target. A presenter is asked for that target's
 * profile to fill the title. Event-bus messages with one of two action codes either fetch company
 * details so a number can be dialled, or open ActMianShiPersonDetailAct. Dialling goes through a
 * CALL_PHONE permission check and its result callback, and reads dataBean, which the preceding
 * company-details reply fills.
 */
package com.nornevel.juduo.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.LoginRyContact;
import com.nornevel.juduo.databinding.ActPersonChatWithOtherBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ChatJianLiModel;
import com.nornevel.juduo.model.CompanyChatInfoModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.presenter.LoginRyPresenter;
import com.nornevel.juduo.widget.im.LookUpSeeJianLiMessage;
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

public class ActPersonChatWithOtherAct extends BaseActivity<ActPersonChatWithOtherBinding> implements LoginRyContact.View{

    /**
     * Kept from initEvent so the click handlers and presenter callbacks can reach the views later.
     */
    private ActPersonChatWithOtherBinding binding;
    /**
     * Chat partner id, read once from the "targetId" extra in setListener; every custom message
     * and the profile load are addressed to it.
     */
    private String targerId;

    /**
     * Company details from the last successful lookup; callPhone reads its phone number, so this
     * must be set before dialling.
     */
    private CompanyChatInfoModel.DataBean dataBean;
    /**
     * Request code for the CALL_PHONE prompt, matched again in onRequestPermissionsResult.
     */
    private int PERMISSON_LOC = 0;

    private LoginRyContact.Presenter presenter;
    /**
     * Signed-in user read through LoginUtil; its avatar and ry account fill the sender fields of
     * every outgoing custom message.
     */
    private UserModel userModel;

    /**
     * Event actions handled by onEventMainThread: an event with lookUpCallPhone carries the lookup
     * key in msg, and one with lookUpReceiveMianShi carries a numeric id.
     */
    public static final int lookUpCallPhone = 0x1101;
    public static final int lookUpReceiveMianShi = 0x1102;

    @Override
    protected int getViewId() {
        return R.layout.act_person_chat_with_other;
    }

    @Override
    protected void initEvent(ActPersonChatWithOtherBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);

    }

    /**
     * targerId is read before the profile load and before any handler can use it, and userModel is
     * read here during setup, so both are in place before a button can send a message.
     */
    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        targerId = getIntent().getStringExtra("targetId");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                default:
                    break;
            }
        });

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.exchange_phone:
                    exchangePhone();
                    break;
                case R.id.exchange_wx:
                    exchangeWx();
                    break;
                case R.id.public_jian_li:
                    // With a String argument this resolves to the private overload that sends a
                    // LookUpSeeJianLiMessage card, not to the protected int overload that opens
                    // ActAllZhiJianLiYuLanAct.
                    jumpActivity(targerId);
                    break;
                default:
                    break;
            }
        });
        // Fetches the partner's profile; the reply lands in onLoadLoginRyComplete, which sets the
        // title.
        presenter = new LoginRyPresenter(this);
        presenter.loadLoginRyModel(targerId);

        userModel = LoginUtil.getInfo(mContext);
        startChat();
    }

    /**
     * Uses replace rather than add, so a repeated call swaps the fragment instead of stacking a
     * second conversation view.
     */
    private void startChat() {
        Fragment fragment = new ConversationFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadLoginRyComplete(BaseModel<RongYunModel> model) {
        // Only a success flag of 1 is acted on, and the first entry of the returned list is taken
        // as the partner, so this relies on that list holding at least one entry.
        if (model.getSuccess() == 1) {
            RongYunModel.DataBean dataBean = model.getData().getData().get(0);
            binding.title.title.setText(dataBean.getName());
        }
    }

    @Override
    public void onLoadLookUpSeeCompanyComplete(BaseModel<CompanyChatInfoModel> model) {
        if (model.getSuccess() == 1) {
            // Stores the details before checkPermission, because callPhone reads dataBean, either
            // now or later from the permission callback.
            dataBean = model.getData().getData();
            checkPermission();
        }
    }

    @Override
    public void onLoadLookUpSeePersonComplete(BaseModel model) {

    }

    @Override
    public void onLoadLookUpSeeComplete(BaseModel<ChatJianLiModel> model) {

    }

    @Override
    public void onLoadCollectTabentComplete(BaseModel model) {

    }
    /**
     * Opens ActAllZhiJianLiYuLanAct with an int "id" extra; the click handler's String call
     * reaches the other overload, not this one.
     */
    protected void jumpActivity(int targetId) {

        Intent intent = new Intent(mContext, ActAllZhiJianLiYuLanAct.class);
        intent.putExtra("id", targetId);
        startActivity(intent);
    }

    /**
     * Sends a PhoneExchangeMessage card to targerId in a private conversation, with the current
     * user's avatar and ry account as sender; the callbacks are empty, so nothing in this screen
     * reacts to the result.
     */
    private void exchangePhone() {

        PhoneExchangeMessage phoneExchangeMessage = new PhoneExchangeMessage();

        phoneExchangeMessage.setAction("换电话");
        phoneExchangeMessage.setPic(userModel.getUserface());
        phoneExchangeMessage.setSendUserId(userModel.getRyaccount());
        Message message = Message.obtain(targerId, Conversation.ConversationType.PRIVATE, phoneExchangeMessage);

        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * Same flow as exchangePhone, but with a WxMessage card and its own fixed action string.
     */
    private void exchangeWx() {

        WxMessage wxMessage = new WxMessage();

        wxMessage.setAction("换微信");
        wxMessage.setPic(userModel.getUserface());
        wxMessage.setSendUserId(userModel.getRyaccount());
        Message message = Message.obtain(targerId, Conversation.ConversationType.PRIVATE, wxMessage);

        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * The event text is used as the lookup key; the reply comes back in
     * onLoadLookUpSeeCompanyComplete, which leads on to dialling.
     */
    private void getUserInfo(EventMessage event) {
        String info = event.msg;
        presenter.loadLookUpSeeCompanyModel(info);
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        // Base handling runs first; action codes other than the two constants are left to it.
        super.onEventMainThread(event);
        int action = event.action;
        if (action == lookUpCallPhone) {
            getUserInfo(event);
        } else if (action == lookUpReceiveMianShi) {
            String str = event.msg;
            // msg must hold a decimal integer, for example "42" opens the detail screen with id
            // 42; Integer.parseInt throws on anything else.
            jumpAcitivity(Integer.parseInt(str));

        }
    }

    private void jumpAcitivity(int info) {
        Intent intent = new Intent(mContext, ActMianShiPersonDetailAct.class);
        intent.putExtra("id", info);
        mContext.startActivity(intent);
    }

    /**
     * With permission already granted it dials at once; otherwise the outcome arrives in
     * onRequestPermissionsResult under PERMISSON_LOC.
     */
    private void checkPermission() {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSON_LOC);

        } else {
            callPhone();
        }
    }

    @Override// 获取权限回调后进行操作
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_LOC) {
            // An empty grantResults array, which the platform delivers when the prompt is
            // interrupted, is treated the same as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                T.showShort(mContext, "权限被禁止，无法拔打电话");
            }
        }
    }

    /**
     * Opens the dialer through ACTION_DIAL with a tel: URI built from the stored phone number; an
     * empty number returns without opening anything.
     */
    public void callPhone() {
        String phone = dataBean.getPhone();
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + dataBean.getPhone()));
        startActivity(phoneIntent);
    }

    /**
     * Sends a LookUpSeeJianLiMessage card with the user's ry account and avatar to the given id;
     * unlike the two exchange cards it sets no action string.
     */
    private void jumpActivity(String targetId) {

        LookUpSeeJianLiMessage jianLiMessage = new LookUpSeeJianLiMessage();
        jianLiMessage.setSendUserId(userModel.getRyaccount());
        jianLiMessage.setPic(userModel.getUserface());
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, jianLiMessage);

        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }
        });
    }
}
