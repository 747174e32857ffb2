/*
 * Shows a cycling image carousel built from the photo list, title and start position held by the
 * md_ImageCarousel singleton. initInCreate must run bindView before iniViews, because iniViews
 * uses the pager fragment that bindView looks up. The bound click, onClick and the back key all
 * leave through keyDownback. onDestroy puts the singleton's position back to 0 and then calls its
 * Ondestroy.
 */
package com.velrorex.app.view.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.velrorex.app.R;
import com.velrorex.app.model.md_ImageCarousel;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.utility.CircleImagePager;
import com.velrorex.app.utility.FilePhotoDto;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.ViewFactory;
import com.velrorex.app.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Actvity_PDF_Image extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "Actvity_PDF_Image";


    private LinearLayout qq, weixin, qqCircle, weixinCircle;

    private AlertDialog myDialog;

    private Intent mintent;

    private EditText dialog_et_realname;
    private EditText dialog_et_phone;
    private Button dialog_bt_ok;
    private ImageView mReturn;
    private String type;
    private String id;
    private String type2han;
    private TextView mTitle;
    private LinearLayout mfengxiangLayout;
    private CircleImagePager cycleViewPager;


    private List<FilePhotoDto> list;

    /**
     * Pager pages: a copy of the last photo, every photo in order, then a copy of the first, so
     * the size is list.size() + 2.
     */
    private List<ImageView> views = new ArrayList<ImageView>();


    @OnClick(R.id.fragment_cycle_viewpager)
    public void back2PreClick(){
        keyDownback();
    }

    @Override
    public int getLayout() {
        return R.layout.house_check;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        Log.i(TAG, "onInit()");
        // A null list shows a toast and calls keyDownback; the return keeps bindView and iniViews
        // from running on null.
        if(md_ImageCarousel.getInstance().getPhotoDataList() != null){
            list = md_ImageCarousel.getInstance().getPhotoDataList();
        }else{
            TaostUtility.show(this, "没有图片地址");
            keyDownback();
            return;
        }
        bindView();
        iniViews();
        mfengxiangLayout.setVisibility(View.GONE);
        String curTitle = md_ImageCarousel.getInstance().getCurTitle();
        // The title view is looked up here rather than in bindView; a null title hides it.
        mTitle = (TextView) findViewById(R.id.tv_topTitle);
        if (curTitle != null) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(curTitle);
        } else {
            mTitle.setVisibility(View.GONE);
        }
    }



    protected void bindView() {
        Log.i(TAG, "bindView()");
        Log.i(TAG, "onInitid:"+id+"type:"+type+"type2han:"+type2han);
        // The pager is a fragment, so it comes from the fragment manager by id; the cast requires
        // a CircleImagePager.
        cycleViewPager = (CircleImagePager) getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager);
        mfengxiangLayout = (LinearLayout) findViewById(R.id.Fengxiang_layout);
        mReturn = (ImageView) findViewById(R.id.iv_topLeft);
        // Both the layout and the top-left image route to onClick, which ignores which view was
        // clicked.
        mfengxiangLayout.setOnClickListener(this);
        mReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        keyDownback();

    }

    private void iniViews() {
        Log.i(TAG, " iniViews()");
        // For photos A, B, C the pages are C, A, B, C, A; an empty list makes get(-1) throw, so at
        // least one photo is required. Each URL is netFactory.ImageSeverURL followed by the photo
        // path.
        views.add(ViewFactory.getImageView(Actvity_PDF_Image.this, netFactory.ImageSeverURL+list.get(list.size() - 1).getPath()));
        for (int i= 0; i < list.size(); i++) {
            views.add(ViewFactory.getImageView(Actvity_PDF_Image.this, netFactory.ImageSeverURL+list.get(i).getPath()));
        }
        views.add(ViewFactory.getImageView(Actvity_PDF_Image.this, netFactory.ImageSeverURL+list.get(0).getPath()));
        Log.i(TAG, "iniViews->" + String.valueOf(views.size()));
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, null, null, md_ImageCarousel.getInstance().getCurPosition());
        cycleViewPager.setWheel(false);
        cycleViewPager.setIndicatorCenter();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The singleton outlives this screen, so its position is reset for the next opening.
        md_ImageCarousel.getInstance().setCurPosition(0);
        md_ImageCarousel.getInstance().Ondestroy();

    }

    /**
     * Recycles each page's bitmap, detaches the images and empties views; a recycled bitmap cannot
     * be drawn again, so the pages must not be shown afterwards. Only a BitmapDrawable has a
     * bitmap to recycle.
     */
    public void freeBitMap(){
        Log.i(TAG, " freeBitMap()");
        for(int i = 0; i<views.size(); i++){
            ImageView curImage = views.get(i);
            if (curImage.getDrawable() != null && curImage.getDrawable() instanceof BitmapDrawable) {
                Log.i(TAG, " bitmap.recycle();");
                BitmapDrawable bitMapD = (BitmapDrawable) curImage.getDrawable();
                bitMapD.getBitmap().recycle();
            }
            curImage.setImageBitmap(null);
        }
        views.clear();
        System.gc();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After keyDownback the key event still goes on to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK ){//按下的是回退键
            keyDownback();
        }
        return super.onKeyDown(keyCode, event);
    }



}
