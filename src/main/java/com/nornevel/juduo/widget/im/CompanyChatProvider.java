/*
 * Message list provider whose hooks all do nothing. Both type checks return false, view creation
 * returns null and the summary is null. Binding is empty and clicks return false. Because
 * isMessageViewType and isItemViewType reject every input, the list has no message it would match
 * to this provider.
 */
package com.nornevel.juduo.widget.im;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CompanyChatProvider extends BaseMessageItemProvider {

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Rejects every message content, so no content is matched here.
        return false;
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder1, MessageContent messageContent, UiMessage uiMessage, int i, List list, IViewProviderListener iViewProviderListener) {

    }

    @Override
    public boolean isItemViewType(Object o) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        return null;
    }

    @Override
    public void bindViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder, Object o, int i, List list, IViewProviderListener iViewProviderListener) {

    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, MessageContent messageContent, UiMessage uiMessage, int i, List list, IViewProviderListener iViewProviderListener) {
        return false;
    }
}
