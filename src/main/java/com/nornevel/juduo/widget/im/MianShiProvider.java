/*
 * Renders the interview-invite message in chat. Each bind refreshes the logged-in account and
 * shows the sender panel when the message's sender id matches that account. Otherwise it shows the
 * receiver panel with the sender's picture. Tapping the receiver panel posts an event on the
 * default EventBus carrying the invite id. The kit's portrait and bubble settings are left at
 * their defaults.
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

public class MianShiProvider extends BaseMessageItemProvider<MianShiInviteMessage> {
    private Context context;
    private UserModel userModel;

    public MianShiProvider(Context context) {
        this.context = context;
        // Login info is read here and again on every bind.
        userModel = LoginUtil.getInfo(context);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_mianshi_invite, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, final MianShiInviteMessage phoneInfo, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        userModel = LoginUtil.getInfo(context);

        CircleImageView avatar = (CircleImageView) viewHolder.getView(R.id.avatar);
        LinearLayout left = (LinearLayout) viewHolder.getView(R.id.receiver);
        RelativeLayout right = (RelativeLayout) viewHolder.getView(R.id.sender);

        // Same rule as the other providers: only a non-empty sender id equal to the account's id
        // counts as sent by this user; null or empty ids show the receiver panel.
        if (!StringUtil.isEmpty(phoneInfo.getSendUserId()) && phoneInfo.getSendUserId().equals(userModel.getRyaccount())){
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.GONE);

        }else {
            right.setVisibility(View.GONE);
            left.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(phoneInfo.getPic())){
                Picasso.with(context).load(phoneInfo.getPic()).into(avatar);
            } else {
                // Recycled views may still have a load pending or an old image. Cancelling and
                // clearing keeps another row's avatar from appearing here.
                Picasso.with(context).cancelRequest(avatar);
                avatar.setImageDrawable(null);
            }

        }
        // Only the receiver panel is clickable, so the sender's own copy posts nothing. The
        // listener is replaced on every bind, and because phoneInfo is final the click uses this
        // row's invite id.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries code 4354 and the invite id, which is null if the received
                // payload lacked that key.
                EventBus.getDefault().post(new EventMessage(4354,phoneInfo.getInviteId()));
            }
        });


    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MianShiInviteMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MianShiInviteMessage phoneInfo) {
        // No summary text is built for this message type.
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, MianShiInviteMessage phoneInfo, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Item clicks are not handled here; the method reports false.
        return false;
    }
}
