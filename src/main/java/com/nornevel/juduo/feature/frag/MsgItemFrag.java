/*
 * Shows the chat kit's conversation list inside a fragment and keeps the kit's cached user
 * profiles in step with the server. Each onResume swaps in a fresh ConversationListFragment and
 * installs a click listener that opens a role-specific chat screen. It then connects with the
 * stored token and collects the target ids of the local conversations. Those ids go to the
 * presenter as one comma-joined string, and onLoadLoginRyComplete writes each returned name and
 * avatar into RongUserInfoManager. The click listener is a static setting on RongIM, so onDestroy
 * removes it.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActCompanyChatWithOtherAct;
import com.nornevel.juduo.act.ActPersonChatWithOtherAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.LoginRyContact;
import com.nornevel.juduo.databinding.ActMsgItemFragBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.presenter.LoginRyPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 文件描述：聊天
 */
public class MsgItemFrag extends BaseFragment<ActMsgItemFragBinding> implements LoginRyContact.View {

    private ActMsgItemFragBinding binding;

    /**
     * Created in setListener, which runs from init; refresh and its callbacks expect it to exist
     * by then.
     */
    private LoginRyContact.Presenter presenter;
    /**
     * Loaded from LoginUtil on every onResume. onHiddenChanged reads its token, so it relies on
     * onResume having run first.
     */
    private UserModel userModel;

    @Override
    protected int getViewId() {
        return R.layout.act_msg_item_frag;
    }

    @Override
    protected void init(ActMsgItemFragBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    @Override
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    /**
     * Factory that carries the type in the arguments bundle instead of a constructor parameter, so
     * the value is restored with the fragment.
     */
    public static MsgItemFrag newInstance(int type) {
        MsgItemFrag imagePageFragment = new MsgItemFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        presenter = new LoginRyPresenter(this);
    }

    /**
     * 聊天
     */
    private void getList() {

        // A new ConversationListFragment replaces whatever is in container1. This runs on every
        // onResume, so the child list is rebuilt each time the screen returns.
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        FragmentManager fragmentManager;
        FragmentTransaction fragmentTransaction;
        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container1, conversationListFragment);
        fragmentTransaction.commit();
        // The listener is installed right after commit. It does not depend on the child fragment
        // being attached yet, because commit only schedules the transaction.
        startChat();
    }

    /**
     * 启动聊天
     */
    private void startChat() {
        // The anonymous listener holds a reference to this fragment, and RongIM keeps it
        // statically until onDestroy sets it back to null.
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                // Returning true reports an avatar tap as handled, so the kit does nothing further
                // with it. The long-press callbacks return false and leave those events to the
                // kit.
                return true;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, final BaseUiConversation ui) {
                // A row tap is routed to privateChat and reported as handled, so the kit's own
                // conversation screen is not opened.
                privateChat(ui);
                return true;
            }
        });
    }

    /**
     * 一对一会话
     *
     * @param conversation
     */
    private void privateChat(BaseUiConversation conversation) {
        //企业端2,个人1
        int role = SharedUtils.getInt("role");
        // Role 1 opens the personal chat screen and role 2 opens the company one. Any other stored
        // value does nothing, but the tap is still reported as handled.
        if (role == 1) {
            Intent intent = new Intent(mContext, ActPersonChatWithOtherAct.class);
            //与谁聊天的userId
            intent.putExtra("targetId", conversation.mCore.getTargetId());
            // The conversation type is passed as its lowercased name string, not as the enum
            // value.
            intent.putExtra("ConversationType", conversation.mCore.getConversationType().getName().toLowerCase());
            startActivity(intent);

        } else if (role == 2) {
            Intent intent = new Intent(mContext, ActCompanyChatWithOtherAct.class);
            //与谁聊天的userId
            intent.putExtra("targetId", conversation.mCore.getTargetId());
            intent.putExtra("ConversationType", conversation.mCore.getConversationType().getName().toLowerCase());
            startActivity(intent);

        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // A pull-down reruns only the profile sync in refresh. The child conversation fragment is
        // not replaced here.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it reconnects, and a successful connect runs
        // refresh again.
        if (!hidden) {
            connectRy(userModel.getRytoken());
        }
    }

    /**
     * Rebuilt on each successful conversation scan. It holds the comma-separated target ids that
     * are sent to the presenter.
     */
    private String senderUserId;

    //刷新数据
    private void refresh() {
        //获取自己的会话的列表
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null or empty list ends here and no profile request is sent.
                if (conversations == null || conversations.isEmpty()) {
                    return;
                }
                // Index 0 overwrites whatever an earlier scan left, and each later target is
                // appended after a comma. For example, targets "11", "12" and "13" give
                // "11,12,13". A duplicate target appears twice.
                for (int i = 0; i < conversations.size(); i++) {
                    if (i == 0) {
                        senderUserId = conversations.get(i).getTargetId();
                    } else {
                        senderUserId = senderUserId + "," + conversations.get(i).getTargetId();

                    }
                }
                // The presenter answers through onLoadLoginRyComplete, or through
                // onLoadFailComplete if the request fails.
                presenter.loadLoginRyModel(senderUserId);

            }

            // Scan errors are ignored. No profile request is sent, and the cache keeps its
            // existing entries.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    //加载融云用户信息数据
    @Override
    public void onLoadLoginRyComplete(BaseModel<RongYunModel> baseModel) {
        // Only a success flag of 1 updates the cache. Any other value is dropped without feedback.
        if (baseModel.getSuccess() == 1) {
            List<RongYunModel.DataBean> dataBeanList = baseModel.getData().getData();
            for (int i = 0; i < dataBeanList.size(); i++) {
                // For each entry, ryaccount becomes the user id and the name is used as both
                // display name and alias. The userface string is parsed into the portrait Uri.
                updateUserInfoCache(dataBeanList.get(i).getRyaccount(), dataBeanList.get(i).getName(), Uri.parse(dataBeanList.get(i).getUserface()), dataBeanList.get(i).getName());
            }

        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    /**
     * These remaining LoginRyContact.View callbacks have no work on this screen.
     */
    @Override
    public void onLoadLookUpSeeComplete(BaseModel baseModel) {

    }

    @Override
    public void onLoadLookUpSeePersonComplete(BaseModel baseModel) {

    }

    @Override
    public void onLoadLookUpSeeCompanyComplete(BaseModel baseModel) {

    }

    @Override
    public void onLoadCollectTabentComplete(BaseModel baseModel) {

    }

    /**
     * Writes a new UserInfo only when something has changed, so repeated refreshes do not rewrite
     * identical entries.
     */
    public void updateUserInfoCache(String userId, String name, Uri portraitUri,String alias) {
        RongUserInfoManager manager = RongUserInfoManager.getInstance();
        UserInfo oldUserInfo = manager.getUserInfo(userId);
        // The cache is refreshed when there is no entry, when the name differs, when the cached
        // portrait is null or different, or when the alias differs. The alias check uses
        // TextUtils.equals, so a null cached alias counts as different. For example, with the name
        // and portrait equal, a cached alias of null and an incoming alias of "A" still triggers a
        // rewrite.
        if (oldUserInfo == null || oldUserInfo != null &&
                ((!oldUserInfo.getName().equals(name)) ||
                        oldUserInfo.getPortraitUri() == null ||
                        (!oldUserInfo.getPortraitUri().equals(portraitUri)) ||
                        !TextUtils.equals(oldUserInfo.getAlias(),alias)
                )) {
            UserInfo userInfo = new UserInfo(userId, name, portraitUri);
            userInfo.setAlias(alias);
            manager.refreshUserInfoCache(userInfo);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters here. First the child list and click listener are set up. The user record
        // is loaded next because connectRy needs its token. Finally refresh scans the
        // conversations, and it runs once more when the connect succeeds.
        getList();
        userModel = LoginUtil.getInfo(mContext);
        connectRy(userModel.getRytoken());
        refresh();
    }

    @Override
    public void onDestroy() {
        // The static listener is cleared before the base destroy, which drops RongIM's reference
        // to this fragment.
        RongIM.setConversationListBehaviorListener(null);
        super.onDestroy();
    }

    private void connectRy(String token) {
        // 2000 is passed as the kit's connect time limit. On success the conversation scan runs;
        // connect errors and database-open events are ignored.
        RongIM.connect(token, 2000, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                refresh();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });

    }
}
