/*
 * Drives SMS code, password reset and registration screens. The activity calls mcallback, which
 * first puts the view into a waiting state and then starts the request through a new md_login. The
 * @Subscribe methods turn the resulting EventBus events into view_callback calls. Overloaded
 * handler names work because EventBus picks the method by its event parameter type. close()
 * unregisters this object from EventBus.
 */
package com.velrorex.app.presenter;

import android.app.Activity;
import android.util.Log;

import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.bean.ModifyAndForgetPasswd;
import com.velrorex.app.model.bean.RegisterBean;
import com.velrorex.app.model.bean.SendSMSBean;
import com.velrorex.app.model.md_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class pre_commenInterface_1 extends presenterBase {
    public interface pre_callback{
        void  getCodes(String phone);
        void restorePwd(String phone,String codes,String password,String confirm_password);

        void RegisterSubmit();

        void RegisterOk();
        void getRegisterCodes(String phone);
    }

    public interface view_callback{
        void  OnWaitSmsData();
        void OnTimeOut();
        void OnSmsSucess();
        void OnSmsError(String msg);
        void OnSucess();
        void OnError(String msg);
        void OnWaitData();
        void RegisterSucess();
        void RegisterError();

    }

    /**
     * Set in the constructor from the superclass field mactivity; every mcallback method and
     * handler uses it without a null check.
     */
    private view_callback mviewCallback;
    public pre_callback mcallback=new pre_callback() {

        // The waiting callback comes before the request, so the view shows a pending state before
        // any result can arrive.
        public void getCodes(String phone) {
            mviewCallback.OnWaitSmsData();
            md_login mlogin=new md_login();
            mlogin.getCodes(phone);
        }
        @Override
        public void restorePwd(String phone, String codes, String password, String confirm_password) {
            mviewCallback.OnWaitData();
            md_login mlogin=new md_login();
            mlogin.restorePwd(phone,codes,password,confirm_password);
        }

        @Override
        public void RegisterSubmit() {

        }

        @Override
        public void RegisterOk() {


        }

        @Override
        public void getRegisterCodes(String phone) {
            mviewCallback.OnWaitSmsData();
            md_login mlogin=new md_login();
            mlogin.getRegisterCodes(phone);

        }
    };

    public pre_commenInterface_1(Activity activity) {
        super(activity);
        // mactivity must implement view_callback, otherwise this cast throws ClassCastException
        // during construction.
        mviewCallback=(view_callback) mactivity;
    }

    public void close() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void ListenSMS(event_login.SMSSucess even){
        SendSMSBean bean =(SendSMSBean)even.msg;
        if(bean!=null){
            // A status of "10001" is the only success value; any other status sends the server
            // message to OnSmsError, and a null bean causes no view call.
            if(bean.getstatus().equals("10001")){
                mviewCallback.OnSmsSucess();
            }else{
                mviewCallback.OnSmsError(bean.getMsg());
            }
        }
    }

    @Subscribe
    public void ListenSMS(event_login.SMSError error){
        mviewCallback.OnSmsError("未知错误");
    }
    @Subscribe
    public void ListenSMS(event_login.TimeOut Timeout){
        mviewCallback.OnTimeOut();
    }


    @Subscribe
    public void ListenEvent(event_login.RestorePwdSucess even){
        ModifyAndForgetPasswd msg=(ModifyAndForgetPasswd)even.msg;
        // Unlike the SMS handler, a null reply here still reports an error, using the same fixed
        // text as the RestorePwdError event.
        if(msg!=null){
            if(msg.getstatus().equals("10001")){
                mviewCallback.OnSucess();
            }else{
                mviewCallback.OnError(msg.getMsg());
            }
        }else{
            mviewCallback.OnError("未知错误");
        }
    }

    @Subscribe
    public void ListenEvent(event_login.RestorePwdError even){
        mviewCallback.OnError("未知错误");
    }

    @Subscribe
    public void LisentEvent(event_login.RegisterSucess even){
        Log.i("base", "LisentEvent: 接受了注册成功信息 ");
        RegisterBean bean=(RegisterBean)even.msg;
        // A status other than "10001" gives RegisterError without the server message; a null bean
        // is ignored.
        if(bean!=null){
            if(bean.getstatus().equals("10001")){
                mviewCallback.RegisterSucess();
            }else{
                mviewCallback.RegisterError();
            }
        }
    }
}
