/*
 * Sends user feedback text through md_own and reports the outcome. submit shows the waiting state
 * first, and the two @Subscribe handlers map the success or error event to onSucess or onError on
 * the view.
 */
package com.velrorex.app.presenter;

import android.app.Activity;

import com.velrorex.app.model.Event.event_own_feedback;
import com.velrorex.app.model.bean.own_feekbackBean;
import com.velrorex.app.model.md_own;

import org.greenrobot.eventbus.Subscribe;

public class pre_feedback extends presenterBase  {

    public interface preCallback{
        void submit(String msg);
    }

    public interface  viewCallback{
        void onWaitting();
        void onError(String str);
        void onSucess(String str);
    }

    public preCallback mprecallBack=new preCallback() {
        @Override
        public void submit(String msg) {
            mviewCallback.onWaitting();
            md_own mMdown=new md_own();
            mMdown.feedback(msg);
        }
    };
    public viewCallback mviewCallback;

    public pre_feedback(Activity activity) {
        super(activity);
        // The superclass field mactivity must implement viewCallback, or construction fails with
        // ClassCastException.
        mviewCallback=(viewCallback) mactivity;
    }

    @Subscribe
    public void ListentEvent(event_own_feedback.feedbackSucess even){
        own_feekbackBean bean=(own_feekbackBean)even.msg;
        // A null bean (no reply body) is an error too. On success the server message is also passed to the view.
        if(bean!=null){
            if(bean.getstatus().equals("10001")){
                mviewCallback.onSucess(bean.getMsg());
            }else{
                mviewCallback.onError(bean.getMsg());
            }
        }else{
            mviewCallback.onError("未知错误");
        }
    }

    /**
     * A failed request gives a fixed error text, the same one used when the success event carries
     * no bean.
     */
    @Subscribe
    public void ListentEvent(event_own_feedback.feedbackListError even){
        mviewCallback.onError("未知错误");
    }
}
