/*
 * Draws the card for a JianLiMessage in a Rong chat list and sends the reply chosen on it. On each
 * bind, the message's sendUserId is compared with the logged-in user's Rong account. A match shows
 * the sender layout; otherwise the receiver layout shows the sender's avatar. Agree sends a
 * LookUpSeeJianLiMessage and refuse sends a RefuseMessage, each as a private message to the
 * conversation's target, stamped with the current account and avatar. userModel is shared between
 * binding and the reply methods and is reloaded on every bind.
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

public class JianLiProvider extends BaseMessageItemProvider<JianLiMessage> {

    /**
     * Context given at construction, used on each bind to reload the logged-in user.
     */
    private Context context;
    /**
     * Logged-in user whose account and avatar fill every reply; the click handlers see whatever
     * the latest bind stored.
     */
    private UserModel userModel;

    public JianLiProvider(Context context) {
        this.context = context;
        // The account and avatar used for ownership checks and replies are read here and on every
        // bind.
        userModel = LoginUtil.getInfo(context);
        // The framework's portrait and content bubble are switched off, so only the inflated card
        // is shown.
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflated with attachToRoot false, so the list adapter attaches the view to its parent.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.act_receive_jian_li, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, JianLiMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Reloaded before the ownership check, so a user who signs in after construction is
        // compared correctly.
        userModel = LoginUtil.getInfo(context);
        RelativeLayout sender = (RelativeLayout) viewHolder.getView(R.id.sender);
        LinearLayout receiver = (LinearLayout) viewHolder.getView(R.id.receiver);
        // In this layout the avatar is looked up under the id avatar1.
        CircleImageView circleImage = (CircleImageView) viewHolder.getView(R.id.avatar1);
        TextView refuse = (TextView) viewHolder.getView(R.id.refuse);
        TextView agree = (TextView) viewHolder.getView(R.id.agree);

        // Holders are reused, so both branches set the visibility of both layouts. A null or empty
        // sendUserId goes to the receiver branch. Example: a sendUserId equal to the current
        // ryaccount shows the sender layout and leaves the avatar untouched.
        if (!StringUtil.isEmpty(message.getSendUserId()) && message.getSendUserId().equals(userModel.getRyaccount())) {
            sender.setVisibility(View.VISIBLE);
            receiver.setVisibility(View.GONE);
        } else {
            sender.setVisibility(View.GONE);
            receiver.setVisibility(View.VISIBLE);
            // With no pic, no load is issued, and any pending load and image on the view are
            // cleared.
            if (!StringUtil.isEmpty(message.getPic())) {
                Picasso.with(viewHolder.getContext()).load(message.getPic()).into(circleImage);
            } else {
                Picasso.with(viewHolder.getContext()).cancelRequest(circleImage);
                circleImage.setImageDrawable(null);
            }
        }

        // Set on every bind, so a reused holder replies to the target of the message it now shows.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivity(uiMessage.getTargetId());
            }
        });

        // Like agree, this captures the current uiMessage, so the refusal goes to that message's
        // conversation target.
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpRefuse(uiMessage.getTargetId());
            }
        });
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Routes only JianLiMessage content to this provider, matching its type parameter.
        return messageContent instanceof JianLiMessage;
    }

    /**
     * Builds a LookUpSeeJianLiMessage from the current account and avatar, leaving action unset,
     * and sends it as a private message to targetId. The send callbacks take no action, so the
     * card stays as it is after sending.
     */
    private void jumpActivity(String targetId) {
        LookUpSeeJianLiMessage jianli = new LookUpSeeJianLiMessage();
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
     * Works like jumpActivity but sends a RefuseMessage, so the other side receives the refusal as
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
    public Spannable getSummarySpannable(Context context, JianLiMessage jianLiMessage) {
        // Returns null instead of a summary text for this message type.
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, JianLiMessage jianLiMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false without acting on the click; the agree and refuse buttons carry the
        // interaction.
        return false;
    }


    /**
     * Holder that looks up the card's buttons, avatar and both layouts once at construction and
     * keeps them as public fields.
     */
    class OptionHolderV extends ViewHolder {

        public TextView refuse;
        public TextView agree;
        public CircleImageView circleImage;
        public LinearLayout receiver;
        public RelativeLayout sender;

        /**
         * Each lookup casts to the type the card's layout is expected to use for that id.
         */
        public OptionHolderV(Context context, View itemView) {
            super(context, itemView);
            refuse = (TextView) itemView.findViewById(R.id.refuse);
            agree = (TextView) itemView.findViewById(R.id.agree);
            circleImage = (CircleImageView) itemView.findViewById(R.id.avatar);
            receiver = (LinearLayout) itemView.findViewById(R.id.receiver);
            sender = (RelativeLayout) itemView.findViewById(R.id.sender);
        }
    }

}
