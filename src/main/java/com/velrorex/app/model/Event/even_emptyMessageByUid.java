package com.velrorex.app.model.Event;

/**
 * 清空所有消息
 */
public class even_emptyMessageByUid extends evenBase {
}
