/*
 * Holds the NewMessage inner event, which needs an event_HX instance to build.
 */
package com.velrorex.app.model.Event;

/**
 * 环信事件
 */
public class event_HX {
    public class NewMessage{
        public Object msg;
        public  NewMessage(Object msg){
            this.msg=msg;
        }
    }
}
