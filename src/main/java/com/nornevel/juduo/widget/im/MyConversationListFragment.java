/*
 * Subclasses the kit's conversation list fragment without adding or overriding anything.
 */
package com.nornevel.juduo.widget.im;

import io.rong.imkit.conversationlist.ConversationListFragment;

public class MyConversationListFragment extends ConversationListFragment {

}
