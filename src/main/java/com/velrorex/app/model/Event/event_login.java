/*
 * Login events. The outer class is itself a mutable event that holds a message object and an int
 * code, which stays 0 until setCode runs. Its inner classes cover login success, failure, timeout,
 * empty input, SMS codes, registration, logout and password reset, and each needs an event_login
 * instance to construct. TimeOut, SMSError and RestorePwdError carry no data, so only their class
 * signals the outcome.
 */
package com.velrorex.app.model.Event;

public class event_login {
    private  Object  mMsg;
    /**
     * Stays 0 when setCode is never called, so receivers can't tell an unset code from an explicit
     * 0.
     */
    private int code=0;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public  void  setMsgObj(Object msg){
        this.mMsg=msg;
    }

    public  Object getMsgObj(){
        return  mMsg;

    }

    /*  登录成功的消息业务处理*/

    /**
     * 成功
     */
    public class sucess{

        public  Object msg;
        /**
         * Set together with msg by the constructor, so a success always carries a code.
         */
        public int code;
        public sucess(Object msg,int code){
            this.msg=msg;
            this.code=code;
        }
    }

    /**
     * 失败
     */
    public class Error{
        /**
         * Package-private, so only code in this package can read it; the constructor fills it.
         */
        int code;
        /**
         * Not set by the constructor, so it stays 0 unless assigned directly.
         */
        public  int errorCode;
        public Error(int code){
            this.code=code;
        }
    }
    /**
     * 超时
     */
    public class TimeOut{

    }
    /**
     * 输入框
     */
    public class StringNullError{

        public String msg;
        public StringNullError(String Msg){
            this.msg=Msg;
        }
    }

    /**
     * 验证码
     */
    public class SMSSucess {

        public Object msg;
        public SMSSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 验证码
     */
    public class SMSError{


    }
    /**
     * 注册发生错误
     */
    public class RegisterError{

        public Object msg;
        public RegisterError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 注册成功
     */
    public class RegisterSucess{

        public Object msg;
        public RegisterSucess(Object msg){
            this.msg=msg;
        }
    }
/**
 * 退出登录
 */
    public class quitLoginSucess{

        public Object msg;
        public quitLoginSucess(Object msg){
            this.msg=msg;
        }
    }

    /**
     * 重置密码
     */
    public class RestorePwdError{

    }

    /**
     * 重置密码
     */
    public class RestorePwdSucess{
      public Object msg;
        public RestorePwdSucess(Object msg){
            this.msg=msg;
        }
}

}
