/*
 * Shows one inquiry's details: a header with time, pinlei, miaoshu and up to six photos, and a
 * refreshable list of entries below it. initInCreate picks a data source from the launching Intent
 * and hands it to pre_inquiry_inquiryDetail. That source is a JSON string under jpushJSON, a
 * sysInforInquiryBean under JPushData, or neither. The presenter's results return through
 * setTopItemInfro, onSucess and onError. The photo list kept by setTopItemInfro is read later by
 * imageLayoutClick to open the full-screen viewer at the tapped index. Whether sysInformation is
 * set decides if onSucess fills the header and if pull-to-refresh requests anything.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.inquiry_inquiryDetailBean;
import com.velrorex.app.model.bean.jpushInquiryBean;
import com.velrorex.app.model.bean.sysInforInquiryBean;
import com.velrorex.app.model.md_ImageCarousel;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.presenter.pre_inquiry_inquiryDetail;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;
import com.velrorex.app.view.adapter.inquiry_inquiryDetailAdapter;

import java.util.ArrayList;

public class inquiry_inquiryDetail extends BaseActivity implements pre_inquiry_inquiryDetail.viewCallback,XRecyclerView.LoadingListener {
    @Bind(R.id.topText)
    TextView topText;
    //item 信息
    @Bind(R.id.attention)
    RelativeLayout attention;
    @Bind(R.id.imageLayout)
    LinearLayout imageLayout;
    //品类
    @Bind(R.id.pinlei)
    TextView pinlei;
    //零件描述
    @Bind(R.id.miaoshu)
    TextView miaoshu;
    //时间
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.list)
    XRecyclerView mRecyclerView;

    /**
     * Intent extra key under which a sysInforInquiryBean may arrive.
     */
    public static String JPushData = "inquiry_inquiryDetail";
    /**
     * Set only when the activity was started with a sysInforInquiryBean; while it is null,
     * onSucess skips the header and onRefresh requests the list.
     */
    public sysInforInquiryBean sysInformation;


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


    /**
     * Every case runs the same steps with the position equal to the image's index, image1 giving 0
     * through image6 giving 5. For example, tapping image3 opens the viewer at position 2. When
     * photo is null, because no non-empty list has reached setTopItemInfro, taps do nothing.
     */
    @OnClick({R.id.image1,R.id.image2,R.id.image3,R.id.image4,R.id.image5,R.id.image6})
    public void imageLayoutClick(View view){
        switch(view.getId()){
            case R.id.image1:
                if(photo!=null){
                    md_ImageCarousel.getInstance().setCurPosition(0);
                    md_ImageCarousel.getInstance().setPhotoDataStrList(photo);
                    // The Intent carries no extras; the position and list are left on the
                    // md_ImageCarousel singleton, which is why they are set before startActivity.
                    Intent intent=new Intent(this,Actvity_PDF_Image.class);
                    startActivity(intent);
                }
                break;
            case R.id.image2:
                if(photo!=null){
                    md_ImageCarousel.getInstance().setCurPosition(1);
                    md_ImageCarousel.getInstance().setPhotoDataStrList(photo);
                    Intent intent=new Intent(this,Actvity_PDF_Image.class);
                    startActivity(intent);
                }
                break;
            case R.id.image3:
                if(photo!=null){
                    md_ImageCarousel.getInstance().setCurPosition(2);
                    md_ImageCarousel.getInstance().setPhotoDataStrList(photo);
                    Intent intent=new Intent(this,Actvity_PDF_Image.class);
                    startActivity(intent);
                }
                break;
            case R.id.image4:
                if(photo!=null){
                    md_ImageCarousel.getInstance().setCurPosition(3);
                    md_ImageCarousel.getInstance().setPhotoDataStrList(photo);
                    Intent intent=new Intent(this,Actvity_PDF_Image.class);
                    startActivity(intent);
                }
                break;
            case R.id.image5:
                if(photo!=null){
                    md_ImageCarousel.getInstance().setCurPosition(4);
                    md_ImageCarousel.getInstance().setPhotoDataStrList(photo);
                    Intent intent=new Intent(this,Actvity_PDF_Image.class);
                    startActivity(intent);
                }
                break;
            case R.id.image6:
                if(photo!=null){
                    md_ImageCarousel.getInstance().setCurPosition(5);
                    md_ImageCarousel.getInstance().setPhotoDataStrList(photo);
                    Intent intent=new Intent(this,Actvity_PDF_Image.class);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Intent extra key for a JSON string that is parsed into jpushInquiryBean.
     */
    public static String jpushJSON="jpushJSON";

    public inquiry_inquiryDetailAdapter mAdapter;
    protected pre_inquiry_inquiryDetail presenter;
    @OnClick(R.id.topLeft)
    public void backClick(){
        keyDownback();
    }
    @Override
    public int getLayout() {
        return R.layout.inquiry_detail;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();

        // The presenter must exist before the presenter.mcallback calls below; mpresenter hands
        // the same instance to BaseActivity.
        presenter=new pre_inquiry_inquiryDetail(this);
        mpresenter=presenter;

        topText.setText("询价详情");
        attention.setVisibility(View.INVISIBLE);
        String info= getIntent().getStringExtra(jpushJSON);

        Gson gson=new Gson();
        // Gson returns null for a null string, so a launch without this extra falls through to the
        // JPushData check.
        jpushInquiryBean jpushbean= gson.fromJson(info, jpushInquiryBean.class);
        if(jpushbean!=null){
            presenter.mcallback.initData(jpushbean);
        }else {
            // instanceof is false for a missing extra, so an Intent carrying neither extra reaches
            // initData(null).
            if(getIntent().getSerializableExtra(JPushData) instanceof sysInforInquiryBean){
                sysInformation= (sysInforInquiryBean) getIntent().getSerializableExtra(JPushData);
                presenter.mcallback.getDetailListBySysInfor(sysInformation.geteid());
            }else{
                presenter.mcallback.initData(null);
            }
        }

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new inquiry_inquiryDetailAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Only refresh is used; load-more is off, which is why onLoadMore is empty.
        mRecyclerView.setLoadingMoreEnabled(false);
        // The listener is set above, before refreshing is switched on.
        mRecyclerView.setRefreshing(true);

    }
    /**
     * Copy of the last non-empty photo list passed to setTopItemInfro; it stays null until one
     * arrives.
     */
    private ArrayList<String> photo;
    @Override
    public void setTopItemInfro(String time, String pinlei, String miaoshu,ArrayList<String> photo) {
        //配件照片和配件名字，配件描述
        if(time!=null){
            this.time.setText(time);
        }

        if(pinlei!=null){
            this.pinlei.setText(pinlei);
        }

        if(miaoshu!=null){
            this.miaoshu.setText(miaoshu);
        }

        // An empty or null list hides the whole image row and keeps any earlier copy in photo.
        if (photo==null||photo.size()==0){
            imageLayout.setVisibility(View.GONE);
        }else{
            this.photo=new ArrayList<>();
            this.photo.addAll(photo);
            //display photos
            if (photo.size() >= 1) {
                image1.setVisibility(View.VISIBLE);
                Picasso.with(this).load(netFactory.ImageSeverURL+photo.get(0)).fit().placeholder(UUID.HolderBackgroug).error(UUID.HolderBackgroug).into(image1);
            }
            if (photo.size() >= 2) {
                image2.setVisibility(View.VISIBLE);
                Picasso.with(this).load(netFactory.ImageSeverURL+photo.get(1)).fit().placeholder(UUID.HolderBackgroug).error(UUID.HolderBackgroug).into(image2);
            }
            if (photo.size() >= 3) {
                image3.setVisibility(View.VISIBLE);
                Picasso.with(this).load(netFactory.ImageSeverURL+photo.get(2)).fit().placeholder(UUID.HolderBackgroug).error(UUID.HolderBackgroug).into(image3);
            }
            if (photo.size() >= 4) {
                image4.setVisibility(View.VISIBLE);
                Picasso.with(this).load(netFactory.ImageSeverURL+photo.get(3)).fit().placeholder(UUID.HolderBackgroug).error(UUID.HolderBackgroug).into(image4);
            }
            if (photo.size() >= 5) {
                image5.setVisibility(View.VISIBLE);
                Picasso.with(this).load(netFactory.ImageSeverURL+photo.get(4)).fit().placeholder(UUID.HolderBackgroug).error(UUID.HolderBackgroug).into(image5);
            }
            if (photo.size() >= 6) {
                image6.setVisibility(View.VISIBLE);
                Picasso.with(this).load(netFactory.ImageSeverURL+photo.get(5)).fit().placeholder(UUID.HolderBackgroug).error(UUID.HolderBackgroug).into(image6);
            }
        }
    }

    @Override
    public void onError(String message) {
        // The refresh indicator is stopped first, so it ends whichever message is shown.
        mRecyclerView.refreshComplete();
        // With no connection the toast reports being offline; otherwise the failure is reported as
        // a timeout.
        if(checkNetWorkConnected()==false){
            TaostUtility.show(this,"当前没有联网");
        }else{
            TaostUtility.show(this,"请求超时");
        }
    }

    @Override
    public void onWaitting() {

    }

    @Override
    public void onSucess(inquiry_inquiryDetailBean bean, inquiry_inquiryDetailAdapter.refreshType type) {
        // Only the sysInforInquiryBean path fills the header here, from the first entry of the
        // response's data list, and it goes through the presenter's view callback.
        if(sysInformation!=null){
            presenter.mviewCallback.setTopItemInfro(bean.getData().getdata().get(0).getcreateTime(),
                    bean.getData().getdata().get(0).getCategoryId(),
                    bean.getData().getdata().get(0).getremark(),
                    (ArrayList)bean.getData().getdata().get(0).getphotos());
        }
        // This is the adapter's own notify(bean, type), not Object.notify; type tells the adapter
        // what kind of refresh produced bean.
        mAdapter.notify(bean,type);
        mRecyclerView.refreshComplete();
    }

    @Override
    public void onRefresh() {
        // A refresh requests the list with an empty argument only when no sysInforInquiryBean was
        // given.
        if(sysInformation==null){
            presenter.mcallback.getDetailList("");
        }
    }

    @Override
    public void onLoadMore() {

    }
}
