/*
 * Caches the current user's profile and fetches contacts' profiles through a Retrofit service.
 * getCurrentUserInfo builds the cached EaseUser lazily from the chat client's username and the
 * nick and avatar stored in PreferenceManager; the setters update both the cache and the
 * preferences. The batch fetch uses isSyncingContactInfosWithServer to drop overlapping requests.
 * init must run first, because it creates the listener list.
 */
package com.velrorex.app.hx.parse;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.hx.DemoHelper.DataSyncListener;
import com.velrorex.app.hx.utils.PreferenceManager;
import com.velrorex.app.model.bean.VerifyUserNameListBean;
import com.velrorex.app.model.net.netFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileManager {
	
	
	protected Context appContext = null;

	
	/**
	 * Once set, later init calls return true without recreating the listener list.
	 */
	private boolean sdkInited = false;
	/**
	 * Set only by the batch fetch. Cleared by both fetch methods' callbacks and by reset.
	 */
	private boolean isSyncingContactInfosWithServer = false;
	/**
	 * Built on demand by getCurrentUserInfo and dropped by reset.
	 */
	private EaseUser currentUser;
	/**
	 * Null until init runs, so the add, remove and notify methods throw NullPointerException
	 * before then.
	 */
	private List<DataSyncListener> syncContactInfosListeners;
	
	public synchronized boolean init(Context context){
		if(sdkInited){
			return true;
		}
		
		syncContactInfosListeners = new ArrayList<DataSyncListener>();
		sdkInited = true;
		return true;
	}

	
	public void addSyncContactInfoListener(DataSyncListener listener){
		if(listener == null){
			return ;
		}
		// A null listener is ignored and so is a duplicate, so each listener is called once per
		// notify.
		if(!syncContactInfosListeners.contains(listener)){
			syncContactInfosListeners.add(listener);
		}
	}
	
	public void removeSyncContactInfoListener(DataSyncListener listener){
		if(listener == null){
			return ;
		}
		if(syncContactInfosListeners.contains(listener)){
			syncContactInfosListeners.remove(listener);
		}
	}
	
	/**
	 * 从服务器批量获取联系人信息
	 */
	public void asyncFetchContactInfosFromServer(List<String> usernames, final EMValueCallBack<List<EaseUser>> callback) {
		// A call made while a batch fetch is pending returns without ever invoking its callback.
		if (isSyncingContactInfosWithServer) {
			return;
		}

		StringBuilder builder = new StringBuilder();

		// Joins the names with a comma after each, then drops the final character; for example,
		// [a, b] gives "a,b,", which is sent as "a,b". An empty list sends nothing, leaves the
		// flag false and never calls the callback.
		for (String user : usernames) {
			builder.append(user+",");
		}
		if (!TextUtils.isEmpty(builder)) {
			isSyncingContactInfosWithServer = true;
			String names = builder.toString().substring(0,builder.toString().length() - 1);
			netFactory.getService().verifyUserNameList(names).enqueue(new Callback<VerifyUserNameListBean>() {
				@Override
				public void onResponse(Call<VerifyUserNameListBean>call, Response<VerifyUserNameListBean> response){
					isSyncingContactInfosWithServer = false;
					// Only status "10001" maps profiles; any other status, or an HTTP error, reports error code 1.
					if (response.body() != null && response.body().getStatus().equals("10001")) {
						List<VerifyUserNameListBean.Data.Info> list = response.body().data.info;
						List<EaseUser> users = new ArrayList<EaseUser>();
						for (VerifyUserNameListBean.Data.Info info : list) {
							EaseUser user = new EaseUser(info.userName);
							user.setNick(info.manager);
							// The avatar is the image server URL concatenated directly with
							// logoPath.
							user.setAvatar(netFactory.ImageSeverURL+info.logoPath);
							users.add(user);
						}
						// Success is delivered only while DemoHelper reports a logged-in session;
						// otherwise the callback gets nothing.
						if (DemoHelper.getInstance().isLoggedIn() && null != callback) {
							callback.onSuccess(users);
						}
					} else {
						if (null != callback) {
							callback.onError(1, "");
						}
					}
				}

				@Override
				public void onFailure(Call<VerifyUserNameListBean> call, Throwable t) {
					isSyncingContactInfosWithServer = false;
					if (null != callback) {
						callback.onError(1, "");
					}
				}
			});
		}

	}


	/**
	 * Fetches one user from the same endpoint and uses the first info entry; an empty list reports
	 * error 1. It neither checks nor sets the sync flag, yet its callbacks clear it.
	 */
	public void asyncFetchContactInfos(String userid, final EMValueCallBack<EaseUser> callback) {
		netFactory.getService().verifyUserNameList(userid).enqueue(new Callback<VerifyUserNameListBean>(){
			@Override
			public void onResponse(Call<VerifyUserNameListBean> call, Response<VerifyUserNameListBean> response) {
				isSyncingContactInfosWithServer = false;
				if (response.body() != null && response.body().getStatus().equals("10001") && !response.body().data.info.isEmpty()) {
					List<VerifyUserNameListBean.Data.Info> info = response.body().data.info;
					EaseUser easeUser = new EaseUser(info.get(0).userName);
					easeUser.setAvatar(netFactory.ImageSeverURL+info.get(0).logoPath);
					easeUser.setNick(info.get(0).manager);
					if (DemoHelper.getInstance().isLoggedIn() && null != callback) {
						callback.onSuccess(easeUser);
					}
				} else {
					if (null != callback) {
						callback.onError(1, "");
					}
				}

			}

			@Override
			public void onFailure(Call<VerifyUserNameListBean> call, Throwable t) {
				isSyncingContactInfosWithServer = false;
				if (null != callback) {
					callback.onError(1, "");
				}
			}
		});
	}
	
	/**
	 * Calls each registered listener synchronously, in the order they were added.
	 */
	public void notifyContactInfosSyncListener(boolean success){
		for(DataSyncListener listener : syncContactInfosListeners){
			listener.onSyncComplete(success);
		}
	}
	
	public boolean isSyncingContactInfoWithServer(){
		return isSyncingContactInfosWithServer;
	}
	
	/**
	 * Clearing currentUser makes the next getCurrentUserInfo rebuild it from EMClient and
	 * PreferenceManager.
	 */
	public synchronized void reset(){
		isSyncingContactInfosWithServer = false;
		currentUser = null;
		PreferenceManager.getInstance().removeCurrentUserInfo();
	}
	
	public synchronized EaseUser getCurrentUserInfo(){
		if(currentUser == null){
			String username = EMClient.getInstance().getCurrentUser();
			currentUser = new EaseUser(username);
			String nick = getCurrentUserNick();
			// With no stored nick, the username becomes the nick; for example, user "bob" gets the
			// nick "bob".
			currentUser.setNick((nick != null) ? nick : username);
			currentUser.setAvatar(getCurrentUserAvatar());
		}
		
		return currentUser;
	}

   /**
    * Updates only the cache and the preferences, and always returns true.
    */
   public boolean updateCurrentUserNickName(final String nickname){
       setCurrentUserNick(nickname);
    	return true;
    }
    
    /**
     * Runs synchronously. It copies the stored nick onto the cached user, replacing the username
     * fallback even when the stored value is null.
     */
    public void asyncGetCurrentUserInfo(){
    	getCurrentUserInfo().setNick(PreferenceManager.getInstance().getCurrentUserNick());
    	getCurrentUserInfo().setAvatar(PreferenceManager.getInstance().getCurrentUserAvatar());
    }

	
	/**
	 * Builds the cache if needed, updates it, then persists the nick.
	 */
	private void setCurrentUserNick(String nickname){
		getCurrentUserInfo().setNick(nickname);
		PreferenceManager.getInstance().setCurrentUserNick(nickname);
	}
	
	public void setCurrentUserAvatar(String avatar){
		getCurrentUserInfo().setAvatar(avatar);
		PreferenceManager.getInstance().setCurrentUserAvatar(avatar);
	}

	
	private String getCurrentUserNick() {
		return PreferenceManager.getInstance().getCurrentUserNick();
	}
	
	private String getCurrentUserAvatar(){
		return PreferenceManager.getInstance().getCurrentUserAvatar();
	}
	
}
