/*
 * Shows the user's followed list in a paged XRecyclerView with pull-to-refresh and load-more. A
 * refresh asks the presenter for page 1, and load-more asks for CurPage+1. The presenter answers
 * through refresh, noData, NOMoreLoad or onError, and refresh moves CurPage according to the
 * refresh type before giving the data to the adapter. Search submits the entered name, and
 * oporationAttentionSucess triggers a fresh reload.
 */
package com.velrorex.app.view.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.presenter.pre_own_attention;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;
import com.velrorex.app.view.adapter.own_attentionAdapter;

public class own_attention extends BaseActivity implements XRecyclerView.LoadingListener,pre_own_attention.viewCallback{
  @Bind(R.id.topText)
  TextView topTitle;
  @Bind(R.id.recyclerview)
  XRecyclerView mRecyclerView;

  private own_attentionAdapter mAdapter;
  public pre_own_attention presenter;
  @Bind(R.id.searchTest)EditText searchTest;
  @Bind(R.id.serchr_logo)ImageView search;
  @Bind(R.id.topRight)
  TextView topRight;
  /**
   * The last page loaded, starting at 1. It changes only in refresh, so after a failed load the
   * next load-more requests the same page again.
   */
  private int CurPage=1;
  @OnClick(R.id.topLeft)
  public void backToNext(){
    keyDownback();
  }
  @OnClick(R.id.serchr_logo)
  public void searchClick(){
    // An empty query shows a toast and sends nothing to the presenter.
    if(TextUtils.isEmpty(searchTest.getText().toString())){
      TaostUtility.show(own_attention.this,"请输入相关关注名称");
      return;
    }
    presenter.mpreCallback.searchAttention(searchTest.getText().toString());
  }
    @Override
    public int getLayout() {
      return R.layout.own_attention;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
      topTitle.setText("我的关注");
      topRight.setVisibility(View.GONE);
      presenter=new pre_own_attention(this);
      mpresenter=presenter;
      mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
      mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
      mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
      mRecyclerView.setLoadingListener(this);
      LinearLayoutManager layoutManager= new LinearLayoutManager(this);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      mRecyclerView.setLayoutManager(layoutManager);
      mAdapter=new own_attentionAdapter(this);
      mRecyclerView.setAdapter(mAdapter);
      mRecyclerView.setLoadingMoreEnabled(true);
      // setRefreshing(true) triggers onRefresh through the loading listener, so the first page
      // loads without a manual pull.
      mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
    presenter.mpreCallback.getAttentionList("1");
    }

    @Override
    public void onLoadMore() {
    // Page numbers go to the presenter as strings; for example, with CurPage at 2 this requests
    // "3".
    presenter.mpreCallback.getAttentionList(String.valueOf(CurPage+1));
    }


  @Override
  public void refresh(own_attentionBean bean,own_attentionAdapter.refreshType mrefreshType) {
    // end advances the page, start steps it back and refresh resets it to 1, while any other type
    // leaves it unchanged. For example, two end results after a refresh leave CurPage at 3.
    if(mrefreshType==own_attentionAdapter.refreshType.end){
      CurPage++;
    }
    if(mrefreshType==own_attentionAdapter.refreshType.start){
      CurPage--;
    }
    if(mrefreshType==own_attentionAdapter.refreshType.refresh) CurPage=1;
    mAdapter.notify(bean,mrefreshType);
    mRecyclerView.refreshComplete();
  }
  @Override
  public void onError(String message) {
    if (!checkNetWorkConnected()) {
      TaostUtility.show(this, "当前没有联网");
    } else {
      TaostUtility.show(this, "请求超时");
    }
    mRecyclerView.refreshComplete();
  }

  @Override
  public void onWaitting() {
  }

  @Override
  public void NOMoreLoad() {
    mRecyclerView.setNoMore(true);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void noData() {
    mRecyclerView.refreshComplete();
    TaostUtility.show(this,"没有关注的人");
  }

  @Override
  public void onSucess(String message) {
    TaostUtility.show(this,message);
  }

  @Override
  public void oporationAttentionSucess(String message) {
    // After a follow operation succeeds, the list reloads from page 1 through the refresh path
    // instead of editing the adapter in place.
    mRecyclerView.setRefreshing(true);
  }
}
