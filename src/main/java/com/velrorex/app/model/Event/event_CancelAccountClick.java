/*
 * Carries one arbitrary Object payload, which the constructor stores in a public field.
 */
package com.velrorex.app.model.Event;

public class event_CancelAccountClick {
    public  Object msg;
    public event_CancelAccountClick(Object msg){
        this.msg=msg;
    }
}
