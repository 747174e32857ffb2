/*
 * Sends login, registration, SMS code and password-reset requests through netFactory's service,
 * hashing passwords with MD5.Str2MD5 before they leave, and reports results only as event_login
 * events on the default EventBus. Login info is kept in one static field shared by all instances.
 * setAutoLogin and quitAutoLogin write to SharedPreferenceUtil instead of the network.
 */
package com.velrorex.app.model;

import android.content.Context;
import android.util.Log;

import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.Information.GeographicInfor;
import com.velrorex.app.model.bean.ModifyAndForgetPasswd;
import com.velrorex.app.model.bean.RegisterBean;
import com.velrorex.app.model.bean.SendSMSBean;
import com.velrorex.app.model.bean.loginBean;
import com.velrorex.app.model.net.APIService;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.model.person.model_data;
import com.velrorex.app.utility.MD5;
import com.velrorex.app.utility.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class md_login implements model_data {
    /**
     * Shared by every instance; it is set only through setLoginInfro, which setAutoLogin calls,
     * and is never reset here.
     */
    protected static loginBean.loginInfor mloginInfor;
    protected String name;
    protected String passwad;
    public static void setLoginInfro(loginBean.loginInfor bean)
    {
        mloginInfor =bean;
    }

    public static loginBean.loginInfor getLoginInfor() {
        return mloginInfor;
    }

    /**
     * Regular expression for exactly eleven digits.
     */
    protected String namePattern ="[0-9]{11}";
    protected int ErrorCode  =0;



    /**
     * Same SMS endpoint and events as getCodes; only the second argument differs, "1" here and "2"
     * there, so a subscriber cannot tell the two apart from the event type.
     */
    public void getRegisterCodes(String phone) {
        APIService service = netFactory.getService();
        service.sendsms(phone,"1").enqueue(new Callback<SendSMSBean>() {
            @Override
            public void onResponse(Call<SendSMSBean> call, Response<SendSMSBean> response) {
                if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                EventBus.getDefault().post(new event_login().new SMSSucess(response.body()));
            }

            @Override
            public void onFailure(Call<SendSMSBean> call, Throwable t) {
                EventBus.getDefault().post(new event_login().new SMSError());
            }
        });
    }

    /**
     * addr must hold at least three entries, province, city and district, or indexing them throws.
     * They are converted to ids position by position.
     */
    public void  Register(String userName,String pwd,String code,String manager,String carNo,String position,String remark,String userType,String[] addr,String address,String companyName){
        Log.i("base", "Register:准备发送注册信息");
        GeographicInfor infor =new GeographicInfor();
        String[] id =infor.addr2AddrId(addr);
        netFactory.getService().Register(
                userName,
                MD5.Str2MD5(pwd),
                code,
                manager,
                carNo,
                position,
                remark,
                remark,
                userType,
                id[0],
                id[1],
                id[2],
                address,
                addr[0]+addr[1]+addr[2]+address,
                companyName
        ).enqueue(new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                Log.i("base", "onResponse: 发送注册返回信息");
                // No null-body check on this path, so a failed HTTP status yields a success event
                // carrying null.
                EventBus.getDefault().post(new event_login().new RegisterSucess(response.body()));
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.i("base", "onFailure: 发送注册返回错误");
                EventBus.getDefault().post(new event_login().new RegisterError(t.getMessage()));
            }
        });
    }
    public void getCodes(String phone)
    {
        APIService service = netFactory.getService();
        service.sendsms(phone,"2").enqueue(new Callback<SendSMSBean>() {
            @Override
            public void onResponse(Call<SendSMSBean> call, Response<SendSMSBean> response) {
                if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                EventBus.getDefault().post(new event_login().new SMSSucess(response.body()));
            }

            @Override
            public void onFailure(Call<SendSMSBean> call, Throwable t) {
            EventBus.getDefault().post(new event_login().new SMSError());
            }
        });
    }
    /**
     * Keeps the plain name and password on this instance, while only the hash goes over the
     * network.
     */
    public void Login(String name,String passwd){
        this.name = name;
        this.passwad =passwd;

            APIService service = netFactory.getService();
            service.login(name, MD5.Str2MD5(passwd)).enqueue(new Callback<loginBean>() {
                @Override
                public void onResponse(Call<loginBean> call, Response<loginBean> response) {
                    loginBean logginData = response.body();
                    // The success event is built with 1 and the error event with 0. A response
                    // without a body still takes the success path, with null data.
                    event_login.sucess msg = new event_login().new sucess(logginData, 1);
                    EventBus.getDefault().post(msg);
                    Log.i("event", "发送数据");
                }

                @Override
                public void onFailure(Call<loginBean> call, Throwable t) {
                    Log.i("net ", "onFailure: " + t.getMessage());
                    event_login.Error msg = new event_login().new Error(0);
                    EventBus.getDefault().post(msg);
                }
            });
    }
    /**
     * The request sends the phone, null, 2, the hash of confirmPwd and the code; newPwd itself is
     * not part of the request.
     */
    public void  restorePwd( String phone ,  String codes, String newPwd, String confirmPwd)
    {
        APIService service = netFactory.getService();
        service.Modify_forget_passwd(phone,null,2,MD5.Str2MD5(confirmPwd),codes).enqueue(new Callback<ModifyAndForgetPasswd>() {
            @Override
            public void onResponse(Call<ModifyAndForgetPasswd> call, Response<ModifyAndForgetPasswd> response) {
                EventBus.getDefault().post(new event_login().new RestorePwdSucess(response.body()));
            }

            @Override
            public void onFailure(Call<ModifyAndForgetPasswd> call, Throwable t) {
                EventBus.getDefault().post(new event_login().new RestorePwdError());
            }
        });
    }
    @Override
    public void clear() {
        Log.i("test", "clear: 进入");
    }
    /**
     * Sets the auto-login flag before copying the fields, and updates the static login info too,
     * so the in-memory and stored copies match after the call. userName is written twice, as user
     * name and as account.
     */
    public void setAutoLogin(Context context,loginBean.loginInfor bean)
    {
        SharedPreferenceUtil.setAutoLogin(context,true);
        setLoginInfro(bean);
        SharedPreferenceUtil.setaddress(context,bean.getaddress());
        SharedPreferenceUtil.setcity(context,bean.getcity());
        SharedPreferenceUtil.setcompanyName(context,bean.getcompanyName());
        SharedPreferenceUtil.setcreateTime(context,bean.getcreateTime());
        SharedPreferenceUtil.setdistrict(context,bean.getdistrict());
        SharedPreferenceUtil.setId(context,bean.id);
        SharedPreferenceUtil.setlatitude(context,bean.lat);
        SharedPreferenceUtil.setlongitude(context,bean.lng);
        SharedPreferenceUtil.setlogoPath(context,bean.logoPath);
        SharedPreferenceUtil.setmanager(context,bean.manager);
        SharedPreferenceUtil.setparentId(context,bean.parentId);
        SharedPreferenceUtil.setposition(context,bean.position);
        SharedPreferenceUtil.setprovince(context,bean.province);
        SharedPreferenceUtil.setremark(context,bean.remark);
        SharedPreferenceUtil.setuserName(context,bean.userName);
        SharedPreferenceUtil.setUserAccount(context,bean.userName);
    }
    /**
     * Clears only the flag; the stored profile fields and the static login info are left in place.
     */
    public  void quitAutoLogin(Context context)
    {
        SharedPreferenceUtil.setAutoLogin(context,false);
    }
}
