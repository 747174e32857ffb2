/*
 * Fetches system information pages for a fragment. getInformatinoList starts a request through a
 * new md_inquiry. The success handler hands the list to RefreshSucess when the view is on page 1,
 * or to LoadMoreSucess otherwise.
 */
package com.velrorex.app.presenter;

import android.support.v4.app.Fragment;

import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.bean.sysInformationBean;
import com.velrorex.app.model.md_inquiry;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class pre_inquiry_informatino extends presenterBaseFragment {
    public interface preCallback{
        void getInformatinoList(String Page);
    }

    public interface viewCallback{
        int getCurPage();
        void RefreshSucess(ArrayList<sysInformationBean.info> mlist);
        void LoadMoreSucess(ArrayList<sysInformationBean.info> mlist);
        void onError(String msg);
    }

    public preCallback mCallback=new preCallback() {
        @Override
        public void getInformatinoList(String Page) {
            md_inquiry mdInquiry=new md_inquiry();
            mdInquiry.getsysInformation(Page);
        }
    };

    public pre_inquiry_informatino.viewCallback mviewcallback;
    public pre_inquiry_informatino(Fragment fragment) {
        super(fragment);
        // Casts the constructor argument itself, which must implement viewCallback, else
        // ClassCastException is thrown.
        this.mviewcallback=(viewCallback) fragment;
    }

    @Subscribe
    public void ListentEvent(event_inquiry.GetsysInforSucess even){
        sysInformationBean bean=(sysInformationBean)even.msg;
        if(bean!=null){
            if(bean.getstatus().equals("10001")){
                if(mviewcallback.getCurPage()==1){
                    // getInfo must return an ArrayList for these casts to succeed; for example,
                    // getCurPage 2 sends the list to LoadMoreSucess.
                    mviewcallback.RefreshSucess((ArrayList<sysInformationBean.info>) bean.getData().getInfo());
                }else{
                    mviewcallback.LoadMoreSucess((ArrayList<sysInformationBean.info>) bean.getData().getInfo());

                }


            }else{
                mviewcallback.onError(bean.getMsg());
            }
        }else{
            // A missing bean and the error event each report a fixed text, but the two texts
            // differ.
            mviewcallback.onError("服务器返回错误");
        }

    }

    @Subscribe
    public void ListentEvent(event_inquiry.GetsysInforError even){
        mviewcallback.onError("请求超时");
    }
}
