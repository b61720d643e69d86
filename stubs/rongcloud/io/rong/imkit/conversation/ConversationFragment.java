// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation: its messages, each drawn by the provider registered for its type, and a text
 * box with a send button. The other side comes from the host activity's extras "targetId" and
 * "ConversationType". Showing the conversation marks it read.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<UiMessage> uiMessages = new ArrayList<UiMessage>();
    private MessageAdapter adapter;
    private ListView listView;
    private EditText input;

    private final Runnable onChanged = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        conversationType = Conversation.ConversationType.fromName(intent.getStringExtra("ConversationType"));

        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setStackFromBottom(true);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        input = new EditText(context);
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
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
        uiMessages.clear();
        for (Message message : RongIMClient.getInstance().getLocalMessages(conversationType, targetId)) {
            uiMessages.add(new UiMessage(message));
        }
        adapter.notifyDataSetChanged();
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        input.setText("");
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Context context = getContext();
                if (context != null) {
                    Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private class MessageAdapter extends BaseAdapter {

        // Fixed when the adapter is made, since a ListView's view type count may not change.
        private final List<IMessageProvider<?>> providers =
                new ArrayList<IMessageProvider<?>>(RongConfigCenter.conversationConfig().getMessageProviders());

        private final IViewProviderListener<UiMessage> listener = new IViewProviderListener<UiMessage>() {
            @Override
            public void onViewClick(int clickType, UiMessage data) {
                // A tap no provider handled does nothing.
            }
        };

        @Override
        public int getCount() {
            return uiMessages.size();
        }

        @Override
        public Object getItem(int position) {
            return uiMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return providers.size() + 1;
        }

        /**
         * The index of the first provider claiming the message; providers.size() when none does.
         */
        @Override
        public int getItemViewType(int position) {
            UiMessage uiMessage = uiMessages.get(position);
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(uiMessage)) {
                    return i;
                }
            }
            return providers.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            UiMessage uiMessage = uiMessages.get(position);
            if (type == providers.size()) {
                TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                text.setPadding(24, 12, 24, 12);
                text.setText("[" + uiMessage.getMessage().getObjectName() + "]");
                return text;
            }
            IMessageProvider<?> provider = providers.get(type);
            ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = provider.onCreateViewHolder(parent, type);
                holder.getConvertView().setTag(holder);
            }
            provider.bindViewHolder(holder, uiMessage, position, uiMessages, listener);
            return holder.getConvertView();
        }
    }
}
