/*
 * Renders a RefuseMessage as a centred row with no portrait or bubble. The row shows one of two
 * views from act_refuse_msg: the sender view when the message's sendUserId equals the logged-in
 * user's Rong account, and the receiver view otherwise. The user model is read from LoginUtil at
 * construction and again on every bind.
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

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RefuseProvider extends BaseMessageItemProvider<RefuseMessage> {

    private Context context;
    private UserModel userModel;

    public RefuseProvider(Context context) {
        this.context = context;
        userModel = LoginUtil.getInfo(context);
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
        // Places the row in the horizontal middle rather than on one side.
        mConfig.centerInHorizontal = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_refuse_msg, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RefuseMessage personMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Re-reading on each bind picks up any login change made since the provider was built.
        userModel = LoginUtil.getInfo(context);
        LinearLayout receiver = (LinearLayout) holder.getView(R.id.receiver);
        RelativeLayout sender = (RelativeLayout) holder.getView(R.id.sender);
        // The empty check runs first, so equals is never called on null. A null or empty
        // sendUserId always falls to the receiver view.
        if (!StringUtil.isEmpty(personMessage.getSendUserId()) && personMessage.getSendUserId().equals(userModel.getRyaccount())) {
            // Both visibilities are set on every bind because recycled rows may still carry the
            // other state.
            sender.setVisibility(View.VISIBLE);
            receiver.setVisibility(View.GONE);

        } else {
            sender.setVisibility(View.GONE);
            receiver.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, RefuseMessage personMessage) {
        // No summary text is supplied for this message type.
        return null;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RefuseMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, RefuseMessage personMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
