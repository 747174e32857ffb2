/*
 * Callbacks a login view implements for in-progress, success and failure states.
 */
package com.velrorex.app.view.vInterface;

public interface v_tf_login_login {
    //登录中
    void onLogining();
    //成功
    void onSucesse();
    //失败
    void onError(int errorStatus);
}
