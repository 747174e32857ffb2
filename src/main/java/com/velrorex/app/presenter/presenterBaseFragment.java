/*
 * Base class for fragment presenters, registered on the default EventBus from construction until
 * destroy. It calls the fragment's ownInformationRedy at most once, from whichever comes first:
 * onStart finding the user's data ready in UUID, or a Global_event.InformationRedy event.
 */
package com.velrorex.app.presenter;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.velrorex.app.model.Event.Global_event;
import com.velrorex.app.model.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class presenterBaseFragment {
    private viewCallback mbaseviewcallback;

    public interface viewCallback {
        void ownInformationRedy();
    }

    protected Fragment mfragment;
    /**
     * Set once ownInformationRedy has been delivered. Both paths check it, so the callback never
     * fires twice.
     */
    protected boolean isInit=false;

    public presenterBaseFragment(Fragment mfragment) {
        this.mfragment = mfragment;
        mbaseviewcallback = (viewCallback) this.mfragment;
        initEventBus();
        Log.i("base", "presenterBase: ");
    }

    /**
     * Covers data that became ready before this presenter registered, so that the event was
     * missed. The fragment has to call this itself.
     */
    public void onStart(){
         if (!isInit) {//如果应该返回的数据没有接收
            if (UUID.getInstance().isOwnDataready()) {
                isInit=true;
                mbaseviewcallback.ownInformationRedy();
            }
        }
    }

    public void initEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public void destroy() {
        unregisterEventBus();
        Log.i("base", "destroy: ");
    }

    @Subscribe
    public void ListenGlobalEvent(Global_event event) {

    }

    @Subscribe
    public void ListenGlobalEvent(Global_event.InformationRedy event) {
        if (!isInit) {
            isInit = true;
            mbaseviewcallback.ownInformationRedy();
        }
    }

}
