package com.velrorex.app.model.Event;

/**
 * 询价消息，消息列表
 */
public class even_messagelist extends evenBase {
}
