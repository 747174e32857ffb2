/*
 * Drives a paged XRecyclerView of inquiries through the pre_inquiry presenter. Pull-to-refresh
 * asks for page 1 and load-more asks for the next page; onSucess and onError both end the
 * indicators. A load starts when ownInformationRedy fires or when the fragment is first revealed
 * after being hidden. Both paths call setRefreshing(true), which XRecyclerView turns into
 * onRefresh because the listener is set in initInCreateView.
 */
package com.velrorex.app.view.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.inquiry_getInquiryListBean;
import com.velrorex.app.presenter.pre_inquiry;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.adapter.inquiry_inquiryAdapter;

/**
 * A paged inquiry list. curPage holds the last page requested, starting at 1; a failed load-more
 * takes it back to the page before.
 */
public class inquiry_inquiry_fragment extends baseFragment implements pre_inquiry.viewCallback, XRecyclerView.LoadingListener {

    @Bind(R.id.list) XRecyclerView mRecyclerView;

    private pre_inquiry mpresenter;

    private int curPage=1;
    public inquiry_inquiryAdapter mAdapter;
    /**
     * Set by the first reveal after a hide, so later reveals do not reload the list.
     */
    protected boolean isInit=false;

    @Override
    public int getLayout() {
        return R.layout.inquiry_inquiry;
    }

    @Override
    public void initInCreateView() {
        mpresenter= new pre_inquiry(this);
        // Stored in the base field too, so baseFragment's lifecycle calls reach this presenter.
        super.mpresenter =mpresenter;
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingListener(this);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter=new inquiry_inquiryAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        super.initInCreateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the current rows on every resume without making a new request.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        // Both indicators are ended because the error may come from either a refresh or a
        // load-more.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (curPage>1) curPage--;
        if (!checkNetWorkConnected()){
            TaostUtility.show(getActivity(),"当前没有联网");
        }else {
            TaostUtility.show(getActivity(),"请求超时");
        }
    }

    @Override
    public void onSucess(inquiry_getInquiryListBean bean, inquiry_inquiryAdapter.refreshType type) {
        // Only an end-type response with an empty info list stops further load-more. For example,
        // if the next page returns zero items, the list is marked as having no more pages.
        if (type== inquiry_inquiryAdapter.refreshType.end&&bean.getData().getInfo().size()<=0){
            mRecyclerView.setNoMore(true);
        }
        mAdapter.notify(bean,type);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public int getCurPage() {
        return curPage;
    }

    @Override
    public int Refresh() {
        mRecyclerView.setRefreshing(true);
        // The returned value is always 0.
        return 0;
    }

    @Override
    public void updateReds(String target,int reds) {
        mAdapter.updateReds(target,reds);
    }

    @Override
    public void onRefresh() {
        Log.i("test", "onRefresh: 进入");
        // Resetting before the request means a later load-more starts again at page 2, even after
        // pages up to 4 were loaded.
        curPage=1;
        mpresenter.mcallback.Refresh("1");
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so getCurPage reports the page in flight: from
        // 2, this asks for "3".
        curPage++;
        mpresenter.mcallback.LoadMore(String.valueOf(curPage));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Adding the fragment does not call onHiddenChanged, so this branch runs only on the first
        // show that follows a hide.
        if (!hidden&&isInit!=true){
            isInit=true;
            mRecyclerView.setRefreshing(true);
        }
    }

    @Override
    public void ownInformationRedy() {
        super.ownInformationRedy();
        // XRecyclerView turns this into onRefresh, which reloads from page 1.
        mRecyclerView.setRefreshing(true);
    }

}
