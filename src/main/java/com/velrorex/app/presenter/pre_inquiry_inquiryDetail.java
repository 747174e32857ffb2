package com.velrorex.app.presenter;

import android.app.Activity;

import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.inquiry_getInquiryListBean;
import com.velrorex.app.model.bean.inquiry_inquiryDetailBean;
import com.velrorex.app.model.bean.jpushInquiryBean;
import com.velrorex.app.model.md_inquiry;
import com.velrorex.app.view.adapter.inquiry_inquiryDetailAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 询价详情: the header comes from the chosen list row or from a push bean; the quotes come back as
 * event_inquiry.getquotePriceListSucess / getquotePriceListError.
 */
public class pre_inquiry_inquiryDetail extends presenterBase {
    public interface preCallback {
        void initData(jpushInquiryBean bean);

        void getDetailList(String type);

        void getDetailListBySysInfor(String eid);
    }

    public interface viewCallback {
        void setTopItemInfro(String time, String pinlei, String miaoshu, ArrayList<String> photo);

        void onError(String message);

        void onWaitting();

        void onSucess(inquiry_inquiryDetailBean bean, inquiry_inquiryDetailAdapter.refreshType type);
    }

    public viewCallback mviewCallback;
    /**
     * The inquiry whose quotes are asked for, and the point the distances are measured from.
     */
    private String id, lat, lng;

    public pre_inquiry_inquiryDetail(Activity activity) {
        super(activity);
        mviewCallback = (viewCallback) mactivity;
    }

    public preCallback mcallback = new preCallback() {
        /**
         * With a null bean the row chosen in the inquiry list (md_inquiry.getCurIndex) is shown.
         */
        @Override
        public void initData(jpushInquiryBean bean) {
            if (bean == null) {
                inquiry_getInquiryListBean.info info = md_inquiry.getDatalist().get(md_inquiry.getCurIndex());
                id = info.getid();
                lat = info.getlat();
                lng = info.getlng();
                mviewCallback.setTopItemInfro(info.getcreateTime(), info.getCategoryId(), info.getremark(), toList(info.getphotos()));
            } else {
                id = bean.getid();
                lat = bean.getlat();
                lng = bean.getlng();
                mviewCallback.setTopItemInfro(bean.getcreateTime(), bean.getCategoryId(), bean.getremark(), toList(bean.getphotos()));
            }
        }

        @Override
        public void getDetailList(String type) {
            mviewCallback.onWaitting();
            md_inquiry m = new md_inquiry();
            m.getInquiryDetail(id, lat, lng, type);
        }

        /**
         * From a system message: only the inquiry id is known, so the distances are measured from
         * the own location, and the header comes with the reply.
         */
        @Override
        public void getDetailListBySysInfor(String eid) {
            id = eid;
            if (UUID.getInstance().getownInfor() != null) {
                lat = UUID.getInstance().getownInfor().getlat();
                lng = UUID.getInstance().getownInfor().getlng();
            }
            getDetailList("");
        }
    };

    private static ArrayList<String> toList(List<String> photos) {
        return photos == null ? null : new ArrayList<>(photos);
    }

    @Subscribe
    public void ListentEvent(event_inquiry.getquotePriceListSucess event) {
        inquiry_inquiryDetailBean bean = (inquiry_inquiryDetailBean) event.msg;
        if (bean != null) {
            if (bean.getstatus().equals("10001")) {
                mviewCallback.onSucess(bean, inquiry_inquiryDetailAdapter.refreshType.refresh);
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        } else {
            mviewCallback.onError("未知错误");
        }
    }

    @Subscribe
    public void ListentEvent(event_inquiry.getquotePriceListError event) {
        mviewCallback.onError("未知错误");
    }
}
