/*
 * Presents the package search list inside a fragment. mpreCallback sends the search filters to
 * md_packge.SearchPackageList, and the event_package results reach the @Subscribe handlers, which
 * pass them to the fragment through viewCallback. The fragment must implement viewCallback, since
 * the constructor casts mfragment to it. The presenter also listens for attention add and delete
 * results from event_own and reports them with a type code and the returned uid.
 */
package com.velrorex.app.presenter;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.Event.event_package;
import com.velrorex.app.model.bean.Package_searchBean;
import com.velrorex.app.model.bean.own_AddattentionBean;
import com.velrorex.app.model.bean.own_deleteAttentionBean;
import com.velrorex.app.model.md_packge;
import com.velrorex.app.view.adapter.package_mainAdapter;

import org.greenrobot.eventbus.Subscribe;

public class pre_package_main extends presenterBaseFragment{
   public viewCallback mviewCallback;
    public pre_package_main(Fragment fragment) {
        super(fragment);
        mviewCallback = (viewCallback) mfragment;
    }
    @Subscribe
    public void EventListener(event_package.SearchPackageListSucess even)
    {
        Log.i("test", "ListentEvent: 进入");
        Package_searchBean bean = (Package_searchBean) even.msg;
        if(bean != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                    // The view's current page decides the mode: page 1 gives refreshType.refresh,
                    // and any other page gives end, so page 3 gives end.
                    if (mviewCallback.getCurPage() == 1) {
                        mviewCallback.Refreshsucess(bean, package_mainAdapter.refreshType.refresh);
                    } else {
                        mviewCallback.Refreshsucess(bean, package_mainAdapter.refreshType.end);
                    }
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }

        }else
        {
            // A null payload is reported with its own error text instead of being ignored.
            mviewCallback.onError("参数错误");
        }
    }
    @Subscribe
    public void EventListener(event_package.SearchPackageListError event)
    {
        // This one message is dropped silently, and every other message (null too) shows the
        // generic error.
        if(!"没有own数据".equals(event.msg))
            mviewCallback.onError("未知错误");
    }
    /**
     * A change on the package detail only asks the view to redraw through SetUIRefresh.
     */
    @Subscribe
    public void EventListener(event_package.packageDetailDataChange event)
    {
        mviewCallback.SetUIRefresh();
    }
    @Subscribe
    public void EventListent(event_own.addAttentionListSucess event)
    {
        own_AddattentionBean bean = (own_AddattentionBean) event.msg;
        if(bean != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                // Type 0 marks an added attention and type 1 a removed one; both pass the uid from
                // the answer bean.
                mviewCallback.oporationAttentionSucess(0, bean.getUid());
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }
        }else
        {
            // Here a null payload and the error event both show the same retry message, whereas
            // pre_own_attention ignores null and shows the generic error.
            mviewCallback.onError("操作失败，请重试");
        }
    }
    @Subscribe
    public void EventListent(event_own.addAttentionListError event)
    {
        mviewCallback.onError("操作失败，请重试");
    }
    @Subscribe
    public void EventListent(event_own.deleteAttentionListSucess event)
    {
        own_deleteAttentionBean bean = (own_deleteAttentionBean) event.msg;
        if(bean != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                mviewCallback.oporationAttentionSucess(1, bean.getUid());
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }
        }else
        {
            mviewCallback.onError("操作失败，请重试");
        }
    }
    @Subscribe
    public void EventListent(event_own.deleteAttentionListError event)
    {
        mviewCallback.onError("操作失败，请重试");
    }

    public interface viewCallback
    {
        void onWaitting(String str);
        void onSucess(String str);
        void onError(String str);
        void Refreshsucess(Package_searchBean obj, package_mainAdapter.refreshType mtype);
        int  getCurPage();
        void oporationAttentionSucess(int type, String uid);
        void SetUIRefresh();
    }

    public preCallback mpreCallback = new preCallback() {
        @Override
        public void search(String company, String categoryId, String sortDistance, String distance, String sortStarts, String page) {
            md_packge packge = new md_packge();
            packge.SearchPackageList(company, categoryId, sortDistance, distance, sortStarts, page);
        }
    };
    public interface preCallback
    {
        void search(String company, String categoryId, String sortDistance, String distance, String sortStarts, String page);
    }
}
