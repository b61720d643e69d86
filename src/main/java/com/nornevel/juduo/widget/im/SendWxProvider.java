/*
 * Renders chat rows for WxMsgMessage content in the IM kit's message list, using its own
 * act_copy_wx_item layout with the kit's bubble and portrait turned off. Each bind reloads the
 * logged-in user and compares the message's sendUserId with that user's Ryaccount. A match shows
 * the sender block. Anything else shows the receiver block, with the message's pic as the avatar.
 * The user model is the only state kept between calls, and every bind overwrites it.
 */
package com.nornevel.juduo.widget.im;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nornevel.juduo.R;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 发送微信消息
 */

public class SendWxProvider extends BaseMessageItemProvider<WxMsgMessage> {


    /**
     * Kept from construction for the user lookup and for the Picasso calls on each bind.
     */
    private Context context;
    private UserModel userModel;

    public SendWxProvider(Context context) {
        this.context = context;
        // The logged-in user is read here and again on every bind, so a later sign-in is seen.
        userModel = LoginUtil.getInfo(context);
        // With both flags off, the row draws only the inflated layout, so the avatar shown comes
        // from that layout's own avatar view.
        mConfig.showContentBubble = false;
        mConfig.showPortrait = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflated with attachToRoot false so the adapter can attach the row itself.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.act_copy_wx_item, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            ViewHolder holder,
            ViewHolder holder1,
            WxMsgMessage model,
            UiMessage message,
            int i,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener
    ) {
        userModel = LoginUtil.getInfo(context);

        CircleImageView head = (CircleImageView) holder.getView(R.id.avatar);
        LinearLayout receiver = (LinearLayout) holder.getView(R.id.receiver);
        RelativeLayout sender = (RelativeLayout) holder.getView(R.id.sender);
        LinearLayout call = (LinearLayout) holder.getView(R.id.call);

        // Worked case: sendUserId "u1" with Ryaccount "u1" shows the sender block. An empty or
        // null sendUserId, or any other id, falls to the receiver branch.
        if (!StringUtil.isEmpty(model.getSendUserId()) && model.getSendUserId().equals(userModel.getRyaccount())) {
            // Both blocks are set on every bind because holders are recycled and may still carry
            // the previous message's visibility.
            sender.setVisibility(View.VISIBLE);
            receiver.setVisibility(View.GONE);

        } else {
            sender.setVisibility(View.GONE);
            receiver.setVisibility(View.VISIBLE);
            // With no pic, any pending load is cancelled and the avatar is cleared.
            if (!StringUtil.isEmpty(model.getPic())) {
                Picasso.with(context).load(model.getPic()).into(head);
            } else {
                Picasso.with(context).cancelRequest(head);
                head.setImageDrawable(null);
            }
        }

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only WxMsgMessage instances are routed to this provider, while WxProvider takes
        // WxMessage.
        return messageContent instanceof WxMsgMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, WxMsgMessage messageContent) {
        // No summary text is built for this message type.
        return null;
    }

    @Override
    protected boolean onItemClick(
            ViewHolder holder,
            WxMsgMessage model,
            UiMessage message,
            int i,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener
    ) {

        return false;
    }
}
