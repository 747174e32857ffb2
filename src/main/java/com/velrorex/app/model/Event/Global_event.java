/*
 * Two events that each wrap one Object payload; as inner classes they need a Global_event instance
 * to construct.
 */
package com.velrorex.app.model.Event;

/**
 * 全局的事件通知
 */
public class Global_event {
    /**
     * 获取验证码信息
     */
    public class InformationRedy{
        public  Object msg;
        public InformationRedy(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 其他账号登录的通知
     */
    public class ExitToLogin{
        public  Object  msg;
        public ExitToLogin(Object msg){
            this.msg=msg;
        }
    }
}
