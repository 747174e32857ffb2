/*
 * Wraps one Object payload in a public field set by the constructor.
 */
package com.velrorex.app.model.Event;

public class event_HXRefuse {
    public Object msg;
    public event_HXRefuse(Object msg){
        this.msg=msg;
    }
}
