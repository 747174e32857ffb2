package com.velrorex.app.presenter;

import android.app.Activity;

import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.bean.RegisterBean;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册身份选择的Presenter: the chosen driver or bos becomes the register data and sets the mode
 * of commenInterface_1; a successful registration closes the screen.
 */
public class pre_login_identity extends presenterBase {
    public interface viewCallback {
        void regestSucess();
    }

    public interface preCallback {
        void selectidetity(Object person);
    }

    private viewCallback mviewCallback;

    public preCallback mpreCallback = new preCallback() {
        @Override
        public void selectidetity(Object person) {
            pre_login.choosePerson(person);
        }
    };

    public pre_login_identity(Activity activity) {
        super(activity);
        mviewCallback = (viewCallback) mactivity;
    }

    @Subscribe
    public void ListenEvent(event_login.RegisterSucess even) {
        RegisterBean bean = (RegisterBean) even.msg;
        if (bean != null && "10001".equals(bean.getstatus())) {
            mviewCallback.regestSucess();
        }
    }
}
