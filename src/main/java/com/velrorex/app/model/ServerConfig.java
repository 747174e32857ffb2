/*
 * Holds static server endpoint URLs. Each is built by appending a path to a base address, which is
 * read once from a system property with a built-in fallback.
 */
package com.velrorex.app.model;

public class ServerConfig {
    public static String Address=System.getProperty("velrorex.server","http://203.0.113.10:8065/hb");  //请求地址, 可由系统属性 velrorex.server 覆盖
    /**
     * Static fields are set once when the class initializes, so later changes to Address do not
     * alter this or the other URLs.
     */
    public static String sign=Address+"/user/sign.do";                               //登录地址
    public static String resetPassword_validate=Address+"/user/resetPassword-validate.do"; //重置密码



    public static String register=Address+"/register.do";                                //注册

}
