/*
 * Runs package search and package detail requests through Retrofit and posts their results as
 * EventBus events. It also holds static state shared by all instances: a lazily created list of
 * search results, a current index and a cached inquiry detail. The search sends the latitude,
 * longitude and id from UUID's own profile. If that profile is not ready, search posts an error
 * event, while the detail request does nothing. clear() empties the result list but leaves the
 * index and the inquiry detail unchanged.
 */
package com.velrorex.app.model;

import android.util.Log;

import com.velrorex.app.model.Event.event_package;
import com.velrorex.app.model.bean.Package_detailBean;
import com.velrorex.app.model.bean.Package_searchBean;
import com.velrorex.app.model.bean.inquiry_inquiryDetailBean;
import com.velrorex.app.model.net.APIService;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.model.person.model_data;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class md_packge implements model_data {
    protected static ArrayList<Package_searchBean.info> datalist;
    /**
     * Reads and writes of curIndex both go through this lock, so each thread sees the latest value
     * set by setCurIndex.
     */
    private static Object curIndexLock = new Object();
    protected static int curIndex = 0;
    private static inquiry_inquiryDetailBean.info inquiry_inquiryDetailBean=null;
    public static void setCurIndex(int index) {
        synchronized (curIndexLock) {
            curIndex = index;
        }
    }
    public static int getCurIndex() {
        synchronized (curIndexLock) {
        return curIndex;
        }
    }

    public static inquiry_inquiryDetailBean.info getInquiry_inquiryDetailBean() {
        return inquiry_inquiryDetailBean;
    }

    public static void setInquiry_inquiryDetailBean(inquiry_inquiryDetailBean.info inquiry_inquiryDetailBean) {
        md_packge.inquiry_inquiryDetailBean = inquiry_inquiryDetailBean;
    }

    /**
     * Creates the list on first use, so callers never get null and all callers share the same list
     * object.
     */
    public static ArrayList<Package_searchBean.info> getDatalist() {
        synchronized (md_inquiry.class){
            if (datalist==null){
                datalist =new ArrayList<>();}
            return datalist;
        }
    }

    public void SearchPackageList(String keywords,String categoryId,String distancedsc,String distance,String scoredsc,String page){
        if (!UUID.getInstance().isOwnDataready())
        {
            EventBus.getDefault().post(new event_package().new SearchPackageListError("没有own数据"));
        }else {
            APIService service=netFactory.getService();
            // The search is centred on the user's stored coordinates, so results follow the
            // profile's lat and lng, not the device's live location.
            service.SearchPackageList(keywords,categoryId,distancedsc,distance,scoredsc,page,UUID.getInstance().getownInfor().getlat()
                    ,UUID.getInstance().getownInfor().lng,UUID.getInstance().getownInfor().getid())
                    .enqueue(new Callback<Package_searchBean>() {
                        @Override
                        public void onResponse(Call<Package_searchBean> call, Response<Package_searchBean> response) {
                            EventBus.getDefault().post(new event_package().new SearchPackageListSucess(response.body()));
                        }

                        @Override
                        public void onFailure(Call<Package_searchBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_package().new SearchPackageListError(t));
                        }

                    });
        }
    }
    public void getPackageDetail(String toId){
        // If the profile is not ready, this returns without posting anything, unlike
        // SearchPackageList, which reports an error.
        if (UUID.getInstance().isOwnDataready()) {
            APIService service = netFactory.getService();
            service.getPackageDetail(toId)
                    .enqueue(new Callback<Package_detailBean>() {
                        @Override
                        public void onResponse(Call<Package_detailBean> call, Response<Package_detailBean> response) {
                            EventBus.getDefault().post(new event_package().new getPackageDetailSucess(response.body()));
                        }

                        @Override
                        public void onFailure(Call<Package_detailBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_package().new getPackageDetailError(t));
                        }
                    });
        }
    }



    @Override
    public void clear() {
        Log.i("test", "clear: 进入");
        // the list is created lazily in getDatalist()
        if (datalist != null) {
            // The list object is kept, so references handed out earlier by getDatalist stay valid
            // and now see an empty list.
            datalist.clear();
        }
    }
}
