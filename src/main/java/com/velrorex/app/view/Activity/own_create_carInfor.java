/*
 * Lets the user enter a licence plate and save it as a new car record through the
 * pre_own_createCarInfro presenter. saveClick checks the field and hands the text to the
 * presenter. onWaitting, onError and onSucess are the presenter's callbacks, and they show and
 * close the progress dialog. On success an event is posted on EventBus before the screen closes.
 */
package com.velrorex.app.view.Activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrorex.app.R;
import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.presenter.pre_own_createCarInfro;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class own_create_carInfor extends BaseActivity implements pre_own_createCarInfro.viewCallback {
    //标题
    @Bind(R.id.topText)
    TextView topTitle;
    //标题右方的textview
    @Bind(R.id.topRight)
    TextView topRight;
    //车牌号编辑
    @Bind(R.id.CarNumber)
    EditText carNumber;
    //presentor
    public pre_own_createCarInfro presenter;


    //保存点击
    @OnClick(R.id.topRight)
    public void saveClick(){
        // TextUtils.isEmpty only rejects an empty string, so a plate made only of spaces is still
        // sent.
        if(!TextUtils.isEmpty(carNumber.getText().toString())){
            String number = carNumber.getText().toString();
            presenter.mcallback.createCarInfor(number);
        }else{
            TaostUtility.show(this,"车牌号码不能为空");
        }
    }
    //回退
    @OnClick(R.id.topLeft)
    public void backToNext(){
        keyDownback();
    }




    @Override
    public int getLayout() {
        return R.layout.own_create_car_infor;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        topTitle.setText("创建车辆信息");
        topRight.setText("保存");
        presenter = new pre_own_createCarInfro(this);
        mpresenter = presenter;
    }

    @Override
    public void onWaitting() {
        showDlg();

    }

    @Override
    public void onError(String error) {
       //检测联网
        if(!checkNetWorkConnected())
        {
            TaostUtility.show(this,"当前没有联网");
        }
        //超时
        else {
            TaostUtility.show(this,"请求超时");
        }
        closeDlg();

    }

    @Override
    public void onSucess(String message) {
        TaostUtility.show(this,message);
        closeDlg();
        // This is posted before keyDownback so subscribers learn that a car record was added.
        // Creating the inner event class needs an event_own instance.
        EventBus.getDefault().post(new event_own().new addCarInforReresh(null));
        keyDownback();

    }
}
