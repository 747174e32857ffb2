/*
 * Presenter for an activity that shows one package's details and lets the user follow or unfollow.
 * The activity drives it through mcallback: getDetailList asks md_packge for the detail of an id,
 * and setAttention asks md_own to add or delete a follow for the id returned by the view's
 * getUserID. Results come back as event_package and event_own events on the default EventBus, and
 * each handler passes them to the viewcallback. Status "10001" is success and any other status
 * shows the server message. A null payload or an error event shows a fixed message.
 */
package com.velrorex.app.presenter;

import android.app.Activity;

import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.Event.event_package;
import com.velrorex.app.model.bean.Package_detailBean;
import com.velrorex.app.model.bean.own_AddattentionBean;
import com.velrorex.app.model.bean.own_deleteAttentionBean;
import com.velrorex.app.model.md_own;
import com.velrorex.app.model.md_packge;
import com.velrorex.app.view.adapter.package_packageDetailAdapter;

import org.greenrobot.eventbus.Subscribe;

public class pre_package_packageDetail extends presenterBase {
    public viewcallback mviewCallback;

    public pre_package_packageDetail(Activity mactivity) {
        super(mactivity);
        // The activity must implement viewcallback, or this cast throws ClassCastException. The
        // base constructor has already registered this object on the EventBus before this line
        // runs.
        mviewCallback = (viewcallback) mactivity;
    }
    public interface  precallback{
         void getDetailList(String id);
        void setAttention(boolean isadd);
    }
    public interface viewcallback {
        void onSucess(Package_detailBean bean, package_packageDetailAdapter.refreshType type);
        void onError(String error);
        void onWaitting(String msg);
        String getUserID();
        void oporationAttentionSucess(String msg);
    }

    public precallback mcallback=new precallback() {
        @Override
        public void getDetailList(String id) {
            md_packge m=new md_packge();
                m.getPackageDetail(id);
        }

        @Override
        public void setAttention(boolean isadd) {
            md_own own=new md_own();
            if(!isadd){//删除关注
                // Both branches use the id from getUserID, not the package id passed to
                // getDetailList.
                own.deleteAttention(mviewCallback.getUserID());
            }else{//添加关注
                own.AddAttention(mviewCallback.getUserID());
            }
        }
    };

    @Subscribe
    public void EventListent(event_package.getPackageDetailSucess event) {
        Package_detailBean bean = (Package_detailBean) event.msg;
        if (bean != null) {
            if (bean.getstatus().equals("10001")) {
                // A successful load always passes refreshType.refresh to the view.
                mviewCallback.onSucess(bean, package_packageDetailAdapter.refreshType.refresh);
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        } else {
            mviewCallback.onError("未知错误");
        }

    }

    /**
     * A failed detail request shows the generic error here.
     */
    @Subscribe
    public void EventListent(event_package.getPackageDetailError event) {
        mviewCallback.onError("未知错误");
    }

    @Subscribe
    public void EventListent(event_own.addAttentionListSucess event) {
        own_AddattentionBean bean = (own_AddattentionBean) event.msg;
        if (bean != null) {
            if (bean.getstatus().equals("10001")) {
                // Add and delete successes both report through oporationAttentionSucess, so the
                // view must track for itself which of the two it asked for.
                mviewCallback.oporationAttentionSucess(bean.getMsg());
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        } else {
            mviewCallback.onError("操作失败，请重试");
        }

    }

    @Subscribe
    public void EventListent(event_own.addAttentionListError event) {
        mviewCallback.onError("操作失败，请重试");
    }

    @Subscribe
    public void EventListent(event_own.deleteAttentionListSucess event) {
        own_deleteAttentionBean bean = (own_deleteAttentionBean) event.msg;
        if (bean != null) {
            if (bean.getstatus().equals("10001")) {
                mviewCallback.oporationAttentionSucess(bean.getMsg());
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        } else {
            mviewCallback.onError("操作失败，请重试");
        }

    }

    @Subscribe
    public void EventListent(event_own.deleteAttentionListError event) {
        mviewCallback.onError("操作失败，请重试");
    }
}
