/*
 * Lets a registering user pick a role. Tapping the driver or boss image hands a new driver or bos
 * object to the presenter's callback and then opens commenInterface_1_activity. The back control,
 * a RegisterSucess event with status "10001", and the presenter's regestSucess all leave through
 * keyDownback, which first resets the shared commenInterface_1 state.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.velrorex.app.R;
import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.bean.RegisterBean;
import com.velrorex.app.model.person.bos;
import com.velrorex.app.model.person.driver;
import com.velrorex.app.presenter.pre_login_identity;
import com.velrorex.app.view.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册的身份选择界面
 */

public class login_identity_activity extends BaseActivity implements View.OnClickListener,pre_login_identity.viewCallback {
    @Bind(R.id.position_driver)
    ImageView  driverV;
    @Bind(R.id.position_boss)
    ImageView bossV;
    @Bind(R.id.back)
    RelativeLayout backV;
    protected pre_login_identity presenter;
    @Override
    public int getLayout() {
        return R.layout.login_identity;
    }
    private void initview(){
        driverV.setOnClickListener(this);
        bossV.setOnClickListener(this);
        backV.setOnClickListener(this);
    }
    @Override
    public void initInCreate() {
        super.initInCreate();
        // The presenter is created before initview and is also assigned to the inherited
        // mpresenter field.
        presenter=new pre_login_identity(this);
        mpresenter=presenter;
        initview();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.position_driver:
                // The chosen role reaches the presenter before the jump, so the next screen opens
                // after the selection has been passed on.
                presenter.mpreCallback.selectidetity(new driver());
                JumpNextView();
                break;
            case R.id.position_boss:
                presenter.mpreCallback.selectidetity(new bos());
                JumpNextView();
                break;
            case R.id.back:
                keyDownback();
                break;

        }
    }
    @Override
    public void JumpNextView(){
        super.JumpNextView();
        Intent intent=new Intent(this,commenInterface_1_activity.class);
        startActivity(intent);
    }
    @Subscribe
    public void ListenEvent(event_login.RegisterSucess even){
        // The cast assumes msg holds a RegisterBean. Only status "10001" closes this screen; a
        // null bean or any other status leaves it open.
        RegisterBean bean=(RegisterBean)even.msg;
        if(bean!=null) {
            if (bean.getstatus().equals("10001")) {
                 keyDownback();
            }
        }
    }

    @Override
    public void keyDownback(){
        // The reset runs before the base back handling, so every path out of this screen clears
        // commenInterface_1.
        CommentInterfaceManagement.getInstance().resetcommenInterface_1();
        super.keyDownback();
    }

    @Override
    public void regestSucess() {
        keyDownback();
    }
}
