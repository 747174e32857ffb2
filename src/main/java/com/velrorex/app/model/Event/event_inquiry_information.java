package com.velrorex.app.model.Event;

/**
 * 询价单消息流程
 */
public class event_inquiry_information {
}
