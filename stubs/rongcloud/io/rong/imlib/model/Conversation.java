// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

/**
 * One conversation of the local store: the other side, the latest message and the unread count.
 */
public class Conversation {

    private ConversationType conversationType;
    private String targetId;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private String objectName;
    private String senderUserId;
    private long sentTime;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    /**
     * Makes the given message the latest one shown for this conversation.
     */
    public void setLatest(Message message) {
        latestMessage = message.getContent();
        objectName = message.getObjectName();
        senderUserId = message.getSenderUserId();
        sentTime = message.getSentTime();
    }

    public enum ConversationType {
        PRIVATE(1, "private");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /**
         * The type whose name matches, ignoring case; PRIVATE for anything else.
         */
        public static ConversationType fromName(String name) {
            for (ConversationType type : values()) {
                if (type.name.equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return PRIVATE;
        }
    }
}
