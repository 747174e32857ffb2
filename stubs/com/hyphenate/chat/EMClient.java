// Stand-in for the Hyphenate chat SDK's EMClient: the chat service itself (accounts, login, messages), kept in the app's SharedPreferences.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import com.velrorex.app.model.md_HX;

import backend.BackendServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final String PREFS = "hx_standin";
    private static EMClient instance;

    private final Gson gson = new Gson();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<EMConnectionListener>();
    private SharedPreferences prefs;
    private Map<String, String> accounts = new HashMap<String, String>();
    private List<EMMessage> messages = new ArrayList<EMMessage>();
    private String currentUser;

    public static synchronized EMClient getInstance() {
        if (instance == null) instance = new EMClient();
        return instance;
    }

    /** Loads the service's store; a user still logged in from the last run stays logged in. */
    public synchronized void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Map<String, String> a = gson.fromJson(prefs.getString("accounts", null), new TypeToken<HashMap<String, String>>() {}.getType());
        List<EMMessage> m = gson.fromJson(prefs.getString("messages", null), new TypeToken<ArrayList<EMMessage>>() {}.getType());
        accounts = a != null ? a : new HashMap<String, String>();
        if (accounts.isEmpty()) seedAccounts();
        messages = m != null ? m : new ArrayList<EMMessage>();
        currentUser = prefs.getString("currentUser", null);
    }

    /** A new service holds an account for each user the backend stand-in is seeded with, under the app's chat password. */
    private void seedAccounts() {
        try {
            for (JsonElement u : BackendServer.readSeed().getAsJsonArray("users"))
                accounts.put(u.getAsJsonObject().get("userName").getAsString(), md_HX.HX_PASSWORD);
        } catch (IOException e) {
            throw new IllegalStateException("chat stand-in: seed data unreadable", e);
        }
    }

    public synchronized void createAccount(String username, String pwd) throws HyphenateException {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd))
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "用户名或密码不能为空");
        if (accounts.containsKey(username))
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "用户已存在");
        accounts.put(username, pwd);
        save();
    }

    public void login(String username, String pwd, EMCallBack callback) {
        int code = 0;
        String error = null;
        synchronized (this) {
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd)) {
                code = EMError.USER_ILLEGAL_ARGUMENT;
                error = "用户名或密码不能为空";
            } else if (!accounts.containsKey(username)) {
                code = EMError.USER_NOT_FOUND;
                error = "用户不存在";
            } else if (!accounts.get(username).equals(pwd)) {
                code = EMError.USER_AUTHENTICATION_FAILED;
                error = "用户名或密码错误";
            } else {
                currentUser = username;
                save();
            }
        }
        // The checks above are local. The callback, then onConnected for each listener, runs on
        // the calling thread before login returns, whereas the Hyphenate SDK logs in over the
        // network and calls back later on another thread.
        if (error != null) {
            if (callback != null) callback.onError(code, error);
            return;
        }
        if (callback != null) callback.onSuccess();
        for (EMConnectionListener l : connectionListeners) l.onConnected();
    }

    public void logout(EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            save();
        }
        if (callback != null) callback.onSuccess();
    }

    /**
     * The service side deleting an account (as its admin would). A logged-in holder of it is
     * logged out and the connection listeners hear EMError.USER_REMOVED.
     */
    public void removeAccount(String username) {
        boolean wasCurrent;
        synchronized (this) {
            accounts.remove(username);
            wasCurrent = username != null && username.equals(currentUser);
            if (wasCurrent) currentUser = null;
            save();
        }
        if (wasCurrent) {
            for (EMConnectionListener l : connectionListeners) l.onDisconnected(EMError.USER_REMOVED);
        }
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    /** The messages the given user sent or received, oldest first. */
    synchronized List<EMMessage> messagesOf(String user) {
        List<EMMessage> list = new ArrayList<EMMessage>();
        for (EMMessage m : messages) {
            if (user.equals(m.from) || user.equals(m.to)) list.add(m);
        }
        return list;
    }

    synchronized void store(EMMessage message) {
        message.from = currentUser;
        long last = messages.isEmpty() ? 0 : messages.get(messages.size() - 1).msgTime;
        message.msgTime = Math.max(System.currentTimeMillis(), last + 1);
        message.unread = true;
        messages.add(message);
        save();
    }

    synchronized void markRead(String owner, List<EMMessage> list) {
        for (EMMessage m : list) {
            if (owner.equals(m.to)) m.unread = false;
        }
        save();
    }

    private void save() {
        if (prefs == null) return;
        prefs.edit()
                .putString("accounts", gson.toJson(accounts))
                .putString("messages", gson.toJson(messages))
                .putString("currentUser", currentUser)
                .apply();
    }
}
