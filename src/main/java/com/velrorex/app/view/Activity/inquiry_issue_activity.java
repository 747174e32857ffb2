/*
 * Lets the user publish an inquiry by choosing a category, entering a weight and a description,
 * and picking up to six photos, then submitting. Clicks become presenter requests through
 * presenter.mcallback. The presenter answers through the viewCallback methods here, which open or
 * close the wait dialog and show toasts. okClick checks the form, fills parBean and starts the
 * upload with the first image, and getImageList and getsubmitParameter return that list and
 * parBean through the callback interface. The image field holds the latest picker, and activity
 * and permission results are forwarded to it.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.inquiry_CategoryBean;
import com.velrorex.app.model.bean.inquiry_issueInquiryParBean;
import com.velrorex.app.model.md_ImageCarousel;
import com.velrorex.app.presenter.pre_inquiry_issuse;
import com.velrorex.app.utility.CaregorySelect;
import com.velrorex.app.utility.ImageSelectUnility;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;
import com.velrorex.app.view.adapter.Inquiry_issuse_imageGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class inquiry_issue_activity extends BaseActivity implements pre_inquiry_issuse.viewCallback {

    /**
     * Set while a category request is running, so more taps on the category label start no second
     * request; CategorySucess and onError clear it.
     */
    protected boolean isPinleiSeclect = false;

    protected pre_inquiry_issuse presenter;

    /**
     * One parameter object is kept for the screen's whole life, and each okClick that passes every
     * check overwrites its category, remark and weight.
     */
    private inquiry_issueInquiryParBean parBean = new inquiry_issueInquiryParBean();



    @Bind(R.id.pinlei)
    TextView pinleishow;
    @Bind(R.id.zhongliang)
    EditText zhongliang;
    @Bind(R.id.miaoshu)
    EditText miaoshu;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.image4)
    ImageView image4;
    @Bind(R.id.image5)
    ImageView image5;
    @Bind(R.id.image6)
    ImageView image6;
    @Bind(R.id.imageGridView)
    GridView imageGridView;

    protected Inquiry_issuse_imageGridViewAdapter GridViewAdapter;

    /**
     * Assigned from the grid adapter in initInCreate and okClick. getImageList returns this same list.
     */
    private ArrayList<Uri> mImageUri;

    @Bind(R.id.topText)
    TextView topText;


    @OnClick(R.id.topLeft)
    public void backClick(){
        keyDownback();
    }
    @OnClick(R.id.text)
    public void sampleClick(){
        presenter.mcallback.getSampleImage();
    }

    @OnClick(R.id.pinlei)
    public void pinLeiClick() {
        if (!isPinleiSeclect) {
            isPinleiSeclect = true;
            // The dialog opened here is closed by CategorySucess or onError, whichever one the
            // presenter calls.
            showDlg("数据加载中");
            presenter.mcallback.GetCategory();
        }
    }




    @OnClick(R.id.ok)
    public void okClick(){
        // Reloads the list from the adapter, so the photo count checked below matches what the
        // grid holds when the user submits.
        mImageUri = GridViewAdapter.getData();

         // The checks run in order and stop at the first failure with a toast, so the weight is
         // parsed only after the empty check has passed.
         if (TextUtils.isEmpty(pinleishow.getText().toString())) {
             TaostUtility.show(this, "品类还没选择！");
        }
        else if (TextUtils.isEmpty(zhongliang.getText().toString())){
            TaostUtility.show(this,"重量没有填");
        }
        else if (Integer.parseInt(zhongliang.getText().toString()) >50){
            TaostUtility.show(this,"重量不能大于50");
        }
        else if (miaoshu.getText().toString().length() > 50){
            TaostUtility.show(this,"描述字数不能大于50");
        }
        else if (mImageUri.size() < 3){
            TaostUtility.show(this, "照片必须3张");
        }
        else {
            // The category field gets the label shown in pinleishow, as written by the selector
            // callback in CategorySucess.
            parBean.setcategoryId(pinleishow.getText().toString());
            parBean.setRemark(miaoshu.getText().toString());
            parBean.setweight(zhongliang.getText().toString());
            // Only the first URI is passed here. The full list and parBean are available through
            // getImageList and getsubmitParameter.
            presenter.mcallback.updataImage(mImageUri.get(0));
        }
    }

    /**
     * Replaced on every pick, so only the most recent selector receives the forwarded activity and
     * permission results.
     */
    ImageSelectUnility image;


    @OnClick({R.id.image1,R.id.image2,R.id.image3,R.id.image4,R.id.image5,R.id.image6})
    public void ImageOnclick(View view) {

        // Each case opens the picker for one slot. When a URI comes back, it is loaded into that
        // slot's ImageView, appended to mImageUri, and the next slot is made visible, so the slots
        // appear one after another.
        switch (view.getId()){

            case R.id.image1:
                image = new ImageSelectUnility(this, new ImageSelectUnility.result() {
                    @Override
                    public void getResultImageURi(Uri imageUri) {
                        // fit scales the picture to the view's size, and the same mipmap shows
                        // while loading and on failure.
                        Picasso.with(inquiry_issue_activity.this).load(imageUri).fit().error(R.mipmap.self_image2x).placeholder(R.mipmap.self_image2x).into(image1);
                        mImageUri.add(imageUri);
                        image2.setVisibility(View.VISIBLE);
                    }
                });

                image.startPickImageActivity();
                break;

            case R.id.image2:
                image = new ImageSelectUnility(this, new ImageSelectUnility.result() {
                    @Override
                    public void getResultImageURi(Uri imageUri) {
                        Picasso.with(inquiry_issue_activity.this).load(imageUri).fit().error(R.mipmap.self_image2x).placeholder(R.mipmap.self_image2x).into(image2);
                        mImageUri.add(imageUri);
                        image3.setVisibility(View.VISIBLE);
                    }
                });

                image.startPickImageActivity();
                break;

            case R.id.image3:
                image = new ImageSelectUnility(this, new ImageSelectUnility.result() {
                    @Override
                    public void getResultImageURi(Uri imageUri) {
                        Picasso.with(inquiry_issue_activity.this).load(imageUri).fit().error(R.mipmap.self_image2x).placeholder(R.mipmap.self_image2x).into(image3);
                        mImageUri.add(imageUri);
                        image4.setVisibility(View.VISIBLE);
                    }
                });

                image.startPickImageActivity();
                break;

            case R.id.image4:
                image = new ImageSelectUnility(this, new ImageSelectUnility.result() {
                    @Override
                    public void getResultImageURi(Uri imageUri) {
                        Picasso.with(inquiry_issue_activity.this).load(imageUri).fit().error(R.mipmap.self_image2x).placeholder(R.mipmap.self_image2x).into(image4);
                        mImageUri.add(imageUri);
                        image5.setVisibility(View.VISIBLE);
                    }
                });

                image.startPickImageActivity();
                break;

            case R.id.image5:
                image = new ImageSelectUnility(this, new ImageSelectUnility.result() {
                    @Override
                    public void getResultImageURi(Uri imageUri) {
                        Picasso.with(inquiry_issue_activity.this).load(imageUri).fit().error(R.mipmap.self_image2x).placeholder(R.mipmap.self_image2x).into(image5);
                        mImageUri.add(imageUri);
                        image6.setVisibility(View.VISIBLE);
                    }
                });

                image.startPickImageActivity();
                break;

            // The last slot has no next slot to reveal, so it only loads and records the picture.
            case R.id.image6:
                image = new ImageSelectUnility(this, new ImageSelectUnility.result() {
                    @Override
                    public void getResultImageURi(Uri imageUri) {
                        Picasso.with(inquiry_issue_activity.this).load(imageUri).fit().error(R.mipmap.self_image2x).placeholder(R.mipmap.self_image2x).into(image6);
                        mImageUri.add(imageUri);
                    }
                });
                image.startPickImageActivity();
                break;

        }
    }



    @Override
    public int getLayout() {
        return R.layout.inquiry_issueinquiry;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        // The presenter is also stored in the inherited mpresenter. mImageUri starts as the
        // adapter's data, so getImageList has a list before the first submit.
        presenter = new pre_inquiry_issuse(this);
        mpresenter = presenter;
        topText.setText("发布询价");

        GridViewAdapter = new Inquiry_issuse_imageGridViewAdapter(this);
        imageGridView.setAdapter(GridViewAdapter);
        mImageUri = GridViewAdapter.getData();
    }

    @Override
    public void onError(String message) {
        // Clearing the flag lets the user tap the category label again after a failed request. The
        // toast depends only on connectivity: one message when there is no network, a timeout
        // message otherwise.
        isPinleiSeclect = false;
        closeDlg();
        if (!checkNetWorkConnected()){
            TaostUtility.show(this,"当前没有联网");
        }
        else {
            TaostUtility.show(this,"网络超时");
        }
    }

    @Override
    public void onWaitting() {
        showDlg("正在上传中...");
    }

    @Override
    public void CategorySucess(inquiry_CategoryBean categoryBean) {
        isPinleiSeclect =false;
        closeDlg();

        // The selector is built from categoryBean, and a null selection leaves pinleishow
        // unchanged. If the selector has no first-level options, a toast says there is nothing to
        // choose.
        CaregorySelect select = new CaregorySelect();
        select.showSelect(this, new CaregorySelect.selectBack() {
            @Override
            public void getSeclectStr(String str) {
                if (str != null)
                pinleishow.setText(str);
            }
        }, categoryBean);

        if (select.getOptions1Items().size() == 0){
            TaostUtility.show(inquiry_issue_activity.this,"没有品类可选择");
        }
    }

    @Override
    public ArrayList<Uri> getImageList() {
        return mImageUri;
    }

    @Override
    public inquiry_issueInquiryParBean getsubmitParameter() {
        return parBean;
    }


    @Override
    public void UpdataSucess(String message) {
        TaostUtility.show(this,message);
    }

    @Override
    public void onSucess(String FileName) {
        // Closes the dialog opened by onWaitting once the upload reports success.
        closeDlg();
    }

    @Override
    public void backTopre(String message) {
        // Shows the message, then leaves the screen.
        TaostUtility.show(this,message);
        keyDownback();
    }

    @Override
    public void setIsusseImage(ImageView imageView,final int position) {
        // Unlike ImageOnclick, the picked URI replaces the adapter entry at position instead of
        // being appended to mImageUri.
        image = new ImageSelectUnility(this, new ImageSelectUnility.result() {
            @Override
            public void getResultImageURi(Uri imageUri) {
                GridViewAdapter.setData(imageUri, position);
            }
        });

        image.startPickImageActivity();
    }

    @Override
    public void showSampleImage(String Url) {
        // The single URL is stored in md_ImageCarousel with position 0 before the viewer activity
        // is started.
        List<String> list = new ArrayList<>();
        list.add(Url);
        md_ImageCarousel.getInstance().setPhotoDataStrList(list);
        md_ImageCarousel.getInstance().setCurPosition(0);
        Intent intent = new Intent(this, Actvity_PDF_Image.class);
        startActivity(intent);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded to the most recently created selector before the superclass. A screen
        // recreated while the picker was open has no selector: the result is dropped.
        if (image != null)
            image.onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards like the permission results: only the latest selector sees the result, and then
        // the superclass does.
        if (image != null)
            image.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
