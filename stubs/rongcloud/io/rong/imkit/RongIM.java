// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Entry point of the IM kit; the work is done by RongIMClient against the backend's relay.
 */
public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static ConversationListBehaviorListener conversationListBehaviorListener;

    public static void init(Context context, String appKey, boolean enablePush) {
        Context app = context.getApplicationContext();
        RongIMClient.init(app != null ? app : context);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, timeLimit, callback);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(callback);
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        RongUserInfoManager.getInstance().clearRequests();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
        RongUserInfoManager.getInstance().clearRequests();
    }
}
