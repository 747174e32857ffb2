/*
 * Collects a written opinion from the user and submits it through the pre_feedback presenter,
 * whose callbacks drive a progress dialog, messages and closing the screen. submitClick refuses an
 * empty field. onSucess clears the field, shows the returned message and goes back, while onError
 * leaves the screen open.
 */
package com.velrorex.app.view.Activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrorex.app.R;
import com.velrorex.app.presenter.pre_feedback;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;

public class own_feedback extends BaseActivity implements pre_feedback.viewCallback {
    @Bind(R.id.topText)
    TextView topTitle;
    @Bind(R.id.content)
    EditText content;
    public pre_feedback presenter;

    @OnClick(R.id.submit)
    public void  submitClick(){
        // Only a fully empty field is refused, so whitespace-only text still goes to the
        // presenter.
        if(TextUtils.isEmpty(content.getText().toString())){
            TaostUtility.show(this,"请输入意见");
        }else{
            presenter.mprecallBack.submit(content.getText().toString());
        }
    }

    @OnClick({R.id.topLeft, R.id.topLeftImage})
    public void backToNext(){
        keyDownback();
    }

    @Override
    public int getLayout() {
        return R.layout.own_feekback;
    }
    @Override
    public void initInCreate() {
        super.initInCreate();
        topTitle.setText("意见反馈");
        presenter= new pre_feedback(this);
        mpresenter = presenter;
    }


    /**
     * 发生错误的处理
     * @param error
     */
    @Override
    public void onError(String error) {
        // The message shown depends only on connectivity, not on error, so any failure while
        // online reads as a timeout.
        closeDlg();
        //检测联网
        if(!checkNetWorkConnected())
        {
            TaostUtility.show(this,"当前没有联网");
        }
        //超时
        else {
            TaostUtility.show(this,"请求超时");
        }

    }



    /**
     * 反馈成功后的处理
     * @param message
     */

    @Override
    public void onSucess(String message) {
        // The field is cleared only once the server took the feedback; after an error the typed
        // text stays for another try.
        content.setText("");
        TaostUtility.show(this,message);
        closeDlg();
        keyDownback();

    }

    /**
     * 正在尝试提交意见
     */
    @Override
    public void onWaitting() {
        // Unlike the other screens, this dialog carries its own uploading text.
        showDlg("正在上传中...");

    }
}
