/*
 * Presents the user's car information list. mcallBack shows a waiting state and then asks md_own
 * to load or delete entries. The event_own results are routed by the @Subscribe handlers to
 * vew_callback, which the activity must implement because the constructor casts to it. A delete
 * remembers its list position in curPosition so the later success event can name the row. Status
 * "10001" means success; other statuses go to Error or deleteItemError with the server message.
 */
package com.velrorex.app.presenter;

import android.app.Activity;
import android.util.Log;

import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.bean.carInforBean;
import com.velrorex.app.model.bean.own_DeleteCarInforBean;
import com.velrorex.app.model.md_own;
import com.velrorex.app.view.Activity.own_carInfor;
import com.velrorex.app.view.adapter.own_carInforAdapter;

import org.greenrobot.eventbus.Subscribe;

public class pre_own_carInfor extends presenterBase {
    public vew_callback viewCallBack;
    /**
     * Position of the last requested delete. Only one is tracked, so a second delete before the
     * first answer overwrites it.
     */
    public int curPosition;
    public pre_own_carInfor(Activity activity) {
        super(activity);
        curPosition = 0;
        viewCallBack = (vew_callback) mactivity;
    }

    public own_carInfor curActivity;

    @Subscribe
    public  void ListentEvent(event_own.CarInfroSucess even)
    {
        Log.i("test", "ListentEvent: ");
        carInforBean bean = (carInforBean)even.msg;
        if(bean != null)
        {
            Log.i("test", "ListentEvent: "+bean.getstatus());
            if(bean.getstatus().equals("10001"))
            {
                viewCallBack.sucess(bean, own_carInforAdapter.refreshType.refresh);
            }else
            {
                viewCallBack.Error(bean.getMsg());
            }
        }
    }

    @Subscribe
    public void ListentEvent(event_own.CarInfroError even)
    {
        Log.i("test", "ListentEvent:错误 ");
        viewCallBack.Error("未知错误");
    }

    /**
     * An added-car event only asks the view to reload through Refresh.
     */
    @Subscribe
    public  void ListenEvent(event_own.addCarInforReresh even)
    {
        viewCallBack.Refresh();
    }

    @Subscribe
    public void ListenEvent(event_own.deleteCarInforSucess even)
    {
        own_DeleteCarInforBean bean = (own_DeleteCarInforBean) even.msg;
        if(bean != null)
        {
            Log.i("test", "ListentEvent: "+bean.getstatus());
            if(bean.getstatus().equals("10001"))
            {
                viewCallBack.deleteItemSucess(curPosition,bean.getMsg());
            }else
            {
                viewCallBack.deleteItemError(bean.getMsg());
            }
        }else
        {
            // A null payload counts as a failed delete with the fixed error text, whereas the load
            // handler ignores null.
            viewCallBack.deleteItemError("未知错误");
        }
    }

    /**
     * A failed delete reports no message; it only asks the view to Refresh.
     */
    @Subscribe
    public void ListenEvent(event_own.deleteCarInforError even)
    {
        viewCallBack.Refresh();
    }

    public pre_Callback  mcallBack = new pre_Callback() {
        @Override
        public void refresh() {
            Log.i("test", "进入refresh");
            viewCallBack.waitting();
            md_own own = new md_own();
            own.getOwnCarInfor();
        }

        @Override
        public void loadMore() {

        }

        @Override
        public void deleteteIterm(int position, String id) {
            viewCallBack.waitting();
            md_own own = new md_own();
            own.deleteCarInfor(id);
            // Set after the request is sent; deleteItemSucess reads it when the answer event
            // arrives.
            curPosition = position;
        }
    };

    public interface vew_callback
    {
        void deleteIterm(int position);
        void sucess(carInforBean bean, own_carInforAdapter.refreshType mtype);
        void Refresh();
        void Error(String str);

        void waitting();
        void deleteItemSucess(int position, String str);
        void deleteItemError(String str);
    }

    public interface pre_Callback
    {
        void refresh();
        void loadMore();

        void deleteteIterm(int position, String id);

    }

}
