/*
 * Event object that wraps a single untyped payload given to its constructor.
 */
package com.velrorex.app.model.Event;

public class event_CancelAccount {
    public Object msg;
    public event_CancelAccount(Object msg){
        this.msg= msg;
    }
}
