// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.conversation.messgelist.provider;

/**
 * How the message row around a provider's content is drawn.
 */
public class MessageItemProviderConfig {
    /** The sender's portrait beside the content. */
    public boolean showPortrait = true;
    /** A bubble behind the content. */
    public boolean showContentBubble = true;
    /** The content centred instead of on the sender's side. */
    public boolean centerInHorizontal = false;
}
