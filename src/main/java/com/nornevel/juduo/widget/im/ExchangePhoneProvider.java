/*
 * Draws the card for a PhoneExchangeMessage in a Rong chat list and sends the reply chosen on it.
 * Each bind compares the message's sendUserId with the logged-in user's Rong account. A match
 * shows the sender layout; otherwise the receiver layout shows the sender's avatar. The agree and
 * refuse buttons send a SendPhoneMessage or a RefuseMessage as a private message to the
 * conversation's target, stamped with the current account and avatar. The userModel field is
 * shared between binding and the reply methods and is reloaded on each bind.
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

public class ExchangePhoneProvider extends BaseMessageItemProvider<PhoneExchangeMessage> {

    /**
     * Context given at construction, used on each bind to reload the logged-in user and to start
     * Picasso loads.
     */
    private Context context;
    /**
     * Logged-in user whose account and avatar go into every reply; the button handlers read
     * whatever the latest bind stored.
     */
    private UserModel userModel;

    /**
     * The logged-in user is read here and again on every bind, so a later sign-in is seen.
     */
    public ExchangePhoneProvider(Context context) {
        this.context = context;
        userModel = LoginUtil.getInfo(context);
        // The framework's portrait and content bubble are switched off, so only the inflated card
        // is shown.
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflated with attachToRoot false, so the list adapter adds the view to its parent, not
        // this call.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.act_exchange_phone, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, PhoneExchangeMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Refreshed before any view is filled, so the ownership check and both reply handlers use
        // the current account.
        userModel = LoginUtil.getInfo(context);
        TextView refuse = (TextView) viewHolder.getView(R.id.refuse);
        TextView agree = (TextView) viewHolder.getView(R.id.agree);
        CircleImageView circleImage = (CircleImageView) viewHolder.getView(R.id.avatar);
        LinearLayout receiver = (LinearLayout) viewHolder.getView(R.id.receiver);
        RelativeLayout sender = (RelativeLayout) viewHolder.getView(R.id.sender);
        // Holders are reused across messages, so each branch sets the visibility of both layouts.
        // An empty sendUserId, or one that differs from the account, falls to the receiver view.
        // Example: a sendUserId equal to the user's ryaccount shows only the sender layout and
        // loads no avatar.
        if (!StringUtil.isEmpty(message.getSendUserId()) && message.getSendUserId().equals(userModel.getRyaccount())) {
            sender.setVisibility(View.VISIBLE);
            receiver.setVisibility(View.GONE);
        } else {
            sender.setVisibility(View.GONE);
            receiver.setVisibility(View.VISIBLE);
            // With no pic, any pending load is cancelled and the avatar is cleared.
            if (!StringUtil.isEmpty(message.getPic())) {
                Picasso.with(context).load(message.getPic()).into(circleImage);
            } else {
                Picasso.with(context).cancelRequest(circleImage);
                circleImage.setImageDrawable(null);
            }
        }

        // Listeners are replaced on every bind, so a reused holder replies to the target of the
        // message now shown rather than an earlier one.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivity(uiMessage.getTargetId());
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpRefuse(uiMessage.getTargetId());
            }
        });
    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Routes only PhoneExchangeMessage content to this provider, matching its type parameter.
        return messageContent instanceof PhoneExchangeMessage;
    }

    /**
     * Builds a SendPhoneMessage from the current account and avatar and sends it as a private
     * message to targetId. The send callbacks take no action, so the card does not change after
     * sending.
     */
    private void jumpActivity(String targetId) {
        SendPhoneMessage jianli = new SendPhoneMessage();
        jianli.setSendUserId(userModel.getRyaccount());
        jianli.setPic(userModel.getUserface());

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, jianli);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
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

    /**
     * Works like jumpActivity but sends a RefuseMessage, so a refusal reaches the other side as
     * its own message type.
     */
    private void jumpRefuse(String targetId) {
        RefuseMessage example = new RefuseMessage();
        example.setSendUserId(userModel.getRyaccount());
        example.setPic(userModel.getUserface());

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, example);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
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
    public Spannable getSummarySpannable(Context context, PhoneExchangeMessage phoneExchangeMessage) {
        // Returns null instead of a summary text for this message type.
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, PhoneExchangeMessage phoneExchangeMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false without acting on the click; the card's own buttons handle the
        // interaction.
        return false;
    }

}
