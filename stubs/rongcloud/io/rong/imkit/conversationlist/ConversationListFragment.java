// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations of the local store, latest first: the other user's name and picture (from the
 * user-info cache), a summary of the latest message and the unread count. A tap goes to the app's
 * ConversationListBehaviorListener and, unless it handles it, opens the conversation through
 * RouteUtils.
 */
public class ConversationListFragment extends Fragment {

    private final List<Conversation> conversations = new ArrayList<Conversation>();
    private ConversationAdapter adapter;
    private TextView emptyView;

    private final Runnable onChanged = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);

        // A ListView built in code, unlike the RongCloud SDK's fragment, which uses a RecyclerView
        // with its own layout and view model.
        ListView listView = new ListView(context);
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = conversations.get(position);
                ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener == null || !listener.onConversationClick(view.getContext(), view,
                        new BaseUiConversation(view.getContext(), conversation))) {
                    RouteUtils.routeToConversationActivity(view.getContext(),
                            conversation.getConversationType(), conversation.getTargetId());
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                // A long click that the listener does not take does nothing here, whereas the
                // RongCloud SDK's list then opens its own pin and delete dialog.
                return listener != null && listener.onConversationLongClick(view.getContext(), view,
                        new BaseUiConversation(view.getContext(), conversations.get(position)));
            }
        });
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setText("暂无会话");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(emptyView);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addLocalChangeListener(onChanged);
        RongUserInfoManager.getInstance().addObserver(onChanged);
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.getInstance().removeLocalChangeListener(onChanged);
        RongUserInfoManager.getInstance().removeObserver(onChanged);
    }

    private void reload() {
        conversations.clear();
        conversations.addAll(RongIMClient.getInstance().getLocalConversations());
        adapter.notifyDataSetChanged();
    }

    /**
     * The summary the latest message's provider gives, else a generic one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static CharSequence summaryOf(Context context, MessageContent content) {
        if (content == null) {
            return "";
        }
        for (IMessageProvider<?> provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isSummaryType(content)) {
                CharSequence summary = ((IMessageProvider) provider).getSummarySpannable(context, content);
                if (summary != null) {
                    return summary;
                }
                break;
            }
        }
        return "[消息]";
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private static class RowViews {
        TextView portrait;
        ImageView picture;
        TextView title;
        TextView summary;
        TextView unread;
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            RowViews views;
            if (convertView == null) {
                convertView = newRow(context);
            }
            views = (RowViews) convertView.getTag();
            final Conversation conversation = conversations.get(position);

            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            String title = info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : conversation.getTargetId();
            views.title.setText(title);
            views.portrait.setText(TextUtils.isEmpty(title) ? "" : title.substring(0, title.offsetByCodePoints(0, 1)));
            // The partner's picture, when the cache has one, over the initial.
            Uri picture = info == null ? null : info.getPortraitUri();
            views.picture.setContentDescription(picture == null ? null : picture.toString());
            if (picture == null) {
                views.picture.setImageDrawable(null);
            } else {
                Picasso.with(context).load(picture).into(views.picture);
            }
            views.summary.setText(summaryOf(context, conversation.getLatestMessage()));
            int unread = conversation.getUnreadMessageCount();
            views.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            views.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));

            views.portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                    if (listener != null) {
                        listener.onConversationPortraitClick(v.getContext(),
                                conversation.getConversationType(), conversation.getTargetId());
                    }
                }
            });
            views.portrait.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                    return listener != null && listener.onConversationPortraitLongClick(v.getContext(),
                            conversation.getConversationType(), conversation.getTargetId());
                }
            });
            return convertView;
        }

        private View newRow(Context context) {
            RowViews views = new RowViews();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = dp(context, 12);
            row.setPadding(pad, pad, pad, pad);

            views.portrait = new TextView(context);
            views.portrait.setGravity(Gravity.CENTER);
            views.portrait.setTextColor(Color.WHITE);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.rgb(0x99, 0xAA, 0xBB));
            views.portrait.setBackground(circle);
            int size = dp(context, 44);
            FrameLayout portrait = new FrameLayout(context);
            portrait.addView(views.portrait, new FrameLayout.LayoutParams(size, size));
            views.picture = new ImageView(context);
            portrait.addView(views.picture, new FrameLayout.LayoutParams(size, size));
            row.addView(portrait, new LinearLayout.LayoutParams(size, size));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            views.title = new TextView(context);
            views.title.setTextColor(Color.BLACK);
            views.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            views.title.setSingleLine(true);
            views.summary = new TextView(context);
            views.summary.setTextColor(Color.GRAY);
            views.summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            views.summary.setSingleLine(true);
            views.summary.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(views.title);
            texts.addView(views.summary);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            views.unread = new TextView(context);
            views.unread.setTextColor(Color.WHITE);
            views.unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            views.unread.setGravity(Gravity.CENTER);
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(dp(context, 9));
            badge.setColor(Color.RED);
            views.unread.setBackground(badge);
            views.unread.setMinWidth(dp(context, 18));
            views.unread.setPadding(dp(context, 4), 0, dp(context, 4), 0);
            row.addView(views.unread, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 18)));

            row.setTag(views);
            return row;
        }
    }
}
