package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrorex.app.R;
import com.velrorex.app.model.Event.Global_event;
import com.velrorex.app.model.md_login;
import com.velrorex.app.utility.Webview_H5Index_Activity;
import com.velrorex.app.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings screen. Each row opens another screen; the row with id back clears auto-login and goes
 * to the login screen.
 */
public class own_setting extends BaseActivity {
        /**
         * 设置页
         */
        @Bind(R.id.topText)
        TextView topTitle;
        @Override
        public int getLayout() {
                return R.layout.own_setting;
        }

        @Override
        public void initInCreate() {
                super.initInCreate();
                topTitle.setText("设置");
        }

        @OnClick({R.id.topLeft,R.id.topLeftImage})
        public void backToNext(){
                keyDownback();
        }

        @OnClick(R.id.share)
        public void clickShare(){
            Intent intent = new Intent(own_setting.this,own_shareApp.class);
            startActivity(intent);
        }
        @OnClick(R.id.aboutUsLayout)
        public void clickaboutUsLayout(){
            Intent in_web = new Intent(this,Webview_H5Index_Activity.class);
            in_web.putExtra(Webview_H5Index_Activity.fromActivity, Webview_H5Index_Activity.AboutUs);
            startActivity(in_web);
        }
        @OnClick(R.id.back)
        public void backClick(){
            // Order: auto-login is cleared, the login screen is started, then this screen's own
            // back handling runs. ExitToLogin, with a null payload, is posted last for any
            // subscribers.
            md_login login = new md_login();
            login.quitAutoLogin(this);
            Intent intent = new Intent(own_setting.this,login_activity.class);
            startActivity(intent);
            keyDownback();

            EventBus.getDefault().post(new Global_event().new ExitToLogin(null));
        }
    @OnClick(R.id.feedback)
    public void clickFeedback(){
        Intent in_feed = new Intent(this,own_feedback.class);
        startActivity(in_feed);
    }
}
