/*
 * Success and error events for the feedback list; each is an inner class that wraps one Object
 * payload.
 */
package com.velrorex.app.model.Event;

public class event_own_feedback {
    /**
     * 报错意见反馈列表
     */
    public class feedbackListError{

        public  Object msg;
        public feedbackListError(Object msg){
            this.msg=msg;
        }
    }

    /**
     * 成功
     */
    public class feedbackSucess{

        public  Object msg;
        public feedbackSucess(Object msg){
            this.msg=msg;
        }
    }
}
