package com.velrorex.app.hx;

import android.content.Context;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrorex.app.hx.parse.UserProfileManager;
import com.velrorex.app.hx.utils.PreferenceManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 环信帮助类：初始化环信，保存好友和陌生人（昵称、头像）。
 */
public class DemoHelper {
    /**
     * 联系人信息同步完成的监听
     */
    public interface DataSyncListener {
        void onSyncComplete(boolean success);
    }

    private static DemoHelper instance = null;

    private Map<String, EaseUser> contactList = new ConcurrentHashMap<String, EaseUser>();
    private Map<String, EaseUser> strangerList = new ConcurrentHashMap<String, EaseUser>();
    private UserProfileManager userProManager;

    private DemoHelper() {
    }

    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        PreferenceManager.init(context);
        EMClient.getInstance().init(context);
        contactList.clear();
        strangerList.clear();
        getUserProfileManager().init(context);
    }

    public Map<String, EaseUser> getContactList() {
        return contactList;
    }

    /**
     * 保存非好友的昵称和头像，聊天页面和会话列表用
     */
    public void saveStranger(EaseUser user) {
        if (user != null && user.getUsername() != null) {
            strangerList.put(user.getUsername(), user);
        }
    }

    /**
     * 好友或陌生人，没有时为null
     */
    public EaseUser getUserInfo(String username) {
        if (username == null) return null;
        EaseUser user = contactList.get(username);
        return user != null ? user : strangerList.get(username);
    }

    /**
     * 从服务器取未知用户的昵称和头像，存为陌生人，然后通知同步监听
     */
    public void fetchUserInfos(List<String> usernames) {
        if (usernames.isEmpty()) return;
        getUserProfileManager().asyncFetchContactInfosFromServer(usernames, new EMValueCallBack<List<EaseUser>>() {
            @Override
            public void onSuccess(List<EaseUser> users) {
                for (EaseUser user : users) {
                    saveStranger(user);
                }
                getUserProfileManager().notifyContactInfosSyncListener(true);
            }

            @Override
            public void onError(int error, String errorMsg) {
                getUserProfileManager().notifyContactInfosSyncListener(false);
            }
        });
    }

    public void setCurrentUserName(String username) {
        PreferenceManager.getInstance().setCurrentUserName(username);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }
}
