/*
 * Presents the user's attention list. The view calls mpreCallback to request a page, a search or a
 * delete through md_own. Each result comes back as an event_own event to one of the @Subscribe
 * handlers, which turns it into a viewCallback call. The constructor casts mactivity to
 * viewCallback, so the activity must implement it. Each success handler treats status "10001" as
 * success, sends any other status's server message to onError, and ignores a null payload.
 */
package com.velrorex.app.presenter;

import android.app.Activity;

import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.bean.own_AddattentionBean;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.model.bean.own_deleteAttentionBean;
import com.velrorex.app.model.md_own;
import com.velrorex.app.view.adapter.own_attentionAdapter;

import org.greenrobot.eventbus.Subscribe;

public class pre_own_attention extends presenterBase {
    public viewCallback mviewCallback;
    /**
     * Each request makes a new md_own and returns at once; the answer arrives later as an event,
     * not as a return value.
     */
    public preCallback mpreCallback = new preCallback() {
        @Override
        public void getAttentionList(String page) {
            md_own own = new md_own();
            own.getAttionList(page);
        }

        @Override
        public void searchAttention(String uuid) {
            // Only the search shows a waiting state; list and delete requests do not call
            // onWaitting.
            mviewCallback.onWaitting();
            md_own own = new md_own();
            own.SearchAttionList(uuid);
        }

        @Override
        public void deleteAttention(String uid) {
            md_own own = new md_own();
            own.deleteAttention(uid);
        }
    };
    public pre_own_attention(Activity activity) {
        super(activity);
        mviewCallback = (viewCallback) mactivity;
    }

    /**
     * Add and delete successes both end in oporationAttentionSucess with the server message;
     * pre_package_main also handles these same event types.
     */
    @Subscribe
    public void ListentEvent(event_own.addAttentionListSucess event)
    {
        own_AddattentionBean bean = (own_AddattentionBean) event.msg;
        if(bean != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                mviewCallback.oporationAttentionSucess(bean.getMsg());
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }
        }
    }


    @Subscribe
    public void ListentEvent(event_own.addAttentionListError event)
    {
        mviewCallback.onError("未知错误");
    }

    @Subscribe
    public void ListentEvent(event_own.getAttentionListError event)
    {
        mviewCallback.onError("未知错误");
    }

    @Subscribe
    public void ListentEvent(event_own.getAttentionListSucess event)
    {
        own_attentionBean bean = (own_attentionBean) event.msg;
        if(bean != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                // Pages above 1 use refreshType.end and anything else uses refresh. For example,
                // page 2 gives end, while page 1 with an empty info list gives refresh followed by
                // noData.
                if(bean.page >1)
                {
                    mviewCallback.refresh(bean, own_attentionAdapter.refreshType.end);
                }else
                {
                    mviewCallback.refresh(bean, own_attentionAdapter.refreshType.refresh);
                    if(bean.getData().getInfo().size() ==0)
                    {
                        mviewCallback.noData();
                    }
                }
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }
        }

    }

    @Subscribe
    public void ListentEvent(event_own.deleteAttentionListError event)
    {
        mviewCallback.onError("未知错误");
    }

    @Subscribe
    public void ListentEvent(event_own.deleteAttentionListSucess event)
    {
        own_deleteAttentionBean bean = (own_deleteAttentionBean) event.msg;
        if(bean  != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                mviewCallback.oporationAttentionSucess(bean.getMsg());
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }

        }
    }

    public interface viewCallback
    {
       void onWaitting();
       void onSucess(String str);
       void onError(String str);
       void NOMoreLoad();
       void oporationAttentionSucess(String str);
       void noData();
       void refresh(own_attentionBean obj, own_attentionAdapter.refreshType mtype);
    }

    public interface preCallback
    {
        void getAttentionList(String page);
        void searchAttention(String uuid);
        void deleteAttention(String uuid);
    }

}
