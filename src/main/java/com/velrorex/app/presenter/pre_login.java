package com.velrorex.app.presenter;

import android.app.Activity;

import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.loginBean;
import com.velrorex.app.model.md_login;
import com.velrorex.app.model.person.bos;
import com.velrorex.app.view.Activity.CommentInterfaceManagement;

import org.greenrobot.eventbus.Subscribe;

/**
 * 登录页的Presenter: logs in through md_login and starts registration by choosing the identity.
 */
public class pre_login extends presenterBase {
    public interface view_login_callback {
        void onError(String error);
        void onSucesses();
        void onloginnig();
    }

    public interface pre_callback {
        void Login(String name, String pwd);
        void selectidetity(Object person);
    }

    private view_login_callback mviewCallback;

    public pre_callback mcallback = new pre_callback() {
        @Override
        public void Login(String name, String pwd) {
            mviewCallback.onloginnig();
            md_login mlogin = new md_login();
            mlogin.Login(name, pwd);
        }

        /**
         * Puts the bos or driver into the shared register data and opens commenInterface_1 in
         * the matching register mode.
         */
        @Override
        public void selectidetity(Object person) {
            choosePerson(person);
        }
    };

    /** Shared with pre_login_identity. */
    static void choosePerson(Object person) {
        UUID.getInstance().getRegisterData().person = person;
        CommentInterfaceManagement.getInstance().mcommenInterface_1 = person instanceof bos
                ? CommentInterfaceManagement.commenInterface_1.registerBoss
                : CommentInterfaceManagement.commenInterface_1.registerDriver;
    }

    public pre_login(Activity activity) {
        super(activity);
        mviewCallback = (view_login_callback) mactivity;
    }

    @Subscribe
    public void ListenEvent(event_login.sucess even) {
        loginBean bean = (loginBean) even.msg;
        if (bean != null) {
            if ("10001".equals(bean.getstatus())) {
                mviewCallback.onSucesses();
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        } else {
            mviewCallback.onError("未知错误");
        }
    }

    @Subscribe
    public void ListenEvent(event_login.Error even) {
        mviewCallback.onError("未知错误");
    }
}
