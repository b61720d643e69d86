// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Draws one kind of message in a conversation and sums it up in the conversation list.
 */
public interface IMessageProvider<T extends MessageContent> extends IViewProvider<UiMessage> {

    /**
     * Whether getSummarySpannable applies to this content.
     */
    boolean isSummaryType(MessageContent messageContent);

    /**
     * The text the conversation list shows for this content; null for none.
     */
    Spannable getSummarySpannable(Context context, T t);
}
