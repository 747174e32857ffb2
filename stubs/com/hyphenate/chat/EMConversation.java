// Stand-in for the Hyphenate chat SDK's EMConversation (the logged-in user's messages with one partner).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String owner;
    private final String partner;
    private final List<EMMessage> messages;

    EMConversation(String owner, String partner, List<EMMessage> messages) {
        this.owner = owner;
        this.partner = partner;
        this.messages = messages;
    }

    /** The partner's user name. */
    public String conversationId() {
        return partner;
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<EMMessage>(messages);
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.unread && owner.equals(m.to)) count++;
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        EMClient.getInstance().markRead(owner, messages);
    }
}
