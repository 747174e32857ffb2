/*
 * Keeps the chat SDK session in step with the app session by listening on EventBus. A successful
 * app login logs the same user name into the chat server, and an exit-to-login event logs it out
 * and clears cached profiles. A removed account and a failed chat login are turned into app
 * events, and these are posted on the main thread.
 */
package com.velrorex.app.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.velrorex.app.hx.Constant;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.model.Event.Global_event;
import com.velrorex.app.model.Event.event_CancelAccount;
import com.velrorex.app.model.Event.event_HXRefuse;
import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.bean.loginBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 环信模块：应用登录成功后登录环信（用户名为手机号，密码为注册时的"123456"），退出登录时退出环信。
 * The constructor runs inside UUID's constructor, before MyApplication is set up: it only
 * registers on the bus and on the chat client.
 */
public class md_HX {
    /**
     * Every chat account logs in with this one shared password. The app password the user typed is
     * not used for chat.
     */
    public static final String HX_PASSWORD = "123456";
    private static md_HX Instance = null;
    private String TAG = "md_HX";
    /**
     * Chat SDK callbacks can arrive off the main thread. Posting through this handler means
     * EventBus, whose default mode delivers on the posting thread, hands these events to
     * subscribers on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private md_HX() {
        EventBus.getDefault().register(this);
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int error) {
                //账号被移除，提示账户已被停用
                if (error == EMError.USER_REMOVED) {
                    postOnMain(new event_CancelAccount(Constant.ACCOUNT_REMOVED));
                }
            }
        });
    }

    public static md_HX getInstance() {
        // Double-checked creation lets concurrent first calls build a single instance, so it
        // registers on the bus and adds the connection listener only once.
        if (Instance == null) {
            synchronized (md_HX.class) {
                if (Instance == null) {
                    Instance = new md_HX();
                }
            }
        }
        return Instance;
    }

    //登录成功后登录环信
    @Subscribe
    public void ListenerLoginEvent(event_login.sucess event) {
        loginBean bean = (loginBean) event.msg;
        // Only a non-null login bean whose status is "10001" leads to a chat login. Anything else
        // is ignored.
        if (bean == null || !"10001".equals(bean.getstatus())) return;
        final String username = bean.getdata().getinfo().getuserName();
        EMClient client = EMClient.getInstance();
        // The chat client is already signed in as this user, so it returns early rather than
        // logging in twice.
        if (username != null && username.equals(client.getCurrentUser())) return;
        // A different user is signed in, so that user is logged out and cached profiles are reset
        // before the new login, so the new session starts without the old one's profiles.
        if (client.getCurrentUser() != null) {
            client.logout(null);
            DemoHelper.getInstance().getUserProfileManager().reset();
        }
        // Login is asynchronous, and the current user name is stored only once it succeeds.
        client.login(username, HX_PASSWORD, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "环信登录成功: " + username);
                DemoHelper.getInstance().setCurrentUserName(username);
            }

            @Override
            public void onError(int code, String error) {
                Log.i(TAG, "环信登录失败: " + code + " " + error);
                postOnMain(new event_HXRefuse("聊天服务器登录失败：" + error));
            }
        });
    }

    //退出登录时退出环信
    @Subscribe
    public void ListentEvent(Global_event.ExitToLogin even) {
        EMClient.getInstance().logout(null);
        DemoHelper.getInstance().getUserProfileManager().reset();
    }

    private void postOnMain(final Object event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        });
    }
}
