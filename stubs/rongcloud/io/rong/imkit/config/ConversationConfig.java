// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The message providers the conversation screen draws messages with; the first one that claims
 * a message draws it.
 */
public class ConversationConfig {

    private final List<IMessageProvider<?>> messageProviders = new ArrayList<IMessageProvider<?>>();

    ConversationConfig() {
        messageProviders.add(new TextMessageItemProvider());
    }

    /**
     * Adds a provider; one of the same class added before is replaced in its place, so an app
     * that registers its providers again (a new Application) does not stack them.
     */
    public void addMessageProvider(IMessageProvider<?> provider) {
        for (int i = 0; i < messageProviders.size(); i++) {
            if (messageProviders.get(i).getClass() == provider.getClass()) {
                messageProviders.set(i, provider);
                return;
            }
        }
        messageProviders.add(provider);
    }

    public List<IMessageProvider<?>> getMessageProviders() {
        return messageProviders;
    }
}
