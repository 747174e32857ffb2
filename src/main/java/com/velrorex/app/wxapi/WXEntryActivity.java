package com.velrorex.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

//本activity为微信分享配置的所必须的，不可去除修改，不要在意
public class WXEntryActivity extends WXCallbackActivity {
}
