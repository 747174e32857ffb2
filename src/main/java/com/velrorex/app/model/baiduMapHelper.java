/*
 * Wraps Baidu location and reverse geocoding behind two small callback interfaces. openLocation
 * starts the location client, and the listener stops it as soon as a fix arrives, then passes the
 * latitude and longitude to locationLister, so each call yields one position. GeoCode turns a
 * coordinate into province, city, district and street and reports them through GeoListern, with
 * this object registered as the geocoder's listener. The two paths share only the stored context
 * and listeners.
 */
package com.velrorex.app.model;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 二次封装百度地图
 */

public class baiduMapHelper   implements     OnGetGeoCoderResultListener {
    private Context  context;
    private   double  lat;
    private    double   lng;

    /**
     * This is replaced on every GeoCode call, so only the most recent caller receives the result.
     */
    protected   GeoListern   geoListern;
    /**
     * This is replaced on every openLocation call, so only the most recent caller receives fixes.
     */
    protected   locationLister   locationLister;
      //传入对象初始化地图
    public   void    openLocation(Context  context,locationLister  locationLister){
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        this.context=context;
        this.locationLister=locationLister;
        // The client, its listener and its options are set up only on the first call. Later calls
        // reuse them and just start the client again.
        if (mLocClient == null){
            // 定位初始化
            mLocClient = new LocationClient(context);
            mLocClient.registerLocationListener(myListener);
            LocationClientOption  option=new LocationClientOption();
            option.setOpenGps(true); // 打开gps

            // bd09ll requests coordinates in Baidu's own latitude/longitude system, the one its
            // geocoder and maps work in.
            option.setCoorType("bd09ll");     // 设置坐标类型
            // This asks for a fix every 1000 ms, but the listener stops the client after the first
            // one arrives.
            option.setScanSpan(1000);   //每隔一定的时间查一次
            mLocClient.setLocOption(option);
        }
        mLocClient.start();
    }



    public   void   GeoCode(Context  context,GeoListern  geoListern,double  lat,double   lng)
    {
         this.context=context;
        this.geoListern=geoListern;
        // 初始化搜索模块，注册事件监听
        if (mSearch == null) mSearch = GeoCoder.newInstance();
                mSearch.setOnGetGeoCodeResultListener(this);
            //  根据坐标反地理编码
            LatLng ptCenter = new LatLng(lat,lng);
            // 反Geo搜索
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(ptCenter));

    }

    /**
     * Forward geocoding is never requested here, so this callback has nothing to do.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null result, or one without address detail, goes to onError. Otherwise the parts are
        // reported with street and streetNumber joined with no separator, so "Renmin Rd" plus "5"
        // gives "Renmin Rd5". With no listener set, nothing happens.
        if (geoListern!=null && (reverseGeoCodeResult==null || reverseGeoCodeResult.getAddressDetail()==null)){
            // 反地理编码失败（无网络或该坐标无结果）
            geoListern.onError("没有找到地址");
        }else if (geoListern!=null){
            geoListern.onSucess(reverseGeoCodeResult.getAddressDetail().province,reverseGeoCodeResult.getAddressDetail().city,reverseGeoCodeResult.getAddressDetail().district,reverseGeoCodeResult.getAddressDetail().street+reverseGeoCodeResult.getAddressDetail().streetNumber);

             }
    }

    /**********************************附属变量********************************************/
    BitmapDescriptor mCurrentMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    GeoCoder  mSearch = null;
    LocationClient mLocClient;
    public   MyLocationListenner myListener = new MyLocationListenner();
    boolean isFirstLoc = true; // 是否首次定位
    private static final int accuracyCircleFillColor = 0xAAFFFF88; //定位精度圈填充颜色
    private static final int accuracyCircleStrokeColor = 0xAA00FF00; //线条颜色
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 位置为空时不处理
            if (location == null )
                return;
            // 每次openLocation只取一次位置，取到后停止定位
            mLocClient.stop();
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            // The latest fix is kept in lat and lng before it is reported.
            lat=location.getLatitude();
            lng=location.getLongitude();
            // The first fix clears isFirstLoc. Either branch then reports the same latitude and
            // longitude to locationLister when one is set.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (locationLister!=null)
                    locationLister.onSucess(lat,lng);
            }else {
                if (locationLister!=null)
                    locationLister.onSucess(lat,lng);
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /****************传值接口**************************/
    public interface   locationLister  {
               public    void  onSucess(double   lat,double  lng);
               public    void  onError(String  msg);
    }


    public interface   GeoListern  {
          void  onSucess(String  prov,String  city,String  coonty,String   street);
          void  onError(String  msg);
    }
}
