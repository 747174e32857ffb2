/*
 * Lists price-change entries page by page in an XRecyclerView. Refresh and load-more ask the
 * shared InquiryPresenter's priceChangeCallback for a page number given as a string, and the
 * presenter answers through updata, onError, onSucess and reRefresh. The activity attaches to the
 * presenter in initInCreate and detaches in onDestroy.
 */
package com.velrorex.app.view.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.quotedPriceListBean;
import com.velrorex.app.presenter.InquiryPresenter;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;
import com.velrorex.app.view.MyApplication;
import com.velrorex.app.view.adapter.inquiry_informationChangePriceAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InquiryInforPriceChangeActivity extends BaseActivity implements XRecyclerView.LoadingListener, InquiryPresenter.priceChangUi
{
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerView;

    @Bind(R.id.topText)
    TextView topText;

    @Bind(R.id.topRight)
    TextView topRight;

    /**
     * Last page whose data arrived: reset to 0 by a refresh, raised in updata only after a
     * load-more.
     */
    private int curPage = 0;
    @Inject
    inquiry_informationChangePriceAdapter mAdapter;
    /**
     * Taken from the application's main presenter, not injected.
     */
    InquiryPresenter mInquiryPresenter;
    boolean isLoadMore = false;

    @OnClick(R.id.topLeft)
    public void topLeftClick()
    {
        keyDownback();
    }

    @OnClick(R.id.topRight)
    public void topRightClick()
    {
        // Only asks the presenter to remove everything; no local data changes here.
        mInquiryPresenter.priceChangeCallback.RemoveAll();
    }
    @Override
    public int getLayout()
    {
        return  R.layout.inquiry_information_pricechangemain;
    }

    @Override
    public void initInCreate()
    {
        super.initInCreate();

        mInquiryPresenter = MyApplication.get(this).getMainPresenter().mInquiryPresenter;
        mInquiryPresenter.attachUi(this);

        // Injection must come before setAdapter, since mAdapter is null until then.
        activityComponent().inject(this);
        topText.setText("挂牌价变更");
        topRight.setText("全部清除");
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingMoreEnabled(true);
        // With the listener already set, this starts the first load through onRefresh.
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onRefresh()
    {
        curPage = 0;
        mInquiryPresenter.priceChangeCallback.Refresh(String.valueOf(curPage));
    }

    @Override
    public void onLoadMore()
    {
        // After pages 0 and 1 have arrived curPage is 1, so this requests "2"; curPage becomes 2
        // only when updata gets the result.
        mInquiryPresenter.priceChangeCallback.Refresh(String.valueOf(curPage + 1));
        isLoadMore = true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mInquiryPresenter.detachUi(this);
    }

    @Override
    public void onError(String message)
    {
        // A failed load-more leaves curPage as it was, so the next result is no load-more's.
        isLoadMore = false;
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onWaitting()
    {

    }

    @Override
    public void onSucess(String message)
    {
        TaostUtility.show(this, message);
    }

    @Override
    public void updata(List<quotedPriceListBean.quotedPriceList> datalist)
    {
        // A refresh result leaves curPage at 0; a load-more result advances it by one and clears
        // the flag.
        if(isLoadMore == true)
        {
            curPage++;
            isLoadMore = false;
        }
        // Both calls end whichever indicator is running.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();

        // The cast requires the presenter to pass an ArrayList.
        mAdapter.setData((ArrayList<quotedPriceListBean.quotedPriceList>) datalist);

    }

    @Override
    public void reRefresh()
    {
        // Shows the refresh indicator and reloads from page 0 through onRefresh.
        mRecyclerView.setRefreshing(true);
    }

}
