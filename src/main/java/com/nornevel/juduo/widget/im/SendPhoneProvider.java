/*
 * Renders a SendPhoneMessage as a row with a sender view and a receiver view, chosen by comparing
 * the message's sendUserId with the logged-in user's Rong account. Only the receiver view loads
 * the message picture into the avatar. Tapping the call area posts an EventBus EventMessage with
 * code 4353 and the conversation's target id, leaving the response to EventBus subscribers.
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
import com.nornevel.juduo.event.EventMessage;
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

import org.greenrobot.eventbus.EventBus;

public class SendPhoneProvider extends BaseMessageItemProvider<SendPhoneMessage> {

    private Context context;
    private UserModel userModel;

    public SendPhoneProvider(Context context) {
        this.context = context;
        userModel = LoginUtil.getInfo(context);
        mConfig.showPortrait = false;
        // Hides the kit's portrait and bubble so only the inflated layout is drawn.
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_phone_msg, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SendPhoneMessage phoneMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Re-read on every bind, so a login change since construction is reflected.
        userModel = LoginUtil.getInfo(context);
        CircleImageView avatar = (CircleImageView) holder.getView(R.id.avatar);
        LinearLayout receiver = (LinearLayout) holder.getView(R.id.receiver);
        RelativeLayout sender = (RelativeLayout) holder.getView(R.id.sender);
        LinearLayout call = (LinearLayout) holder.getView(R.id.call);
        // A null or empty sendUserId skips equals and shows the receiver view.
        if (!StringUtil.isEmpty(phoneMessage.getSendUserId()) && phoneMessage.getSendUserId().equals(userModel.getRyaccount())) {
            sender.setVisibility(View.VISIBLE);
            receiver.setVisibility(View.GONE);
        } else {
            sender.setVisibility(View.GONE);
            receiver.setVisibility(View.VISIBLE);
            // With a picture URL, Picasso loads it into the avatar. Without one, the pending
            // request for this recycled view is cancelled and the image cleared, so an earlier
            // row's picture cannot appear late.
            if (!StringUtil.isEmpty(phoneMessage.getPic())) {
                Picasso.with(context).load(phoneMessage.getPic()).into(avatar);
            } else {
                Picasso.with(context).cancelRequest(avatar);
                avatar.setImageDrawable(null);
            }
        }
        // Set in both branches, so the call area responds for the sender too. The posted id is the
        // UiMessage's target id, not the message's phone field.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(4353, uiMessage.getTargetId()));
            }
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, SendPhoneMessage phoneMessage) {
        return null;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Claims only SendPhoneMessage content, so other message types go to their own providers.
        return messageContent instanceof SendPhoneMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SendPhoneMessage phoneMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

}
