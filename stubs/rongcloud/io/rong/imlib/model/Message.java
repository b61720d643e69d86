// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

/**
 * A message of a conversation: its content plus who sent it, when and in which direction.
 */
public class Message {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageContent content;
    private String objectName;
    private String senderUserId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private long messageId;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    /**
     * The relay's id of the message; 0 until it has been sent.
     */
    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * Bare constants here; the SDK's MessageDirection gives SEND the value 1 and RECEIVE 2, read
     * with getValue and looked up with setValue, which this stub lacks.
     */
    public enum MessageDirection {
        SEND, RECEIVE
    }
}
