package com.velrorex.app.presenter;

import android.app.Activity;
import android.util.Log;

import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.RegisterBean;
import com.velrorex.app.model.md_login;
import com.velrorex.app.model.person.bos;
import com.velrorex.app.model.person.driver;
import com.velrorex.app.model.person.registerData;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册完善信息的Presenter: shows the registered phone and sends the register data with the
 * chosen address through md_login.Register.
 */
public class pre_login_regesiter_inproveInfor extends presenterBase {
    public interface view_callback {
        void onError(String message);
        void onSucess(String message);
        void onWaitting();
        void RefreshPrincipalTel(String tel);
        void updataAddrArray(String[] addrs);
        void registerSucess();
        void registerError();
    }

    public interface pre_callback {
        void init();
        void getAddrArry(String[] addrs);
        void submit();
    }

    private view_callback mviewCallback;
    private String[] mAddrArray = {"", "", ""};

    public pre_callback mcallback = new pre_callback() {
        @Override
        public void init() {
            registerData data = UUID.getInstance().getRegisterData();
            if (data.isBos()) {
                mviewCallback.RefreshPrincipalTel(((bos) data.person).phone);
            } else if (data.person != null) {
                mviewCallback.RefreshPrincipalTel(((driver) data.person).phone);
            }
        }

        @Override
        public void getAddrArry(String[] addrs) {
            mAddrArray = addrs;
        }

        /**
         * position and userType tell the server the role: 老板 "1", 司机 "2".
         */
        @Override
        public void submit() {
            mviewCallback.onWaitting();
            registerData data = UUID.getInstance().getRegisterData();
            md_login mlogin = new md_login();
            if (data.isBos()) {
                bos mbos = (bos) data.person;
                mlogin.Register(mbos.phone, mbos.passwd, mbos.Codes, mbos.name, mbos.carNumber, "老板", "",
                        "1", mAddrArray, mbos.detailedAddress, mbos.companyName);
            } else {
                driver mdriver = (driver) data.person;
                mlogin.Register(mdriver.phone, mdriver.passwd, mdriver.Codes, "", "", "司机", "",
                        "2", mAddrArray, "", "");
            }
        }
    };

    public pre_login_regesiter_inproveInfor(Activity activity) {
        super(activity);
        mviewCallback = (view_callback) mactivity;
    }

    @Subscribe
    public void LisentEvent(event_login.RegisterSucess even) {
        Log.i("base", "LisentEvent: 接受了注册成功信息 ");
        RegisterBean bean = (RegisterBean) even.msg;
        if (bean != null && "10001".equals(bean.getstatus())) {
            mviewCallback.registerSucess();
        } else {
            mviewCallback.onError(bean != null ? bean.getMsg() : "未知错误");
        }
    }

    @Subscribe
    public void LisentEvent(event_login.RegisterError even) {
        mviewCallback.onError("未知错误");
    }
}
