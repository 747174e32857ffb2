/*
 * Keeps global login and profile state as a lazily created singleton that registers itself with
 * EventBus when constructed. Login, register, quit, profile and category events posted elsewhere
 * arrive at its subscriber methods, which set the isLogin and isownDataReady flags and store data
 * in static model helpers. Category requests are served from cache or fetched, and the answer
 * reaches one stored callback through later events. isAutoLogin rebuilds login data from shared
 * preferences without a network round trip. Back2Login posts ExitToLogin, which makes reset clear
 * the flags and the model data.
 */
package com.velrorex.app.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.velrorex.app.R;
import com.velrorex.app.hx.utils.PreferenceManager;
import com.velrorex.app.model.Event.Global_event;
import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.bean.RegisterBean;
import com.velrorex.app.model.bean.inquiry_CategoryBean;
import com.velrorex.app.model.bean.loginBean;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.model.person.registerData;
import com.velrorex.app.utility.SharedPreferenceUtil;
import com.velrorex.app.utility.myLog;
import com.velrorex.app.view.Activity.login_activity;
import com.velrorex.app.view.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UUID {
    public   static  int HolderImage=R.mipmap.default_avatar;
    public   static  int HolderBackgroug=R.mipmap.default_backgroup;

    private  static   UUID Instance=null;
    private   String  TAG="UUID";
    private   boolean isLogin=false;
    private   registerData  mregisterData;
    private   MyApplication mapplication;
    private   boolean   isownDataReady=false;
   //百度地图操作
   protected   baiduMapHelper  mbaiduMapHelper;
   /**
    * Only the callback from the latest getCagegoryData call is kept, so an earlier caller is
    * replaced and gets no further category results.
    */
   protected     Recult recult;

   private   UUID(){
        EventBus.getDefault().register(this);
        init();
   }

      private    void init()
      {
          md_HX.getInstance();     //初始化环信

          mbaiduMapHelper=new baiduMapHelper();     //初始化百度地图

      }

   /**
    * The first call constructs the instance, and with it the EventBus registration and helper
    * setup; every later call returns that same object.
    */
   public static UUID getInstance(){
         if (Instance==null){
             synchronized (UUID.class){
                 if (Instance==null){
                     Instance=new UUID();

                 }
             }
         }
       return Instance;
   }
   //添加应用实例
    public   void setMapplication(MyApplication  mapplication){
        this.mapplication=mapplication;
    }

    public  MyApplication  getMapplication(){
        return mapplication;
    }

   public   boolean   isOwnDataready(){
       return    isownDataReady;
   }

   public   boolean   isLogin(){
        return    isLogin;
   }





    //监听登录成功事件，设置登录全局数据
    @Subscribe
    public void  ListenerLoginEvent(event_login.sucess event){
       //当登陆成功的时候回到这里
        Log.i(TAG, "ListenerLoginEvent: 进入");
      // The cast assumes the event carries a loginBean, and a different type would throw
      // ClassCastException. Only status "10001" sets isLogin; any other status, or a null bean,
      // leaves state unchanged.
      loginBean  bean=(loginBean) event.msg;
        if (bean!=null) {
            if (bean.getstatus().equals("10001")) {
                isLogin = true;
                Log.i(TAG, "ListenerLoginEvent: 获取我的信息成功，设置登录全局数据");
                md_login.setLoginInfro(bean.getdata().getinfo());
                md_login   mdlogin=new     md_login();
                // getMapplication returns null unless setMapplication was called earlier.
                mdlogin.setAutoLogin(getMapplication(),bean.getdata().getinfo());    //保存autoLogin数据
                Log.i(myLog.TAG, "ListenerLoginEvent:登录成功：id为： "+bean.getdata().getinfo().getid());

            }
        }
        Log.i("event", "ListenerLoginEvent: 接收了数据");
    }





    /*****************设置注册所需要的数据*************************/
    public    void     setRegisterData(registerData  data){

        mregisterData  =data;
    }

    public    registerData     getRegisterData(){
        // Callers never get null. After a successful register event sets the field to null, the
        // next call starts a fresh empty registerData.
        if ( mregisterData==null) {
            mregisterData = new registerData();
        }
       return   mregisterData;
    }

    @Subscribe
    public    void     ListenerQuitLoginEvent(event_login.quitLoginSucess event){
            // Only the flag is cleared; the stored login and profile data stay until reset runs.
            isLogin=false;
    }


    @Subscribe
    public    void     ListenerRegesiterEvent(event_login.RegisterSucess event){
             RegisterBean  bean=(RegisterBean) event.msg;
             if (bean!=null){
                 if (bean.getstatus().equals("10001"))
                         mregisterData=null;   //当注册成功的时候立即销毁注册账号信息

             }
    }

    /***********************监听个人信息**********************************/

    @Subscribe
    public    void ListenEvent(event_own.ownInfroSucess even)
    {
        // Unlike the login handler, there is no status check: any non-null bean marks the profile
        // ready and announces it with InformationRedy.
        ownInforBean   bean=(ownInforBean) even.msg;
        if (bean!=null){
            isownDataReady=true;
            md_own.setMownInfor(bean.getData().getinfo());
            EventBus.getDefault().post(  new  Global_event().new InformationRedy(null));  //发送信息准备完毕通知。
          }
    }

    public    ownInforBean. info   getownInfor(){
                // This may be null until a profile event has been handled.
                return   md_own.mownInfor;
    }

    public  loginBean.loginInfor  getLoginInfor(){
           return   md_login.getLoginInfor();
    }



    /**********************获取分类数据******************************************/


    public interface  Recult{
                 void Waitting();
                 void   sucess(Object data);
                 void   Error();
    }
    /**
     * Example: if category data is already cached, sucess fires at once. Otherwise Waitting fires,
     * a request starts, and the answer later reaches the stored callback through ListentEvent.
     * Passing null still replaces the stored callback, which clears it.
     */
    public   void  getCagegoryData(Recult recult)
    {
          this.recult=recult;
        if (recult!=null){
             inquiry_CategoryBean.data  data=md_inquiry.getCategoryData();
            if (data!=null)
             recult.sucess(data);
            else{
                recult.Waitting();
                md_inquiry  m=new md_inquiry();
                m.getCategory(null,null);
            }
        }
    }


    @Subscribe
    public    void    ListentEvent(event_inquiry.GetCategorySucess even)
    {
        // Three outcomes: status "10001" passes the data to sucess, while another status or a null
        // bean calls Error.
        inquiry_CategoryBean  bean=(inquiry_CategoryBean) even.msg;
        if (bean!=null){
            if (bean.getstatus().equals("10001")){
                if (recult!=null)
                  recult.sucess(bean.getData());
            }else{
                if (recult!=null)
                  recult.Error();
            }
        }else{
            if (recult!=null)
              recult.Error();
        }
    }


    @Subscribe
    public      void   ListentEvent(event_inquiry.GetCategoryError  even)
    {
        if (recult!=null)
        recult.Error();
    }

    /***************************全局监听************************************/

    /***************退出登陆*****************/
    @Subscribe
    public    void    ListentEvent(Global_event.ExitToLogin  even)
    {
        // This runs whenever ExitToLogin is posted, including from Back2Login.
        reset();
    }


    /**********************二次登陆*******************************/

    public    boolean     isAutoLogin(Context  context){
       // When the saved auto-login flag is set, this marks the user logged in and rebuilds the
       // login info field by field from shared preferences. If the flag is not set, it changes
       // nothing and returns false.
       boolean   ret=false;
       if (SharedPreferenceUtil.isAutoLogin(context)) {
           UUID.getInstance().isLogin  = true;
              // loginInfor is a non-static inner class, so it needs a loginBean instance to be
              // created.
              loginBean.loginInfor   bean=new loginBean().new loginInfor();

           bean.address = SharedPreferenceUtil.getaddress(context);
           bean.city = SharedPreferenceUtil.getcity(context);
           bean.companyName = SharedPreferenceUtil.getcompanyName(context);
           bean.createTime = SharedPreferenceUtil.getcreateTime(context);
           bean.district = SharedPreferenceUtil.getdistrict(context);
           bean.id = SharedPreferenceUtil.getId(context);
           bean.lat = SharedPreferenceUtil.getlatitude(context);
           bean.lng = SharedPreferenceUtil.getlongitude(context);
           bean.manager = SharedPreferenceUtil.getmanager(context);
           bean.parentId = SharedPreferenceUtil.getparentId(context);
           bean.position = SharedPreferenceUtil.getposition(context);
           bean.remark = SharedPreferenceUtil.getremark(context);
           bean.userName = SharedPreferenceUtil.getuserName(context);

             // The cached nickname, avatar and username are copied onto the application object so
             // they are available without a fresh login.
             MyApplication.getInstance().  currentUserNick = PreferenceManager.getInstance().getCurrentUserNick();
             MyApplication.getInstance().  currentUserAvatar= PreferenceManager.getInstance().getCurrentUserAvatar();
             MyApplication.getInstance().  username=PreferenceManager.getInstance().getCurrentUsername();

            md_login.setLoginInfro(bean);
         ret=true;
         }
        return     ret;
    }


    /**
     * Each model helper is created only to call clear on it. The flags are reset too, so isLogin
     * and isOwnDataready both report false afterwards.
     */
    private    void   reset(){
           isLogin=false;
           isownDataReady=false;
           md_login   m=new md_login();
           m.clear();
           md_inquiry   m1=new  md_inquiry();
           m1.clear();
           md_own      m2=new md_own();
           m2.clear();
           md_packge   m3=new  md_packge();
           m3.clear();
    }


    /**
     * Order: auto-login is turned off first, then the login screen opens and the current activity
     * finishes. Posting ExitToLogin last makes this object's handler run reset.
     */
    public  void  Back2Login(Activity  activity)
    {
        /*****************退出自动登录并回到登录页*******************/
        md_login   login=new md_login();
        login.quitAutoLogin(activity);
        Intent  intent=new Intent(activity, login_activity.class);
        activity.startActivity(intent);
        activity.finish();
        EventBus.getDefault().post(new  Global_event(). new  ExitToLogin(null));
    }


    /***************全局Push对象*****************/
    public void   PostEvent(Object  msg){
        // Any object can be posted; it reaches every registered subscriber whose parameter type
        // matches, including the handlers above.
        EventBus.getDefault().post(msg);
    }


    public String getOwnStatus( Context context){
        return   SharedPreferenceUtil.getownstatus(context);
    }
    /************************由于百度地图的特殊性，启用全局的地图操作对象**********************/
    public   baiduMapHelper      getBaiduMapHelper(){
        // init already creates a helper, so this normally returns that instance and builds a new
        // one only if the field is null.
        if (mbaiduMapHelper==null){
            mbaiduMapHelper=new baiduMapHelper();
        }
        return    mbaiduMapHelper;
    }
}
