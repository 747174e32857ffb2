/*
 * Sends a new car information entry. mcallback shows a waiting state and passes the string to
 * md_own.createCarInfor. The addCarInforSucess or addCarInforError event later yields onSucess or
 * onError on the activity, which must implement viewCallback. Status "10001" counts as success,
 * any other status sends the server message to onError, and a null payload produces no callback.
 */
package com.velrorex.app.presenter;

import android.app.Activity;

import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.bean.addCarInforBean;
import com.velrorex.app.model.md_own;

import org.greenrobot.eventbus.Subscribe;

public class pre_own_createCarInfro extends presenterBase {
    public viewCallback mviewCallback;
    public pre_own_createCarInfro(Activity activity) {
        super(activity);
        mviewCallback = (viewCallback) mactivity;
    }

    public preCallback mcallback = new preCallback() {
        @Override
        public void createCarInfor(String str) {
            mviewCallback.onWaitting();
            md_own own = new md_own();
            own.createCarInfor(str);
        }
    };


    @Subscribe
    public void ListentEvent(event_own.addCarInforSucess even)
    {
        addCarInforBean bean = (addCarInforBean) even.msg;
        if(bean != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                mviewCallback.onSucess(bean.getMsg());
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }
        }
    }

    @Subscribe
    public void ListentEvent(event_own.addCarInforError even)
    {
        mviewCallback.onError("未知错误");
    }

    public interface viewCallback
    {
        void onWaitting();
        void onSucess(String sub);
        void onError(String error);
    }

    public interface preCallback
    {
        void createCarInfor(String str);
    }
}
