// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.config;

public class RongConfigCenter {

    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();

    public static ConversationConfig conversationConfig() {
        return CONVERSATION_CONFIG;
    }
}
