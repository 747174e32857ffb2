/*
 * Drives one screen used for three flows: boss registration, driver registration and password
 * reset, chosen by the mode held in the CommentInterfaceManagement singleton. initInCreate shapes
 * the layout for that mode, and onClick validates the input and hands requests to the presenter's
 * mcallback. The presenter answers through the view_callback methods, which show toasts, close the
 * wait dialog or move on. Sending a code starts a one-second Timer whose ticks are posted to the
 * main-thread Handler, which counts timeCount down on the code button and re-enables it at zero.
 * onDestroy stops that timer and resets the shared mode to password reset.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrorex.app.R;
import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.RegisterBean;
import com.velrorex.app.model.person.bos;
import com.velrorex.app.model.person.driver;
import com.velrorex.app.presenter.pre_commenInterface_1;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.UITimer_each_1s;
import com.velrorex.app.utility.Webview_H5Index_Activity;
import com.velrorex.app.utility.validataUtility;
import com.velrorex.app.view.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

public class commenInterface_1_activity extends BaseActivity implements pre_commenInterface_1.view_callback, View.OnClickListener {

    /*
        输入密码界面，或注册界面
     */
    @Bind(R.id.textView3)
    TextView Codes;
    @Bind(R.id.phoneEdit)
    EditText phone;
    @Bind(R.id.CodesEdit)
    EditText enterCodes;
    @Bind(R.id.pwd)
    EditText newPasswd;
    @Bind(R.id.confirmPwd)
    EditText Confirm;
    @Bind(R.id.ok)
    Button Ok;
    @Bind(R.id.topLeft)
    ImageView back;
    @Bind(R.id.topText)
    TextView topText;
    @Bind(R.id.confirmPwdLayout)
    RelativeLayout confirmPwdLayout;
    @Bind(R.id.protocalLayout)
    RelativeLayout protocalLayout;
    @Bind(R.id.check)
    CheckBox check;
    /**
     * Also handed to BaseActivity's own field in onCreate, so both refer to one presenter.
     */
    private pre_commenInterface_1 mpresenter;
    /**
     * Set in OnWaitSmsData and cleared together with timerTask by cancelTimer; it is null whenever
     * no countdown is running.
     */
    Timer timer;
    TimerTask timerTask;
    UITimer_each_1s time;
    /**
     * Holds the button's original colors, captured before it is greyed, so the reset paths can
     * restore them.
     */
    private ColorStateList CodesColorList;
    /**
     * Created with the activity on the main thread, so ticks sent from the timer thread update
     * views here rather than off the UI thread.
     */
    Handler handle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case TimerTaskMark:
                    // Trace: timeCount starts at 60. The tick at 0 s shows 60 and leaves 59, and
                    // the tick at 59 s shows 1 and leaves 0. The tick at 60 s then restores the
                    // color and clickability, stops the timer and shows the get-code text.
                    if (timeCount == 0) {
                        Codes.setTextColor(CodesColorList);
                        Codes.setClickable(true);
                        cancelTimer();
                        Codes.setText("获取验证码");
                    } else {
                        Codes.setText(String.valueOf(timeCount) + "S重新获取");
                        timeCount--;
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });
    private static final int TimerTaskMark = 1000;
    /**
     * Seconds left on the code button; reset to 60 before each countdown and after a failed send.
     */
    private int timeCount = 60;

    @OnClick(R.id.protocal)
    public void protocalClick() {
        // Passes the UserAgreement marker so the web page activity knows which page to show.
        Intent intent = new Intent(this, Webview_H5Index_Activity.class);
        intent.putExtra(Webview_H5Index_Activity.fromActivity, Webview_H5Index_Activity.UserAgreement);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mpresenter = new pre_commenInterface_1(this);
        super.mpresenter = mpresenter;
        // initview registers this activity as the click listener for the code, OK and back views,
        // so they must already be bound by this point.
        initview();

    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        CommentInterfaceManagement.commenInterface_1 type = CommentInterfaceManagement.getInstance
                ().mcommenInterface_1;
        // The three checks are independent, so a mode matching none of them leaves the layout's
        // own title and visibility untouched. Registration hides the confirm-password row and
        // shows the agreement row; reset does the reverse, matching what onClick later requires.
        if (type == CommentInterfaceManagement.commenInterface_1.registerBoss) {
            topText.setText("注册");
            confirmPwdLayout.setVisibility(View.GONE);
            protocalLayout.setVisibility(View.VISIBLE);
        }
        if (type == CommentInterfaceManagement.commenInterface_1.registerDriver) {
            topText.setText("司机帐号验证");
            confirmPwdLayout.setVisibility(View.GONE);
            protocalLayout.setVisibility(View.VISIBLE);
        }
        if (type == CommentInterfaceManagement.commenInterface_1.restorePassewd) {
            topText.setText("重设密码");
            confirmPwdLayout.setVisibility(View.VISIBLE);
            protocalLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.login_restore_passwd;
    }

    private void initview() {
        Codes.setOnClickListener(this);
        Ok.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
        // Resets the shared mode, so the next opening of this activity gets password reset unless
        // the caller sets another mode first.
        CommentInterfaceManagement.getInstance().mcommenInterface_1 = CommentInterfaceManagement.commenInterface_1.restorePassewd;
    }

    @Override
    public void OnWaitData() {
        showDlg();
    }

    @Override
    public void OnWaitSmsData() {
        // Passing true makes the timer thread a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        timerTask = new TimerTask() {
            public void run() {
                Message mg = new Message();
                mg.what = TimerTaskMark;
                handle.sendMessage(mg);

            }
        };
        Codes.setClickable(false);
        Codes.setText("60S重新获取");
        // The colors are captured before setTextColor greys the button. Reversing these two lines
        // would save the grey, and the reset paths would leave the button grey.
        CodesColorList = Codes.getTextColors();
        Codes.setTextColor(getResources().getColor(R.color.colorGray));
        timeCount = 60;
        // Zero delay makes the first tick immediate, and it then repeats every 1000 ms; each tick
        // only posts TimerTaskMark to handle.
        timer.schedule(timerTask, 0, 1000);
        showDlg();
    }

    // 修改密码或注册成功后的处理
    @Override
    public void OnSucess() {
        CommentInterfaceManagement.commenInterface_1 type = CommentInterfaceManagement.getInstance
                ().mcommenInterface_1;
        // Only password reset closes the screen here; registration success shows a toast and
        // leaves the activity open.
        if (type == CommentInterfaceManagement.commenInterface_1.restorePassewd) {
            TaostUtility.show(this, "密码修改成功");
            closeDlg();
            finish();
        } else {
            TaostUtility.show(this, "注册修改成功");
            closeDlg();

        }
    }

    @Override
    public void OnSmsSucess() {
        TaostUtility.show(this, "发送成功");
        closeDlg();

    }

    /**
     * Cancels both the Timer and its task and then nulls them, so repeated calls, for example from
     * the handler at zero and again from onDestroy, do nothing extra.
     */
    private void cancelTimer() {
        if (timer != null)
            timer.cancel();
        timer = null;
        if (timerTask != null)
            timerTask.cancel();
        timerTask = null;
    }

    @Override
    public void OnSmsError(String e) {
        // Undoes everything OnWaitSmsData set, so the user can request a code again right away.
        timeCount = 60;
        cancelTimer();
        closeDlg();
        Codes.setTextColor(CodesColorList);
        Codes.setClickable(true);
        Codes.setText("获取验证码");
        // A missing connection takes priority over the server's message, and the generic
        // unknown-error text is shown as a timeout instead.
        if (!checkNetWorkConnected()) {
            TaostUtility.show(this, "当前没有联网");
            return;
        }
        if (e.equals("未知错误"))
            TaostUtility.show(this, "请求超时");
        else
            TaostUtility.show(this, e);
    }

    @Override
    public void OnError(String e) {
        // Chooses its message the same way as OnSmsError, but leaves any countdown running and
        // closes the dialog on every path.
        if (!checkNetWorkConnected()) {
            TaostUtility.show(this, "当前没有联网");
        } else {
            if (e.equals("未知错误"))
                TaostUtility.show(this, "请求超时");
            else
                TaostUtility.show(this, e);
        }

        closeDlg();
    }

    // 重新发送
    @Override
    public void OnTimeOut() {
        // Ends the countdown as a failed send does, so the next tap starts a fresh one.
        cancelTimer();
        Codes.setTextColor(CodesColorList);
        Codes.setClickable(true);
        Codes.setText("点击重新发送");
    }

    @Override
    public void RegisterSucess() {
        // keyDownback is also reached from the back view and from ListenEvent.
        keyDownback();
    }

    @Override
    public void RegisterError() {
    }

    @Override
    public void onClick(View v) {
        Log.i("click", "点击事件");
        switch (v.getId()) {
            case R.id.textView3:
                // Both buttons check the phone the same way, first for emptiness and then with
                // checkPhoneNum; break leaves the switch without calling the presenter.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    TaostUtility.show(this, "手机号码不能为空");
                    break;
                }

                if (!validataUtility.checkPhoneNum(phone.getText().toString())) {
                    TaostUtility.show(this, "手机号码必须为11为纯数字");
                    break;
                }
                CommentInterfaceManagement.commenInterface_1 type = CommentInterfaceManagement
                        .getInstance().mcommenInterface_1;
                // Reset mode asks the presenter for a reset code; every other mode asks for a
                // registration code.
                if (type == CommentInterfaceManagement.commenInterface_1.restorePassewd) {
                    mpresenter.mcallback.getCodes(phone.getText().toString());
                } else {
                    mpresenter.mcallback.getRegisterCodes(phone.getText().toString());
                }

                break;
            case R.id.ok:
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    TaostUtility.show(this, "手机号码不能为空");
                    break;
                }
                if (!validataUtility.checkPhoneNum(phone.getText().toString())) {
                    TaostUtility.show(this, "手机号码必须为11为纯数字");
                    break;
                }
                if (TextUtils.isEmpty(enterCodes.getText().toString())) {
                    TaostUtility.show(this, "验证码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(newPasswd.getText().toString())) {
                    TaostUtility.show(this, "密码不能为空");
                    break;
                }

                //密码验证
                if (!newPasswd.getText().toString().matches("^[A-Za-z0-9]{6,12}$")) {
                    TaostUtility.show(this, "密码必须为6-12数字或密码");
                    break;
                }
                CommentInterfaceManagement.commenInterface_1 type1 = CommentInterfaceManagement
                        .getInstance().mcommenInterface_1;
                if (type1 == CommentInterfaceManagement.commenInterface_1.restorePassewd) {
                    if (TextUtils.isEmpty(Confirm.getText().toString())) {
                        TaostUtility.show(this, "确认密码不能为空");
                        break;
                    }
                    //两次输入密码验证
                    if (!newPasswd.getText().toString().equals(Confirm.getText().toString())) {
                        TaostUtility.show(this, "两次输入密码必须相同");
                        // Only the confirm field is cleared on a mismatch, so the first password
                        // is kept.
                        Confirm.setText("");
                        break;
                    }
                    mpresenter.mcallback.restorePwd(phone.getText().toString(), enterCodes
                            .getText().toString(), newPasswd.getText().toString(), Confirm
                            .getText().toString());
                } else if (type1 == CommentInterfaceManagement.commenInterface_1.registerBoss) {
                    //协议没有选择。
                    if (!check.isChecked()) {
                        TaostUtility.show(this, "请选择用户协议");
                        break;
                    }
                    // 注册参数加在bos上面
                    bos mbos = (bos) UUID.getInstance().getRegisterData().person;
                    mbos.phone = phone.getText().toString();
                    mbos.Codes = enterCodes.getText().toString();
                    mbos.passwd = newPasswd.getText().toString();
                    mpresenter.mcallback.RegisterOk();
                    JumpNextView();

                } else {
                    // driver注册
                    if (!check.isChecked()) {
                        TaostUtility.show(this, "请选择用户协议");
                        break;
                    }
                    // 注册参数加在driver上面
                    driver mdriver = (driver) UUID.getInstance().getRegisterData().person;
                    mdriver.phone = phone.getText().toString();
                    mdriver.Codes = enterCodes.getText().toString();
                    mdriver.passwd = newPasswd.getText().toString();
                    mpresenter.mcallback.RegisterOk();
                    // Registration moves straight on to the next screen after RegisterOk without
                    // waiting for a callback, whereas reset waits for OnSucess to finish.
                    JumpNextView();
                }
                break;
            case R.id.topLeft:
                keyDownback();
                break;
        }
    }

    @Override
    public void JumpNextView() {
        // Starts login_regesiter_inproveInfor before the base class's JumpNextView runs.
        Intent intent = new Intent(this, login_regesiter_inproveInfor.class);
        startActivity(intent);
        super.JumpNextView();
    }


    // ///////////////////////////event消息///////////////////////////////////////
    @Subscribe
    public void ListenEvent(event_login.RegisterSucess even) {
        // The cast assumes the event's msg is a RegisterBean. A null bean is ignored, and only
        // status 10001 closes the screen.
        RegisterBean bean = (RegisterBean) even.msg;
        if (bean != null && bean.getstatus().equals("10001")) {
            keyDownback();
        }
    }
}
