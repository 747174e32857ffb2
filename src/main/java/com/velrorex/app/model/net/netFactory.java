package com.velrorex.app.model.net;

import android.os.Handler;
import android.os.Looper;

import com.velrorex.app.model.ServerConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one APIService over ServerConfig.Address (read when this class is first used) and
 * the URLs the views load from the same server. Callbacks are run on the main thread.
 */
public class netFactory {
    public static String ImageSeverURL = ServerConfig.Address + "/upload/";                  //图片地址前缀
    public static String UserOperationInstructionURL = ServerConfig.Address + "/h5/guide.html"; //操作指导/注册协议
    public static String AboutUs = ServerConfig.Address + "/h5/about.html";                   //关于我们
    public static String MessageDetail = ServerConfig.Address + "/h5/messageDetail.do";        //消息详情
    public static String sysMessage = ServerConfig.Address + "/h5/sysMessage.do";              //系统消息

    private static APIService service;

    public static synchronized APIService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(ServerConfig.Address + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(APIService.class);
        }
        return service;
    }
}
