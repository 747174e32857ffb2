/*
 * Shows the user's car records in a pull-to-refresh list and passes user actions to the
 * pre_own_carInfor presenter, which answers through the callback methods below. initInCreate
 * builds the presenter, the list and its swipe handling, then starts a refresh that reaches
 * onRefresh and so the presenter. Load results arrive in sucess or Error, and both close the
 * progress dialog and end the refresh spinner. Deletions come back through deleteItemSucess or
 * deleteItemError. The swipe touch listener is attached in onResume and removed in onDestroy.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.carInforBean;
import com.velrorex.app.presenter.pre_own_carInfor;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.recycleview.OnActivityTouchListener;
import com.velrorex.app.utility.recycleview.RecyclerTouchListener;
import com.velrorex.app.view.BaseActivity;
import com.velrorex.app.view.adapter.own_carInforAdapter;

public class own_carInfor extends BaseActivity implements XRecyclerView.LoadingListener,pre_own_carInfor.vew_callback{

    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerView;
    @Bind(R.id.topText)
    TextView topTitle;
    //RecyclerView适配器
    public own_carInforAdapter mAdapter;
    private int refreshTime = 0;
    private  int times =0;
    //presenter
    private pre_own_carInfor presenter;
    //recyclerview 触摸事件监听
    private RecyclerTouchListener onTouchListener;
    private OnActivityTouchListener touchListener;
    //添加车辆信息
    @OnClick(R.id.topRight)
    public void createCarInfor(){
        Intent intent = new Intent(this,own_create_carInfor.class);
        startActivity(intent);
    }
    //回退
    @OnClick(R.id.topLeft)
    public void backToNext(){
        keyDownback();
    }


    @Override
    public int getLayout() {
        return R.layout.own_car_infor;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        topTitle.setText("车辆信息");
        presenter=new pre_own_carInfor(this);
        mpresenter = presenter;
        //设置加载样式
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        //设置箭头的样式
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        //设置监听器
        mRecyclerView.setLoadingListener(this);
        //设置布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //adapter
        mAdapter = new own_carInforAdapter();
        mRecyclerView.setAdapter(mAdapter);
        //不要加载功能
        mRecyclerView.setLoadingMoreEnabled(false);
        //最开始刷新
        mRecyclerView.setRefreshing(true);
        //设置recyclerview的触摸事件
        onTouchListener = new RecyclerTouchListener(this, mRecyclerView);
        // Rows must contain rowFG and rowBG views, and swiping reveals the add, edit and change
        // options. Only change does anything beyond building the message: it asks the presenter to
        // delete.
        onTouchListener
                .setSwipeOptionViews(R.id.add, R.id.edit, R.id.change)
                .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.OnSwipeOptionsClickListener() {
                    @Override
                    public void onSwipeOptionClicked(int viewID, int position) {
                        String message = "";
                        if (viewID == R.id.add){
                            message += "Add";
                        }
                         else if (viewID == R.id.edit) {
                            message += "Edit";
                        }
                          else if (viewID == R.id.change) {
                            message += "Change";
                            // The listener's position minus one is used as the adapter index, e.g.
                            // position 3 deletes data item 2 and passes that item's id.
                            presenter.mcallBack.deleteteIterm(position-1,mAdapter.getData(position-1).getId());
                        }
                        message += " clicked for row " + (position + 1);
                    }
                });

    }

    /**
     * 刷新请求
     */
    @Override
    public void onRefresh() {
        // The result comes back in sucess or Error, and both of them call refreshComplete.
        presenter.mcallBack.refresh();

    }

    /**
     * 加载跟多的请求
     */
    @Override
    public void onLoadMore() {


    }
    @Override
    public void waitting() {
       showDlg();
    }

    @Override
    public void Error(String error) {
        //检测联网
      if(!checkNetWorkConnected())
      {
          TaostUtility.show(this,"当前没有联网");
      }
        //超时
        else {
          TaostUtility.show(this,"请求超时");
      }
      // Both branches end here, so the dialog from waitting and the refresh header spinner stop
      // even on failure.
      closeDlg();
      mRecyclerView.refreshComplete();
    }

    @Override
    public void sucess(carInforBean bean, own_carInforAdapter.refreshType type) {
        closeDlg();
        mAdapter.notify(bean,type);
        // This comes after the adapter update, so the header closes over rows that already hold
        // the new data.
        mRecyclerView.refreshComplete();
    }

    @Override
    public void Refresh() {
        //手动刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setRefreshing(true);
            }
        },1000);
    }

    @Override
    public void deleteIterm(int postion) {
        // Removes the row without closing the dialog or showing a message, unlike
        // deleteItemSucess.
        mAdapter.deleteItem(postion);
    }

    @Override
    public void deleteItemSucess(int position,String message) {
        closeDlg();
        TaostUtility.show(this,message);
        mAdapter.deleteItem(position);
    }

    /**
     * 删除失败的提示
     * @param message
     */
    @Override
    public void deleteItemError(String message) {
        // The row stays in the list. Only the dialog closes, and the message says whether the
        // network is down or the request timed out.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps the listener from being added twice when the activity resumes again
        // after a pause.
        mRecyclerView.removeOnItemTouchListener(onTouchListener);
        mRecyclerView.addOnItemTouchListener(onTouchListener);


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecyclerView.removeOnItemTouchListener(onTouchListener);
    }
}
