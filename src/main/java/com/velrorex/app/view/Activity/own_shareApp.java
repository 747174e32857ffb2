package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velrorex.app.R;
import com.velrorex.app.view.BaseActivity;

/**
 * Share screen. The WeChat, WeChat Moments, QQ Zone and Weibo buttons share the same title, text, URL and
 * launcher icon through the Umeng share SDK, and the outcome is shown as a toast.
 */
public class own_shareApp extends BaseActivity {

    /**
     * Title and text hold the same value but are separate fields, so changing one leaves the other
     * as it is.
     */
    private String Title = "废品站";
    private String text = "废品站";
    private String URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.velrorex.app";
    /**
     * 分享APP
     */
    @Bind(R.id.topText)
    TextView topTitle;

    @Override
    public int getLayout() {
        return R.layout.own_share_app;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        topTitle.setText("分享APP");
    }

    @OnClick(R.id.weixin)
    public void weixinClick() {
        //分享平台和分享类型都可以在这里指定，而不需要在withMedia中指定
        ShareAction shareAction = new ShareAction(own_shareApp.this);
        // A new ShareAction and image are built on every click, so no content or platform carries
        // over between shares.
        UMImage umImage = new UMImage(own_shareApp.this, R.drawable.ic_launcher);

        shareAction.withText(text);//分享文字
        shareAction.withMedia(umImage);//图片等
        shareAction.withTitle(Title);//标题
        shareAction.withTargetUrl(URL);//URl
        // The platform set here is passed back to umShareListener, which picks the toast by it.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();

    }

    @OnClick(R.id.weixincicle)
    public void weixincicleClick() {
        //分享平台和分享类型都可以在这里指定，而不需要在withMedia中指定
        ShareAction shareAction = new ShareAction(own_shareApp.this);
        UMImage umImage = new UMImage(own_shareApp.this, R.drawable.ic_launcher);

        shareAction.withText(text);//分享文字
        shareAction.withMedia(umImage);//图片等
        shareAction.withTitle(Title);//标题
        shareAction.withTargetUrl(URL);//URl
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
    }

    @OnClick(R.id.qqzone)
    public void qqzoneClick() {
        //分享平台和分享类型都可以在这里指定，而不需要在withMedia中指定
        ShareAction shareAction = new ShareAction(own_shareApp.this);
        UMImage umImage = new UMImage(own_shareApp.this, R.drawable.ic_launcher);

        shareAction.withText(text);//分享文字
        shareAction.withMedia(umImage);//图片等
        shareAction.withTitle(Title);//标题
        shareAction.withTargetUrl(URL);//URl
        shareAction.setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
    }

    @OnClick(R.id.weibo)
    public void weiboClick() {
        ShareAction shareAction = new ShareAction(own_shareApp.this);
        UMImage umImage = new UMImage(own_shareApp.this, R.drawable.ic_launcher);

        shareAction.withText(text);//分享文字
        shareAction.withMedia(umImage);//图片等
        shareAction.withTitle(Title);//标题
        shareAction.withTargetUrl(URL);//URl
        shareAction.setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
    }

    @OnClick({R.id.topLeft, R.id.topLeftImage})
    public void backToNext() {
        keyDownback();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        // 分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name and its toast prints the platform itself.
            // Platforms not listed below show no toast, only this log line.
            Log.d("plat", "platform" + platform);
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(own_shareApp.this, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    Toast.makeText(own_shareApp.this, "微信朋友圈 分享成功啦", Toast.LENGTH_SHORT).show();
                } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    Toast.makeText(own_shareApp.this, "微信 分享成功啦", Toast.LENGTH_SHORT).show();
                } else if (platform.equals(SHARE_MEDIA.QQ)) {
                    Toast.makeText(own_shareApp.this, "QQ 分享成功啦", Toast.LENGTH_SHORT).show();
                } else if (platform.equals(SHARE_MEDIA.QZONE)) {
                    Toast.makeText(own_shareApp.this, "QQ空间 分享成功啦", Toast.LENGTH_SHORT).show();
                } else if (platform.equals(SHARE_MEDIA.SINA)) {
                    Toast.makeText(own_shareApp.this, "新浪微博 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // 分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast is picked by platform. Any platform not listed gets no toast.
            if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                Toast.makeText(own_shareApp.this, "微信朋友圈 分享失败啦", Toast.LENGTH_SHORT).show();
            } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                Toast.makeText(own_shareApp.this, "微信 分享失败啦", Toast.LENGTH_SHORT).show();
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                Toast.makeText(own_shareApp.this, "QQ 分享失败啦", Toast.LENGTH_SHORT).show();
            } else if (platform.equals(SHARE_MEDIA.QZONE)) {
                Toast.makeText(own_shareApp.this, "QQ空间 分享失败啦", Toast.LENGTH_SHORT).show();
            } else if (platform.equals(SHARE_MEDIA.SINA)) {
                Toast.makeText(own_shareApp.this, "新浪微博 分享失败啦", Toast.LENGTH_SHORT).show();
            }
            // The error can be null, so the message is logged only when one is present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        // 分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancelled share only shows a toast, and only for the listed platforms. Nothing is
            // logged.
            if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                Toast.makeText(own_shareApp.this, "微信朋友圈 分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                Toast.makeText(own_shareApp.this, "微信 分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                Toast.makeText(own_shareApp.this, "QQ 分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform.equals(SHARE_MEDIA.QZONE)) {
                Toast.makeText(own_shareApp.this, "QQ空间 分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform.equals(SHARE_MEDIA.SINA)) {
                Toast.makeText(own_shareApp.this, "新浪微博 分享取消了", Toast.LENGTH_SHORT).show();
            }
        }
    };

    //调用SDK的使用回调这句话代码：
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK needs this forwarded result to finish shares that come back through an activity
        // result and to call umShareListener for them.
        UMShareAPI.get(own_shareApp.this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");

    }

}
