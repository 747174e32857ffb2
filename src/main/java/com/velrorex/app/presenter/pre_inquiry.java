/*
 * Loads the inquiry list for a fragment and pushes results to it. Both preCallback methods send
 * the same getInquiryList request with the given page, and the success handler chooses refresh or
 * end from the view's current page. Other handlers re-trigger the view's refresh after an issue
 * event and mark a pushed quote by id.
 */
package com.velrorex.app.presenter;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.bean.inquiry_getInquiryListBean;
import com.velrorex.app.model.bean.jpushInquiryBean;
import com.velrorex.app.model.md_inquiry;
import com.velrorex.app.view.adapter.inquiry_inquiryAdapter;

import org.greenrobot.eventbus.Subscribe;

public class pre_inquiry extends presenterBaseFragment {
    public interface preCallback {
        void Refresh(String Page);

        void LoadMore(String Page);
    }

    public interface viewCallback {
        int Refresh();

        int getCurPage();

        void onError(String msg);

        void onSucess(inquiry_getInquiryListBean bean, inquiry_inquiryAdapter.refreshType type);

        void updateReds(String id, int count);
    }

    public viewCallback mviewCallback;
    /**
     * Refresh and LoadMore differ only in name; the view's getCurPage later decides which
     * refreshType the reply gets.
     */
    public preCallback mcallback = new preCallback() {
        @Override
        public void Refresh(String Page) {
            md_inquiry mdInquiry = new md_inquiry();
            mdInquiry.getInquiryList(Page);
        }

        @Override
        public void LoadMore(String Page) {
            md_inquiry mdInquiry = new md_inquiry();
            mdInquiry.getInquiryList(Page);
        }
    };

    public pre_inquiry(Fragment fragment) {
        super(fragment);
        // mfragment must implement viewCallback, otherwise construction throws ClassCastException.
        this.mviewCallback = (viewCallback) mfragment;

    }


    @Subscribe
    public void ListentEvent(event_inquiry.getInquiryListSucess even) {
        Log.i("test", "ListentEvent: 进入");
        inquiry_getInquiryListBean bean = (inquiry_getInquiryListBean) even.msg;
        if (bean != null) {
            if (bean.getstatus().equals("10001")) {
                // Page 1 passes refreshType.refresh; any other page, such as 3, passes
                // refreshType.end. A null bean produces no call.
                if (mviewCallback.getCurPage() == 1) {
                    mviewCallback.onSucess(bean, inquiry_inquiryAdapter.refreshType.refresh);
                } else {
                    mviewCallback.onSucess(bean, inquiry_inquiryAdapter.refreshType.end);
                }
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        }

    }

    @Subscribe
    public void ListentEvent(event_inquiry.getInquiryListError even) {
        mviewCallback.onError("未知错误");
    }


    @Subscribe
    public void ListentEvent(event_inquiry.issusSucess even) {
        // The int returned by the view's Refresh is not used here.
        mviewCallback.Refresh();
    }

    @Subscribe
    public void listenEvent(event_inquiry.ReceiveQuotesMsg msg) {
        jpushInquiryBean bean = (jpushInquiryBean) msg.msg;
        if (bean != null) {

                // Each pushed quote message reports a count of 1 for its id; a null bean is
                // ignored.
                mviewCallback.updateReds(bean.getid(), 1);


        }
    }
}
