package com.velrorex.app.hx.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 环信当前用户信息（用户名、昵称、头像），保存在SharedPreferences中，重启后仍在。
 * init must run first (DemoHelper.init); getInstance throws before that.
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "saveInfo";
    private static final String SHARED_KEY_CURRENTUSER_USERNAME = "SHARED_KEY_CURRENTUSER_USERNAME";
    private static final String SHARED_KEY_CURRENTUSER_NICK = "SHARED_KEY_CURRENTUSER_NICK";
    private static final String SHARED_KEY_CURRENTUSER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";

    private static PreferenceManager mPreferencemManager;
    private static SharedPreferences mSharedPreferences;

    private PreferenceManager(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context cxt) {
        mPreferencemManager = new PreferenceManager(cxt);
    }

    public synchronized static PreferenceManager getInstance() {
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    public void setCurrentUserName(String username) {
        mSharedPreferences.edit().putString(SHARED_KEY_CURRENTUSER_USERNAME, username).apply();
    }

    public String getCurrentUsername() {
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_USERNAME, null);
    }

    public void setCurrentUserNick(String nick) {
        mSharedPreferences.edit().putString(SHARED_KEY_CURRENTUSER_NICK, nick).apply();
    }

    public String getCurrentUserNick() {
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_NICK, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        mSharedPreferences.edit().putString(SHARED_KEY_CURRENTUSER_AVATAR, avatar).apply();
    }

    public String getCurrentUserAvatar() {
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_AVATAR, null);
    }

    public void removeCurrentUserInfo() {
        mSharedPreferences.edit().remove(SHARED_KEY_CURRENTUSER_NICK).remove(SHARED_KEY_CURRENTUSER_AVATAR).apply();
    }
}
