/*
 * Lists system notifications in pages, loaded through the shared InquiryPresenter. The activity
 * attaches itself to the presenter in getLayout and detaches in onDestroy, and Dagger supplies the
 * adapter in initInCreate. Refresh asks for page 0. Load-more asks for the next page but moves
 * curPage only when a result comes back in updata, so a failed load-more leaves the page count as
 * it was.
 */
package com.velrorex.app.view.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.messageListBean;
import com.velrorex.app.presenter.InquiryPresenter;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;
import com.velrorex.app.view.MyApplication;
import com.velrorex.app.view.adapter.messageListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class systemInformationActivity extends BaseActivity implements XRecyclerView.LoadingListener , InquiryPresenter.sysInforUi {
    @Bind(R.id.topText)
    TextView topText;
    @Bind(R.id.topRight)
    TextView topRight;
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Index of the last page loaded, starting at 0 and sent to the presenter as a string.
     */
    private int curPage = 0;
    InquiryPresenter mInquiryPresenter;
    @OnClick(R.id.topLeft)
    public void topLeftClick() {
        keyDownback();
    }
    /**
     * topRight is made invisible in initInCreate, but when tapped it leaves the screen, the same
     * as topLeft.
     */
    @OnClick(R.id.topRight)
    public void topRightClick() {
        keyDownback();
    }
    public int getLayout() {
        // attach to the shared presenter before the layout is inflated
        mInquiryPresenter = MyApplication.get(this).getMainPresenter().mInquiryPresenter;
        mInquiryPresenter.attachUi(this);
        return R.layout.inquiry_information_pricechangemain;
    }

    /**
     * Filled by activityComponent().inject in initInCreate, which must stay before setAdapter or
     * the list gets a null adapter.
     */
    @Inject
    messageListAdapter mAdapter;

    @Override
    public void initInCreate() {
        super.initInCreate();
        topText.setText("系统通知");
        topRight.setVisibility(View.INVISIBLE);
        topRight.setText("全部清除");
        activityComponent().inject(this);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        curPage = 0;
        mInquiryPresenter.systemInforCallback.Refresh(String.valueOf(curPage));
    }

    boolean isLoadMore = false;

    @Override
    public void onLoadMore() {
        // Requests one page past curPage without moving it, e.g. curPage 2 asks for "3", and
        // updata then sets curPage to 3.
        mInquiryPresenter.systemInforCallback.Refresh(String.valueOf(curPage + 1));
        isLoadMore = true;
    }


    @Override
    public void updata(List<messageListBean.MessageList> datalist) {
        // Only a load-more result advances the page; a refresh result leaves curPage at the 0 set
        // in onRefresh.
        if (isLoadMore) {
            curPage++;
            isLoadMore = false;
        }
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        // The raw ArrayList cast requires the presenter to hand over an actual ArrayList.
        mAdapter.setData((ArrayList) datalist);
    }

    @Override
    public void onError(String message) {
        // Both spinners are stopped because either a refresh or a load-more may be pending. A
        // failed load-more leaves curPage as it was, so the next result is no load-more's.
        isLoadMore = false;
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        TaostUtility.show(this, message);
    }

    @Override
    public void onWaitting() {

    }

    /**
     * Reports a presenter message as a toast and leaves the list and the paging state unchanged.
     */
    @Override
    public void onSucess(String message) {
        TaostUtility.show(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching ends this activity's link to the shared presenter that getLayout attached.
        mInquiryPresenter.detachUi(this);
    }
}
