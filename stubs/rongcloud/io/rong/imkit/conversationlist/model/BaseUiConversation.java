// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

/**
 * A conversation as the conversation list shows it; mCore is the conversation itself.
 */
public class BaseUiConversation {

    public Conversation mCore;

    public BaseUiConversation(Context context, Conversation conversation) {
        this.mCore = conversation;
    }
}
