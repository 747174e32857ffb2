package com.velrorex.app.model.umengShare;

import com.umeng.socialize.UMShareAPI;
import com.velrorex.app.view.MyApplication;

/**
 * 友盟分享初始化: binds the share API to the application at start-up.
 */
public class umengShare {
    public static void initApp() {
        UMShareAPI.get(MyApplication.getInstance());
    }
}
