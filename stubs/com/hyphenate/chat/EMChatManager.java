// Stand-in for the Hyphenate chat SDK's EMChatManager (conversations and sending for the logged-in user).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final EMClient client;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The conversation with the given user; empty when nothing has been said yet or nobody is logged in. */
    public EMConversation getConversation(String username) {
        // Here a conversation with no messages comes back as an empty object and never as null,
        // whereas the Hyphenate SDK gives null for a conversation that does not exist yet.
        String me = client.getCurrentUser();
        List<EMMessage> list = new ArrayList<EMMessage>();
        if (me != null) {
            for (EMMessage m : client.messagesOf(me)) {
                if (username.equals(m.from) || username.equals(m.to)) list.add(m);
            }
        }
        return new EMConversation(me == null ? "" : me, username, list);
    }

    /** Every conversation of the logged-in user by partner, the latest message first. */
    public Map<String, EMConversation> getAllConversations() {
        final String me = client.getCurrentUser();
        Map<String, List<EMMessage>> byPartner = new LinkedHashMap<String, List<EMMessage>>();
        if (me != null) {
            for (EMMessage m : client.messagesOf(me)) {
                String partner = me.equals(m.from) ? m.to : m.from;
                List<EMMessage> list = byPartner.get(partner);
                if (list == null) {
                    list = new ArrayList<EMMessage>();
                    byPartner.put(partner, list);
                }
                list.add(m);
            }
        }
        List<EMConversation> conversations = new ArrayList<EMConversation>();
        for (Map.Entry<String, List<EMMessage>> e : byPartner.entrySet()) {
            conversations.add(new EMConversation(me, e.getKey(), e.getValue()));
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long ta = a.getLastMessage().msgTime, tb = b.getLastMessage().msgTime;
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        Map<String, EMConversation> result = new LinkedHashMap<String, EMConversation>();
        for (EMConversation c : conversations) result.put(c.conversationId(), c);
        return result;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : getAllConversations().values()) count += c.getUnreadMsgCount();
        return count;
    }

    /** Stores the message in its conversation, sent by the logged-in user and read for him. */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        if (client.getCurrentUser() == null) {
            if (callback != null) callback.onError(EMError.USER_NOT_LOGIN, "未登录聊天服务器");
            return;
        }
        if (message.to == null || message.to.length() == 0) {
            if (callback != null) callback.onError(EMError.USER_ILLEGAL_ARGUMENT, "接收者不能为空");
            return;
        }
        // Nothing goes over a network. The message is only added to EMClient's local store, and
        // the callback runs on the caller's thread before sendMessage returns. The Hyphenate SDK
        // sends asynchronously and reports the result later.
        client.store(message);
        if (callback != null) callback.onSuccess();
    }
}
