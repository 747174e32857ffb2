package com.velrorex.app.model.Event;

/**
 * 所有得询价单的聊天记录
 */
public class even_inquiry_chat {
}
