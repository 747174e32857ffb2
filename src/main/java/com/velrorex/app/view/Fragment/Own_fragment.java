/*
 * Shows the user's own-information screen as one pull-to-refresh list with load-more turned off.
 * baseFragment's onCreateView binds the views and then calls initInCreateView. That method builds
 * the pre_own presenter, gives it to the base class for lifecycle calls and starts a refresh.
 * XRecyclerView's onRefresh asks the presenter's callback for data, and the result comes back
 * through updataInfor or onError. Both of those end the refresh indicator and pass the data, or
 * null, to the adapter.
 */
package com.velrorex.app.view.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.presenter.pre_own;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.adapter.own_ownAdapter;

public class Own_fragment extends baseFragment implements pre_own.view_callback,XRecyclerView.LoadingListener {
    private String TAG="Own_fragment";
    @Bind(R.id.topLeftImage) ImageView mbackImage;
    @Bind(R.id.topLeft) ImageView mback;
    @Bind(R.id.list) XRecyclerView mRecyclerView;
    @Bind(R.id.topText) TextView mtopTitle;

    private pre_own mpresenter;
    public  own_ownAdapter mAdapter;
    @Override
    public int getLayout() {

        return R.layout.own_self;
    }

    @Override
    public void initInCreateView() {
        super.initInCreateView();
        mpresenter=new pre_own(this);
        mtopTitle.setText("我的");
        mback.setVisibility(View.GONE);
        mbackImage.setVisibility(View.GONE);
        // Stored in the base field as well, so baseFragment's onStart and onDestroy reach this
        // presenter.
        super.mpresenter =mpresenter;


        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter=new own_ownAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingMoreEnabled(false);
        // The adapter starts with null data until the first response arrives.
        mAdapter.setData(null);

        // Because the loading listener is already set, XRecyclerView answers this by calling
        // onRefresh, which makes the first data request.
        mRecyclerView.setRefreshing(true);




    }

    @Override
    public void onWaiting() {
        showDlg();
    }

    @Override
    public void onError(String message) {
        // On failure the list is cleared and the refresh is ended. The message is not used: the
        // toast text depends only on whether a network is active.
        updataInfor(null);
        closeDlg();
        if (!checkNetWorkConnected()){
            TaostUtility.show(getActivity(),"当前没有联网");
        }else {
            TaostUtility.show(getActivity(),"请求超时");
        }
    }

    @Override
    public void onSucesse(String message) {
    }

    @Override
    public void Refresh() {
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void updataInfor(ownInforBean data) {
        mRecyclerView.refreshComplete();
        mAdapter.setData(data);

    }

    @Override
    public void onRefresh() {
        // The request goes through the presenter's mCallback, and its result arrives through
        // updataInfor or onError.
        mpresenter.mCallback.getOwnData();
    }

    @Override
    public void onLoadMore() {

    }


}
