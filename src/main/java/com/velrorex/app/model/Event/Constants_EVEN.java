/*
 * String codes and Chinese messages used by the event classes. evenBase compares a server bean's
 * status with SEVER_SUCESS and SEVER_ERROR, and passes object_Null to Error when no payload was
 * set.
 */
package com.velrorex.app.model.Event;

/**
 * evenBus启动事件的常量
 */
public class Constants_EVEN {
    /**
     * 服务器返回的状态码
     */
    //成功10001
    public static String SEVER_SUCESS = "10001";
    public static  String server_sucess="服务器返回成功";
    //失败20001
    public static String SEVER_ERROR = "20001";
    public static  String server_error="服务器返回失败";
    /**
     * 网络
     */
    //连接超时200001
    public static String  NET_TIMEOUT= "200001";
    //网络连接，速度等得问题200002
    public static String NET_NETCONNETOUT="200002";
    /**
     * EVEN传回来的对象为空
     */
    public static  String OBJECT_NULL="400001";
    public static  String object_Null="传递回来的消息对象为空";



}
