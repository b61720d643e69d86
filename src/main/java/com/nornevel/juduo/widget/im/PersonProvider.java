/*
 * Renders a PersonMessage as a profile card in the Rong IM conversation list, without the kit's
 * portrait or bubble. The card shows the name, a joined age/experience/education line, the
 * position, salary, picture and a sex icon. Tapping the card opens ActAllZhiJianLiYuLanAct with
 * the message id as an int extra. The Context given to the constructor is kept and used both for
 * Picasso loading and for starting that activity.
 */
package com.nornevel.juduo.widget.im;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllZhiJianLiYuLanAct;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class PersonProvider extends BaseMessageItemProvider<PersonMessage> {

    private Context context;

    public PersonProvider(Context context) {
        this.context = context;
        // Turns off the kit's own portrait and bubble so the inflated layout is drawn on its own.
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_person_send_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, PersonMessage personMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView name = (TextView) holder.getView(R.id.name);
        TextView age = (TextView) holder.getView(R.id.age);
        TextView option_name = (TextView) holder.getView(R.id.option_name);
        TextView salary = (TextView) holder.getView(R.id.salary);
        TextView tips = (TextView) holder.getView(R.id.tips);
        CircleImageView no = (CircleImageView) holder.getView(R.id.useLogo);
        ImageView sex = (ImageView) holder.getView(R.id.sex);
        LinearLayout root = (LinearLayout) holder.getView(R.id.root);
        //name
        name.setText(personMessage.getUsername());
        //age exp xueli
        age.setText(personMessage.getAge() + " · " + personMessage.getExp() + " · " + personMessage.getXueli());
        //岗位
        option_name.setText(personMessage.getOption());
        //工资
        salary.setText(personMessage.getSalary());
        // Stamps the current time at bind, formatted by StringUtil, rather than the message's own
        // time field, so the text can change each time the row is rebound.
        tips.setText(StringUtil.getDataTime("yyyy-MM-dd HH:mm") + " 由您发起沟通");
        Picasso.with(context).load(personMessage.getPic()).into(no);
        // Only these two exact strings pick an icon. Any other value, including null, leaves the
        // sex ImageView unchanged.
        if ("男".equals(personMessage.getSex())) {
            sex.setImageResource(R.mipmap.nan);
        } else if ("女".equals(personMessage.getSex())) {
            sex.setImageResource(R.mipmap.nv);
        }
        // The listener captures this bind's message, so each rebind replaces it with the current
        // row's id.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = personMessage.getId();
                // An empty id does nothing. A non-empty id must parse as a decimal int; for
                // example "42" opens the preview with extra id=42.
                if (!StringUtil.isEmpty(id)) {
                    jumpActivity(Integer.parseInt(id), ActAllZhiJianLiYuLanAct.class);
                }
            }
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, PersonMessage personMessage) {
        // Returns the same fixed greeting for every PersonMessage, whatever its fields.
        return new SpannableString("你好，方便聊一下吗");
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof PersonMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, PersonMessage personMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Reports the item click as not consumed; opening the profile is done by the listener on
        // root instead.
        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set because the stored context may not be an Activity, and Android
     * requires this flag when starting an activity from a non-Activity context.
     */
    private void jumpActivity(int id, Class c) {
        Intent intent = new Intent(context, c);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
