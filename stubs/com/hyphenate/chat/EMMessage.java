// Stand-in for the Hyphenate chat SDK's EMMessage (a single-chat text message kept by the stand-in service).
package com.hyphenate.chat;

public class EMMessage {
    String from;
    String to;
    String text;
    long msgTime;
    /** true until the receiver has read it; the sender's own copy is always read */
    boolean unread;

    /** A text message to the given user; its sender is the logged-in user at send time. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage msg = new EMMessage();
        msg.text = content;
        msg.to = to;
        return msg;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
