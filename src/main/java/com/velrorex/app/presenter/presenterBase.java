/*
 * Base class for activity presenters. The constructor registers the instance on the default
 * EventBus, and destroy must be called to unregister it. A Global_event.ExitToLogin event makes it
 * call the activity's GlobalExit.
 */
package com.velrorex.app.presenter;

import android.app.Activity;
import android.util.Log;

import com.velrorex.app.model.Event.Global_event;
import com.velrorex.app.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Preseter层基类
 */
public class presenterBase {
    protected BaseActivity mactivity;
    private String TAG="presenterBase";
    public presenterBase(Activity mactivity) {
        // The Activity passed in must be a BaseActivity, or this cast throws ClassCastException.
        this.mactivity = (BaseActivity)mactivity;
        // Registration happens inside the superclass constructor, before a subclass constructor
        // sets its own fields.
        initEventBus();
        Log.i("base", "presenterBase: " );
    }

    public void initEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public void destroy() {
        unregisterEventBus();
        Log.i("base", "destroy: " );
    }

    @Subscribe
    public void ListenGlobalEvent(Global_event event){

    }
    @Subscribe
    public void ListenGlobalEvent(Global_event.ExitToLogin event){
        Log.i(TAG, mactivity.getClass().getName()+  "ListenGlobalEvent: 监听到全局退出");
        mactivity.GlobalExit();
    }
}
