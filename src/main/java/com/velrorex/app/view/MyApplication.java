/*
 * Sets up process-wide services and shows app-wide prompts. onCreate records the instance,
 * initializes UUID, DemoHelper, the share helper and the map SDK, registers on the default
 * EventBus, then builds the ApplicationComponent and injects mMainPresenter. Event handlers put a
 * promptDlg over the activity that ActivityManage recorded last. Other code reaches shared objects
 * through get(context).
 */
package com.velrorex.app.view;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.baidu.mapapi.SDKInitializer;
import com.velrorex.app.Dagger.component.ApplicationComponent;
import com.velrorex.app.Dagger.component.DaggerApplicationComponent;
import com.velrorex.app.Dagger.module.ApplicationModule;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.model.Event.event_CancelAccount;
import com.velrorex.app.model.Event.event_CancelAccountClick;
import com.velrorex.app.model.Event.event_HXRefuse;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.umengShare.umengShare;
import com.velrorex.app.presenter.MainPresenter;
import com.velrorex.app.utility.promptDlg;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate; null before that.
     */
    private static MyApplication instance =  null;
    public Context applicationContext;
    public static String currentUserNick = null;
    public static String currentUserAvatar = null;
    public static String username;

    ApplicationComponent mApplicationComponent;


    /**
     * Null until the inject call at the end of onCreate, so getMainPresenter returns null before
     * that.
     */
    @Inject
    MainPresenter mMainPresenter;

    public MainPresenter getMainPresenter(){
        return mMainPresenter;
    }


    public static MyApplication getInstance(){

        return instance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        UUID.getInstance();
        UUID.getInstance().setMapplication(MyApplication.this);
        instance = this;
        applicationContext = this;

        DemoHelper.getInstance().init(applicationContext);
        umengShare.initApp();
        SDKInitializer.initialize(this);
        EventBus.getDefault().register(this);

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mApplicationComponent.inject(this);
    }


    public void logOut()
    {

    }

    /**
     * Without a threadMode this runs on the posting thread, unlike the event_HXRefuse handler,
     * which runs on the main thread.
     */
    @Subscribe
    public void ListentEvent(event_CancelAccount event)
    {
        // With no recorded activity getLastElement throws; the dialog uses that activity as its
        // context.
        final Activity context = ActivityManage.getmInstance().getLastElement();
        final promptDlg dlg = new promptDlg(context, "提示", null, "确认");
        dlg.setcontent("您账户已被停用");
        dlg.setListent(new promptDlg.ClickListenerInterface()
        {
            @Override
            public void doConfirm()
            {
                // Confirm sends the user to login from that activity, then closes the dialog.
                UUID.getInstance().Back2Login(context);
                dlg.cancel();
            }

            @Override
            public void doCancel()
            {

            }
        });
        // Touching outside does not dismiss the prompt.
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();

    }
    @Subscribe
    public void ListentEvent(event_CancelAccountClick event)
    {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ListentEvent(event_HXRefuse event)
    {
        final Activity context = ActivityManage.getmInstance().getLastElement();
        // event.msg must be a String or the cast throws; its text becomes the prompt.
        String msg = (String) event.msg;
        final promptDlg dlg = new promptDlg(context, "提示", null, "确认");
        dlg.setcontent(msg);
        dlg.setListent(new promptDlg.ClickListenerInterface()
        {
            @Override
            public void doConfirm()
            {
                dlg.cancel();
            }

            @Override
            public void doCancel()
            {

            }
        });
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();


    }
    public static MyApplication get(Context context){
        // The cast requires the application object to be a MyApplication.
        return (MyApplication)context.getApplicationContext();

    }

    /**
     * Null until onCreate builds the component.
     */
    public ApplicationComponent getComponent(){
        return mApplicationComponent;
    }
}
