/*
 * Renders a LookUpSeeJianLiMessage as a chat item. It inflates one layout that holds both a sender
 * panel and a receiver panel. On each bind it compares the message's sender id with the logged-in
 * account's id and shows only one of the two panels; only the receiver side loads the avatar.
 * Tapping the call view posts an event on the default EventBus carrying the conversation's target
 * id, for other code to handle.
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

public class LookUpSeeJianLiProvider extends BaseMessageItemProvider<LookUpSeeJianLiMessage>{

    private Context context;
    private UserModel userModel;

    public LookUpSeeJianLiProvider(Context context) {
        this.context = context;
        // Login info is read here and again on every bind, so the sender check uses the current
        // account.
        userModel = LoginUtil.getInfo(context);
        // The kit's own portrait and bubble are turned off because the inflated layout supplies
        // its own avatar view and panels.
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_copy_jian_li_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, LookUpSeeJianLiMessage phoneInfo, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        userModel = LoginUtil.getInfo(context);
        CircleImageView avatar = (CircleImageView) viewHolder.getView(R.id.avatar);
        LinearLayout left = (LinearLayout) viewHolder.getView(R.id.receiver);
        RelativeLayout right = (RelativeLayout) viewHolder.getView(R.id.sender);
        LinearLayout call = (LinearLayout) viewHolder.getView(R.id.call);

        // The sender branch needs a non-empty sender id equal to the current account's id. A null
        // or empty id, or any other id, falls into the receiver branch.
        if (!StringUtil.isEmpty(phoneInfo.getSendUserId()) && phoneInfo.getSendUserId().equals(userModel.getRyaccount())){
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.GONE);

        }else {
            right.setVisibility(View.GONE);
            left.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(phoneInfo.getPic())){
                // The avatar is loaded only for messages from the other party; the sender panel
                // shows no picture from the message.
                Picasso.with(context).load(phoneInfo.getPic()).into(avatar);
            } else {
                // Views are recycled, so when there is no picture any pending load is cancelled
                // and the image cleared. Otherwise an avatar from a row shown earlier could stay
                // visible or arrive late.
                Picasso.with(context).cancelRequest(avatar);
                avatar.setImageDrawable(null);
            }

        }

        // A new listener replaces the old one on every bind, so the target id always belongs to
        // the message now bound to this view.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the event code 4352 and the target id are sent; whatever reacts to it
                // subscribes elsewhere.
                EventBus.getDefault().post(new EventMessage(4352,uiMessage.getTargetId()));

            }
        });

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof LookUpSeeJianLiMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, LookUpSeeJianLiMessage phoneInfo) {
        // No summary text is built for this message type.
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, LookUpSeeJianLiMessage phoneInfo, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Item clicks are not handled here; the method reports false.
        return false;
    }
}
