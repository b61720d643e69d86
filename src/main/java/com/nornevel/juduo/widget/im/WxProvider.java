/*
 * Renders WxMessage rows in the IM kit's message list with the act_receive_wx layout. It chooses
 * the sender or receiver block by comparing the message's sendUserId with the logged-in user's
 * Ryaccount. Each bind wires agree and refuse buttons that send a reply into the same private
 * conversation: agree sends a WxMsgMessage and refuse a RefuseMessage. Both replies are stamped
 * with the current user's Ryaccount and userface. The user model is reloaded on every bind and
 * read when a button fires, so replies carry whichever user was loaded most recently.
 */
package com.nornevel.juduo.widget.im;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 接受
 */

public class WxProvider extends BaseMessageItemProvider<WxMessage> {


    /**
     * Kept for the user lookup and the Picasso calls.
     */
    private Context context;
    /**
     * Shared by bind and both reply methods, and replaced on each bind.
     */
    private UserModel userModel;

    /**
     * The user is read here and on every bind, and the bubble and portrait are off, so the layout
     * draws its own avatar.
     */
    public WxProvider(Context context) {
        this.context = context;
        userModel = LoginUtil.getInfo(context);
        mConfig.showContentBubble = false;
        mConfig.showPortrait = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflated without attaching so the adapter can add the row itself.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.act_receive_wx, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            ViewHolder holder,
            ViewHolder holder1,
            WxMessage model,
            UiMessage message,
            int i,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener
    ) {
        userModel = LoginUtil.getInfo(context);

        TextView refuse = (TextView) holder.getView(R.id.refuse);
        TextView agree = (TextView) holder.getView(R.id.agree);
        CircleImageView head = (CircleImageView) holder.getView(R.id.avatar);
        LinearLayout receiver = (LinearLayout) holder.getView(R.id.receiver);
        RelativeLayout sender = (RelativeLayout) holder.getView(R.id.sender);

        // Worked case: sendUserId "u1" with Ryaccount "u1" shows the sender block. An empty id, or
        // any other id, shows the receiver block and its avatar.
        if (!StringUtil.isEmpty(model.getSendUserId()) && model.getSendUserId().equals(userModel.getRyaccount())) {
            sender.setVisibility(View.VISIBLE);
            receiver.setVisibility(View.GONE);

        } else {
            sender.setVisibility(View.GONE);
            receiver.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(model.getPic())) {
                Picasso.with(context).load(model.getPic()).into(head);
            } else {
                // Cancelling stops a slower load, started for an earlier message on this recycled
                // view, from landing after the avatar is cleared.
                Picasso.with(context).cancelRequest(head);
                head.setImageDrawable(null);
            }
        }

        // Listeners are replaced on each bind and capture this bind's message, so a recycled row's
        // buttons reply to the conversation it now shows.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In a private conversation the target id is the other party's id, so the reply
                // goes back to them.
                jumpActivity(message.getTargetId());
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpRefuse(message.getTargetId());
            }
        });


    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only WxMessage instances are routed here, while SendWxProvider takes WxMsgMessage.
        return messageContent instanceof WxMessage;
    }

    private void jumpActivity(String userId) {
        // The wx field is left unset, so the sent content carries only the sender id and avatar.
        WxMsgMessage mContent = new WxMsgMessage();
        mContent.setSendUserId(userModel.getRyaccount());
        mContent.setPic(userModel.getUserface());
        Message mMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, mContent);
        // Sent with no push content or push data, and none of the callback hooks act on the
        // outcome.
        RongIM.getInstance().sendMessage(mMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void jumpRefuse(String userId) {
        // Built the same way as the agree reply, but with RefuseMessage content.
        RefuseMessage mContent = new RefuseMessage();
        mContent.setSendUserId(userModel.getRyaccount());
        mContent.setPic(userModel.getUserface());
        Message mMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, mContent);
        RongIM.getInstance().sendMessage(mMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, WxMessage wxMessage) {
        return null;
    }

    @Override
    protected boolean onItemClick(
            ViewHolder holder,
            WxMessage model,
            UiMessage message,
            int i,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener
    ) {

        return false;
    }
}
