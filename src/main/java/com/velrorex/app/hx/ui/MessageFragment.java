package com.velrorex.app.hx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velrorex.app.R;
import com.velrorex.app.presenter.InquiryPresenter;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.Fragment.baseFragment;
import com.velrorex.app.view.MyApplication;
import com.velrorex.app.view.adapter.inquiry_informationAdapter2;

import javax.inject.Inject;

import butterknife.Bind;

/**
 * 消息 tab of the inquiry page: the rows 挂牌价变更通知 / 好友申请与通知 / 系统通知 with their unread
 * counts, asked of the shared InquiryPresenter whenever the tab is shown.
 */
public class MessageFragment extends baseFragment implements InquiryPresenter.inforMainUi {
    @Inject
    inquiry_informationAdapter2 mAdapter;
    private InquiryPresenter mInquiryPresenter;
    @Bind(R.id.informationList)
    RecyclerView mRecyclerView;

    @Override
    public int getLayout() {
        return R.layout.hx_message_fragment;
    }

    @Override
    public void initInCreateView() {
        super.initInCreateView();
        mInquiryPresenter = MyApplication.get(getActivity()).getMainPresenter().mInquiryPresenter;
        // Paired with detachUi in onDestroy.
        mInquiryPresenter.attachUi(this);
        // Fills mAdapter, so it must run before setAdapter.
        activityComponent().inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Asks the server for the unread counts; they come back through Refresh.
     */
    public void refresh() {
        if (mInquiryPresenter != null) {
            mInquiryPresenter.inforMainCallback.RefreshInfor();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        mInquiryPresenter.detachUi(this);
        super.onDestroy();
    }

    @Override
    public void Refresh(int quotedPriceCount, int request, int messageCount) {
        mAdapter.Refresh(quotedPriceCount, request, messageCount);
    }

    @Override
    public void onWaitting() {
    }

    @Override
    public void onError(String str) {
        if (!checkNetWorkConnected()) {
            TaostUtility.show(getActivity(), "当前没有联网");
        } else {
            TaostUtility.show(getActivity(), "请求超时");
        }
    }

    @Override
    public void onSucess(String str) {
    }
}
