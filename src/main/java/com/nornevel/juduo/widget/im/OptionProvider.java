/*
 * Renders the job-posting message as a card in chat. On each bind it fills the text views from the
 * message's fields and loads the contact avatar. It also gives the welfare-tag recycler view a new
 * adapter holding the message's tag list. Tapping the card opens the job detail screen, passing
 * the message id as an int extra. The conversation list summary for this type is the same fixed
 * greeting for every message.
 */
package com.nornevel.juduo.widget.im;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.feature.adapter.WelfareAdapter;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class OptionProvider extends BaseMessageItemProvider<OptionMessage> {

    public OptionProvider() {
        // The kit's portrait and bubble are hidden because the card layout draws its own avatar
        // and background.
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_option_send_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder viewHolder, final OptionMessage optionMsg,
                                                UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Views are looked up from the holder by id on each bind rather than kept in fields.
        TextView position1, username, salary, age, tips;
        CircleImageView avatar;
        AutoMoveRecycleView recycleView;
        LinearLayout root;

        position1 = (TextView) holder.getView(R.id.position);
        username = (TextView) holder.getView(R.id.username);
        salary = (TextView) holder.getView(R.id.salary);
        age = (TextView) holder.getView(R.id.age);
        tips = (TextView) holder.getView(R.id.tips);
        avatar = (CircleImageView) holder.getView(R.id.avatar);
        recycleView = (AutoMoveRecycleView) holder.getView(R.id.recycle_view);
        root = (LinearLayout) holder.getView(R.id.root);

        position1.setText(optionMsg.getPostion());
        username.setText(optionMsg.getContactname());
        salary.setText(optionMsg.getSal());
        // The tip is StringUtil.getDataTime with the pattern yyyy-MM-dd HH:mm plus a fixed suffix.
        // No field of the message, including its time, feeds into it.
        tips.setText(StringUtil.getDataTime("yyyy-MM-dd HH:mm") + " 由您发起沟通");
        // Joins three fields with " · ". For example, region "A", exp "3y" and xueli "B" give "A ·
        // 3y · B". A null field is printed as the text null.
        age.setText(optionMsg.getRegion() + " · " + optionMsg.getExp() + " · " + optionMsg.getXueli());
        Picasso.with(holder.getContext()).load(optionMsg.getAvatar()).into(avatar);

        // A new adapter is created on every bind and wired to this recycler view, so tags from a
        // message this view showed earlier are replaced by this message's list.
        final WelfareAdapter adapter = new WelfareAdapter(holder.getContext());
        recycleView.setAdapter(adapter);
        adapter.setmAutoMoveRecycleView(recycleView);
        adapter.setData(optionMsg.getWelfare());

        // A tag click only passes its position to selectPos; it opens nothing.
        adapter.setListener(new WelfareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                adapter.selectPos(position);
            }
        });

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty id opens the detail screen. parseInt needs the id to be decimal
                // integer text, e.g. "42" becomes 42.
                if (!StringUtil.isEmpty(optionMsg.getId())){
                    jumpActivity(holder.getContext(),Integer.parseInt(optionMsg.getId()), ActAllOptionDetailAct.class);
                }
            }
        });
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof OptionMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, OptionMessage optionMessage) {
        // The message content is ignored; every message of this type gets the same greeting as its
        // summary.
        SpannableString spannableString = new SpannableString("你好，方便聊一下吗");
        return spannableString;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, OptionMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Item clicks are not handled here; the card's own root listener handles taps.
        return false;
    }

    /**
     * Looks up the same view ids that bind reads through holder.getView.
     */
    class OptionHolder extends ViewHolder {
        TextView position, username, salary, age, tips;
        CircleImageView avatar;
        AutoMoveRecycleView recycleView;
        LinearLayout root;

        public OptionHolder(Context context, View itemView) {
            super(context, itemView);

            position = (TextView) itemView.findViewById(R.id.position);
            username = (TextView) itemView.findViewById(R.id.username);
            salary = (TextView) itemView.findViewById(R.id.salary);
            age = (TextView) itemView.findViewById(R.id.age);
            tips = (TextView) itemView.findViewById(R.id.tips);
            avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            recycleView = (AutoMoveRecycleView) itemView.findViewById(R.id.recycle_view);
            root = (LinearLayout) itemView.findViewById(R.id.root);

        }
    }


    /**
     * Starts the given activity with the id stored under the extra key "id". The receiving screen
     * must read it as an int.
     */
    private void jumpActivity(Context context, int id, Class clas) {
        Intent intent = new Intent(context, clas);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

}
