/*
 * Profile editing screen. initInCreate sets the title, creates pre_own_modifyInfor, shares it with
 * BaseActivity and asks it to refresh; the presenter then fills the form through Refresh and
 * supplies the region array through RefreshAddr. Tapping an editable field shows its cursor,
 * tapping company name, address or detailed address only shows a toast, and tapping the logo runs
 * ImageSelectUnility, whose chosen URI is displayed and kept. SaveClick validates three fields and
 * passes everything, including the kept URI and region array, to the presenter. Progress comes
 * back through onWaitting, onSucess and onError.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.model.UUID;
import com.velrorex.app.presenter.pre_own_modifyInfor;
import com.velrorex.app.utility.ImageSelectUnility;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.circleImageView;
import com.velrorex.app.view.BaseActivity;

public class own_modifyInfor extends BaseActivity implements pre_own_modifyInfor.viewCallback {

    private pre_own_modifyInfor presenter;
    @Bind(R.id.topText)
    TextView topTitle;
    /**
     * Created anew on each logo tap and kept so that permission and activity results can be
     * forwarded to it. It is null until the first tap.
     */
    ImageSelectUnility image;
    @Bind(R.id.nichen)
    EditText nicheng;
    @Bind(R.id.companyName)
    TextView companyName;
    @Bind(R.id.principal)
    EditText principal;
    @Bind(R.id.principalTel)
    EditText principalTel;
    @Bind(R.id.addrxiangxi)
    TextView addrxiangxi;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.summeny)
    EditText summeny;
    @Bind(R.id.logo)
    circleImageView logoImag;
    /**
     * Set only by RefreshAddr and sent unchanged with each save. It is null until the presenter
     * supplies it.
     */
    private String[] addrArrary;

    /**
     * Null until an image is picked. SaveClick passes it as is, so a save without picking sends
     * null.
     */
    private Uri mImageUri;


    @OnClick(R.id.logo)
    public void logoClick() {
        // A new picker replaces any previous one, so only the latest tap receives results. The
        // chosen image is loaded into the round logo, with the default self image shown while
        // loading or on failure.
        image = new ImageSelectUnility(this, new ImageSelectUnility.result() {
            @Override
            public void getResultImageURi(Uri uri) {
                Picasso.with(own_modifyInfor.this).load(uri).fit().error(R.mipmap.self_image2x).placeholder(R.mipmap.self_image2x)
                        .into(logoImag);
                mImageUri = uri;
            }
        });
        image.startPickImageActivity();
    }


    @OnClick(R.id.save)
    public void SaveClick(){
        // Cursors are hidden before validation, so they disappear even when a toast stops the
        // save.
        nicheng.setCursorVisible(false);
        principal.setCursorVisible(false);
        principalTel.setCursorVisible(false);
        summeny.setCursorVisible(false);

        // Only nickname, principal and phone are required, checked in that order with one toast
        // for the first empty one. The remark and the read-only fields may be empty.
        if (TextUtils.isEmpty(nicheng.getText().toString())){
            TaostUtility.show(this,"昵称不可以为空");
            return;
        }else if (TextUtils.isEmpty(principal.getText().toString())){
            TaostUtility.show(this,"负责人不可以为空");
            return;
        }
        else if (TextUtils.isEmpty(principalTel.getText().toString())){
            TaostUtility.show(this,"负责人电话不可以为空");
            return;
        }
        // The presenter receives, in this order: image URI, nickname, principal, phone, region
        // array, detailed address and remark. The company name and address text are not passed.
        presenter.mcallback.save(mImageUri,nicheng.getText().toString(),principal.getText().toString(),
                principalTel.getText().toString(),addrArrary,addrxiangxi.getText().toString(),summeny.getText().toString());
    }

    /**
     * Cursor handlers like this one only show the cursor, and SaveClick hides it again.
     */
    @OnClick(R.id.nichen)
    public void nichengClick(){
        nicheng.setCursorVisible(true);
    }

    /**
     * companyName, address and addrxiangxi all show the same not-allowed toast instead of allowing
     * edits.
     */
    @OnClick(R.id.companyName)
    public void companyNameClick(){
        TaostUtility.show(this,"信息不允许更改！");
    }


    @OnClick(R.id.principal)
    public void principalClick(){
        principal.setCursorVisible(true);
    }

    @OnClick(R.id.principalTel)
    public void principalTelClick(){
        principalTel.setCursorVisible(true);
    }

    @OnClick(R.id.address)
    public void addressClick(){
        TaostUtility.show(this,"信息不允许更改！");
    }

    @OnClick(R.id.addrxiangxi)
    public void addrxiangxiClick(){
        TaostUtility.show(this,"信息不允许更改！");
    }

    @OnClick(R.id.summeny)
    public void remarkClick(){
        summeny.setCursorVisible(true);
    }


    @Override
    public int getLayout() {
        return R.layout.own_modify;
    }

    @OnClick(R.id.topLeft)
    public void backToNext(){
        keyDownback();
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        topTitle.setText("修改资料");
        presenter =new pre_own_modifyInfor(this);
        // mpresenter is the base class field, given the same instance as presenter.
        mpresenter =presenter;
        presenter.mcallback.refresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded to the picker first so it can continue once permission is granted. A screen
        // recreated while the picker was open has no picker: the result is dropped.
        if (image != null)
            image.onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Forwarded to the picker first so a picked image can reach getResultImageURi. With no picker,
     * only the base class sees the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (image != null)
            image.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onWaitting() {
        // Shows the dialog with an uploading message while the presenter saves.
        showDlg("正在上传中...");
    }

    @Override
    public void onSucess(String message) {
        closeDlg();
        keyDownback();
    }
    @Override
    public void onError(String message) {
        // The message argument is not shown. The toast only distinguishes being offline from a
        // timeout.
        closeDlg();
        if (!checkNetWorkConnected()) {
            TaostUtility.show(this, "当前没有联网");
        } else {
            TaostUtility.show(this, "请求超时");
        }
    }

    /**
     * Fills every text field from the presenter's values, turning each null into an empty string
     * so that old text is cleared. The logo is loaded by Picasso from logoPath, with
     * UUID.HolderImage as both placeholder and error image. The logoImag check skips that load
     * when the view is not bound.
     */
    @Override
    public void Refresh(String logoPath, String nicheng, String companyName, String principle,String ManagerTel,
                        String addr,String xiangxiAddr,String remark) {
        if (logoImag!=null){
            Picasso.with(this).load(logoPath).fit().placeholder(UUID.HolderImage)
                    .error(UUID.HolderImage).into(logoImag);
        }

        if (nicheng!=null){
            this.nicheng.setText(nicheng);
        }else {
            this.nicheng.setText("");
        }

        if (companyName!=null){
            this.companyName.setText(companyName);
        }else {
            this.companyName.setText("");
        }

        if (principle!=null){
            this.principal.setText(principle);
        }else {
            this.principal.setText("");
        }
        if (ManagerTel!=null){
            this.principalTel.setText(ManagerTel);
        }else {
            this.principalTel.setText("");
        }

        if (addr!=null){
            this.address.setText(addr);
        }else {
            this.address.setText("");
        }

        if (xiangxiAddr!=null){
            this.addrxiangxi.setText(xiangxiAddr);
        }else {
            this.addrxiangxi.setText("");
        }
        if (remark!=null){
            this.summeny.setText(remark);
        }else {
            this.summeny.setText("");
        }
    }


    /**
     * Stores the array reference as given, and the next save sends it.
     */
    @Override
    public void RefreshAddr(String[] addrString) {
        addrArrary = addrString;
    }


}
