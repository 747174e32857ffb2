/*
 * Edits the user's own information. mcallback.Refresh fills the view from the own info held by
 * UUID.getInstance(). submit splits the entered address into three parts and saves everything
 * through md_own.OwnModify_save. The answer arrives as an UpdataownInfroSucess or
 * UpdataownInfroError event; on status "10001" the view gets onSucess and an UpdataownInfroRefresh
 * event is posted. pre_own_modifyInfor also handles the same success event.
 */
package com.velrorex.app.presenter;

import android.app.Activity;
import android.util.Log;

import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.Information.GeographicInfor;
import com.velrorex.app.model.Information.GeographicInforBean;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.Own_inproveInfoBean;
import com.velrorex.app.model.bean.updataOwnInforBean;
import com.velrorex.app.model.md_own;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class pre_own_inproveInfor extends presenterBase {
    private view_callback mviewCallback;

    public pre_own_inproveInfor(Activity activity) {
        super(activity);
        mviewCallback = (view_callback) mactivity;
    }


    @Subscribe
    public void LisentEvent(event_own.UpdataownInfroSucess even)
    {
        Log.i("base", "LisentEvent: 接受了注册成功信息 ");
        updataOwnInforBean bean = (updataOwnInforBean)even.msg;
        if(bean != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                mviewCallback.onSucess(bean.getMsg());
                // Posting the refresh event with a null payload tells other subscribers the stored
                // information changed; only successful saves post it.
                EventBus.getDefault().post(new event_own().new UpdataownInfroRefresh(null));
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }
        }
    }

    @Subscribe
    public void LisentEvent(event_own.UpdataownInfroError even)
    {
        Log.i("base", "LisentEvent: 接受了注册错误信息");
        // The error payload is the failure (a Throwable).
        mviewCallback.onError(String.valueOf(even.msg));
    }



    public interface view_callback
    {
        void onSucess(String sub);
        void onError(String error);
        void onWaitting();

        void UpdataCompanyName(String companyName);
        void Updataprincipal(String prin);
        void UpdataprincipalTel(String TEL);
        void Updataaddr(String adder);
        void UpdataxiangxiAddr(String XIANGXI);
        void UpdataCarNo(String carNo);
    }


    public pre_callback mcallback = new pre_callback() {
        @Override
        public void Refresh() {
            mviewCallback.UpdataCompanyName(UUID.getInstance().getownInfor().getcompanyName());
            mviewCallback.Updataprincipal(UUID.getInstance().getownInfor().getmanager());
            // The principal phone field is filled from getuserName.
            mviewCallback.UpdataprincipalTel(UUID.getInstance().getownInfor().getuserName());
            // Plain string concatenation turns a null part into the text "null".
            mviewCallback.Updataaddr(UUID.getInstance().getownInfor().getprovince()+UUID.getInstance().getownInfor().getcity()+
            UUID.getInstance().getownInfor().getdistrict());
            mviewCallback.UpdataxiangxiAddr(UUID.getInstance().getownInfor().getaddress());
            mviewCallback.UpdataCarNo(UUID.getInstance().getownInfor().getcarNo());
        }

        @Override
        public void submit(Own_inproveInfoBean inproveInfoBean) {
            mviewCallback.onWaitting();
            md_own own = new md_own();
            String addrArrary[] = null;
            // split the address into province, city and district
            addrArrary = new String[3];
            String addrstr = inproveInfoBean.Addr;
            // The text joins names of the address data (picked, or the own info's): the province
            // and the city are the names it starts with, the district is the rest. Worked example:
            // "四川省阿坝藏族羌族自治州汶川县" gives "四川省", "阿坝藏族羌族自治州" and "汶川县", and
            // "北京市市辖区东城区" gives "北京市", "市辖区" and "东城区".
            String provinceStr = "", citystr = "";
            // Each province whose name starts the text overwrites provinceStr, and within that
            // province the last matching city wins. When no province matches, both stay empty and
            // the whole text becomes the district, so "abc" gives "", "" and "abc".
            for (GeographicInforBean.privance prv : GeographicInfor.getGeographicInfor().getdata()) {
                if (addrstr.startsWith(prv.getName())) {
                    provinceStr = prv.getName();
                    for (GeographicInforBean.city city : prv.getcityList())
                        if (addrstr.startsWith(provinceStr + city.getName())) citystr = city.getName();
                }
            }
            String distictstr = "";
            // Text that ends at the city leaves the district as an empty string.
            if(addrstr.length() > (provinceStr + citystr).length())
            {
                distictstr =  addrstr.substring((provinceStr + citystr).length(), addrstr.length());
                addrArrary[0] = provinceStr;
                addrArrary[1] = citystr;
                addrArrary[2] = distictstr;
            } else {
                addrArrary[0] = provinceStr;
                addrArrary[1] = citystr;
                addrArrary[2] = "";
            }
            // The first and sixth arguments (manager and remark) come from the stored own info,
            // not from the form; the others are the submitted bean fields, with the car number
            // last.
            own.OwnModify_save(UUID.getInstance().getownInfor().getmanager(),
                    inproveInfoBean.Principal,inproveInfoBean.PrincipalTel,addrArrary,inproveInfoBean.AddrXiangXi,
                    UUID.getInstance().getownInfor().getremark(),inproveInfoBean.CarNo);
        }
    };


    public interface pre_callback
    {
        void Refresh();
        void submit(Own_inproveInfoBean inproveInfoBean);
    }
}
