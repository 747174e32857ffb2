/*
 * A login screen that decides at start whether to go straight to the main screen, and otherwise
 * collects a phone number and password. onCreate finds the views, creates the presenter, then
 * takes one of four start cases. Each click stores a jumpViewEnum value, and JumpNextView acts on
 * it. The presenter reports back through onloginnig, onSucesses and onError, which open and close
 * the dialog and move on to main_activity.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorex.app.R;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.md_login;
import com.velrorex.app.model.person.bos;
import com.velrorex.app.presenter.pre_login;
import com.velrorex.app.utility.SharedPreferenceUtil;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.promptDlg;
import com.velrorex.app.utility.validataUtility;
import com.velrorex.app.view.ActivityManage;
import com.velrorex.app.view.BaseActivity;
import com.velrorex.app.view.Fragment.main_activity;

public class login_activity extends BaseActivity implements View.OnClickListener,pre_login.view_login_callback  {


    /**
     * Kept apart from the inherited mpresenter, which onCreate also sets to this same presenter.
     */
    private pre_login mpresenter;

    RelativeLayout mclose;
    Button mlogin;
    TextView mforgetPasswd,mRegister;
    private enum jumpViewEnum{own,close,forgetPwd,register,login};
    private jumpViewEnum mJumpNextViewStatus;

    /**
     * Any non-null string under this key marks a return after logout; onCreate and initInCreate
     * only test that it is present.
     */
    public static String IntentKey ="login_activity";// 初始化 activity时使用
    public static String CancelUser = "CancelUser";

    EditText mname,mpasswd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        mpresenter = new pre_login(this);
        super.mpresenter = mpresenter;
        // 如果用户注销回到登入页
        String str = getIntent().getStringExtra(IntentKey);
        // The logout case is checked first, so a screen opened with the extra never auto-logs in,
        // and an offline start never tries auto login either. Each case that stays here fills in
        // the saved account number, or an empty string when none is stored.
        if (str != null){
            md_login login = new md_login();
            login.quitAutoLogin(this); // 注销后本地判断为非自动登入
            mname.setText(SharedPreferenceUtil.getAccountnumber(this) == null ? "" : SharedPreferenceUtil.getAccountnumber(this));
            // A confirm-only dialog that cannot be closed by touching outside it; confirming
            // simply closes it.
            final promptDlg dlg = new promptDlg(this,"提示",null,"确认");
            dlg.setcontent("您账户已被停用");
            dlg.setListent(new promptDlg.ClickListenerInterface() {
                   @Override
                    public void doConfirm() {
                        dlg.cancel();
                    }

                   @Override
                    public void doCancel() {

                   }
             });
           dlg.setCanceledOnTouchOutside(false);
           dlg.show();

        }
        // 如果没连接网络
        else if (!checkNetWorkConnected()){
            mname.setText(SharedPreferenceUtil.getAccountnumber(this) == null ? "" : SharedPreferenceUtil.getAccountnumber(this));
        }
        // 判断是否自动登入，是则进入主页面
        else if (UUID.getInstance().isAutoLogin(this)){
            // With a network and auto login on, the screen opens main_activity and finishes, so
            // pressing back does not return here.
            Intent intent = new Intent(this,main_activity.class);
            startActivity(intent);
            finish();
        }
        else {
           mname.setText(SharedPreferenceUtil.getAccountnumber(this) == null ? "" : SharedPreferenceUtil.getAccountnumber(this));

        }
    }

    @Override
    public void initInCreate() {
        super.initInCreate();

        String data = this.getIntent().getStringExtra(IntentKey);
        // The same extra clears the activities tracked by ActivityManage.
        if (data != null){
            ActivityManage.getmInstance().clear();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.login_login;
    }


    private void initView(){

        mclose = (RelativeLayout)findViewById(R.id.login_close);
        mlogin = (Button)findViewById(R.id.login_loginButton);
        mforgetPasswd = (TextView)findViewById(R.id.login_forgetPwd);
        mRegister = (TextView)findViewById(R.id.login_register);
        mname = (EditText)findViewById(R.id.login_userName);
        mpasswd = (EditText)findViewById(R.id.login_pwd);

        mclose.setOnClickListener(this);
        mlogin.setOnClickListener(this);
        mforgetPasswd.setOnClickListener(this);
        mRegister.setOnClickListener(this);
    }

    @Override
    public void onError(String error) {
        // A missing connection takes priority over the error text. The one unknown-error string is
        // shown as a timeout, and any other text is shown as it is.
        closeDlg();
        if (!checkNetWorkConnected()){
            TaostUtility.show(this,"当前没有联网");
        }
        else if ("未知错误".equals(error)){
            TaostUtility.show(this,"请求超时");
        }
        else {
            TaostUtility.show(this,error);
        }
    }

    @Override
    public void onSucesses() {
        closeDlg();

        Intent intent = new Intent(this,main_activity.class);

        // finish only schedules this screen to close, so the startActivity after it still opens
        // main_activity.
        finish();
        startActivity(intent);

    }

    @Override
    public void onloginnig() {
        showDlg("正在登录中...");
    }

    @Override
    public void onClick(View v) {
        // Each handled view stores its status before JumpNextView reads it; other ids set nothing.
        switch (v.getId()){
            case R.id.login_close:
                mJumpNextViewStatus = jumpViewEnum.close;
                JumpNextView();
                break;

            case R.id.login_forgetPwd:
                mJumpNextViewStatus = jumpViewEnum.forgetPwd;
                JumpNextView();
                break;
            case R.id.login_register:
                mJumpNextViewStatus = jumpViewEnum.register;
                JumpNextView();
                break;
            case R.id.login_loginButton:
                mJumpNextViewStatus = jumpViewEnum.login;
                JumpNextView();
                break;


        }

    }



    /**
     * The status holds a single value, so at most one branch runs. Login checks, in order, for an
     * empty number, then checkPhoneNum, then an empty password, and calls the presenter only after
     * all three pass.
     */
    @Override
    public void JumpNextView() {
        super.JumpNextView();

        if(mJumpNextViewStatus == jumpViewEnum.close){
            keyDownback();
        }
        if (mJumpNextViewStatus == jumpViewEnum.login){
            if (TextUtils.isEmpty(mname.getText().toString())){
                TaostUtility.show(this,"手机号码不能为空");
            }
            else if (!validataUtility.checkPhoneNum(mname.getText().toString())){
                TaostUtility.show(this,"手机号码必须为数字11位");
            }
            else if (TextUtils.isEmpty(mpasswd.getText().toString())){
                TaostUtility.show(this,"密码不能为空");
            }
            else {
                mpresenter.mcallback.Login(mname.getText().toString(),mpasswd.getText().toString());
            }
        }
        // Register passes a new bos to selectidetity before opening commenInterface_1_activity;
        // forgot password opens the same screen without that call.
        if (mJumpNextViewStatus == jumpViewEnum.register){
            mpresenter.mcallback.selectidetity(new bos());
            Intent intent = new Intent(this,commenInterface_1_activity.class);
            startActivity(intent);
        }
        if (mJumpNextViewStatus == jumpViewEnum.forgetPwd){
            closeDlg();
            Intent intent = new Intent(this,commenInterface_1_activity.class);

            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
