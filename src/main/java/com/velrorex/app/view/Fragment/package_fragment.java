/*
 * Shows a paged, filterable list of search results with a search box and a two-tab drop-down
 * filter for category and distance. Search clicks, filter choices, SetUIRefresh and
 * ownInformationRedy change the query fields and then call setRefreshing(true), which ends in
 * onRefresh through the loading listener registered here. onRefresh and onLoadMore send the
 * current company, category, distance, sort values and page to the presenter. The presenter
 * answers through the viewCallback methods: Refreshsucess passes the data to the adapter, and
 * onError stops the spinners and takes back a failed page step.
 */
package com.velrorex.app.view.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.Package_searchBean;
import com.velrorex.app.presenter.pre_package_main;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.view.betterDoubleGrid.entity.FilterUrl;
import com.velrorex.app.view.adapter.DropMenuAdapter;
import com.velrorex.app.view.adapter.package_mainAdapter;

public class package_fragment extends baseFragment implements pre_package_main.viewCallback, OnFilterDoneListener, XRecyclerView.LoadingListener {
  private String TAG = "package_fragment";
  @Bind(R.id.mFilterContentView) XRecyclerView mRecyclerView;
  /**
   * Pages are 1-based. onRefresh resets this to 1 and onLoadMore increments it before each
   * request; a failed load-more takes it back.
   */
  private int curPage = 1;
  /** True while a load-more waits for its answer; onError serves other requests too. */
  private boolean loadingMore = false;
  /**
   * Text from the search box, copied here only by searchClick; an empty string means no company
   * filter.
   */
  private String company = "";
  private String categoryId = "";
  /**
   * Sent unchanged with every search. distance starts at "20" to match the "20公里" tab title, and
   * only onFilterDone changes distance and categoryId.
   */
  private String sortDistance = "1";
  private String distance = "20";
  private String sortStarts = "";
  @Bind(R.id.dropDownMenu) DropDownMenu dropDownMenu;
  @Bind(R.id.searchTest) EditText searchTest;
  protected package_mainAdapter mAdapter;
  /**
   * Both branches leave company equal to the box text, with empty text giving "". The refresh then
   * sends this value starting again from page 1.
   */
  @OnClick(R.id.serchr_logo) public void searchClick() {
    if (TextUtils.isEmpty(searchTest.getText().toString())) {
      company = "";
    } else {
      company = searchTest.getText().toString();
    }
    
    mRecyclerView.setRefreshing(true);
  }
  
  @Override public int getLayout() {
    return R.layout.package_main;
  }
  
  protected pre_package_main presenter;
  
  /**
   * The presenter is created and the loading listener is set before setRefreshing(true) at the
   * end, because the refresh that call starts goes through onRefresh into presenter.
   */
  @Override public void initInCreateView() {
    super.initInCreateView();
    presenter = new pre_package_main(this);
    mpresenter = presenter;
    initFilterDropDownView();
    mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
    mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
    mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
    mRecyclerView.setLoadingListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mAdapter = new package_mainAdapter(getActivity());
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLoadingMoreEnabled(true);
    mRecyclerView.setRefreshing(true);
    
  }
  
  /**
   * Tab 0 is category and tab 1 is distance, the same indexes onFilterDone checks on
   * FilterUrl.position. The listener shows the category menu's loading state with this fragment's
   * own dialog and toast methods.
   */
  private void initFilterDropDownView() {
    String[] titleList = { "品类", "20公里" };
    DropMenuAdapter madapter = new DropMenuAdapter(getActivity(), titleList, this);
    madapter.setGetDataListent(new DropMenuAdapter.GetDataListent() {
      @Override public void onSucess(String message) {
        package_fragment.this.onSucess("品类数据获取成功");
      }
      
      @Override public void onError(String message) {
        package_fragment.this.onError("");
      }
      
      @Override public void onWaiting(String message) {
        package_fragment.this.onWaitting("等待品类数据下载...");
      }
    });
    dropDownMenu.setMenuAdapter(madapter);
    
  }
  
  /**
   * The choice is read from the FilterUrl singleton, not from the parameters, and position 3
   * changes nothing. For distance, the first two characters of the title become the value, so
   * "20公里" gives "20". "全部" clears the filter and puts back the tab's default label. Each accepted
   * choice starts a refresh, and the menu closes in every case.
   */
  @Override public void onFilterDone(int position, String positionTitle, String urlValue) {
    if (position != 3) {
      if (FilterUrl.instance().position == 1) {
        if (FilterUrl.instance().positionTitle.equals("全部")) {
          distance = "";
          dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "距离");
        } else {
          distance = FilterUrl.instance().positionTitle.substring(0, 2);
          dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
        }
        mRecyclerView.setRefreshing(true);
      }
      if (FilterUrl.instance().position == 0) {
        if (FilterUrl.instance().positionTitle.equals("全部")) {
          categoryId = "";
          dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "品类");
        } else {
          dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
          categoryId = FilterUrl.instance().positionTitle;
        }
        mRecyclerView.setRefreshing(true);
      }
    }
    dropDownMenu.close();
  }
  
  @Override public void onWaitting(String message) {
    showDlg(message);
  }
  
  /**
   * Stops both the refresh and the load-more spinners, since this callback does not say which
   * request ended.
   */
  @Override public void onSucess(String message) {
    mRecyclerView.loadMoreComplete();
    mRecyclerView.refreshComplete();
    closeDlg();
  }
  
  /**
   * The toast depends on connectivity: no network, or a timeout for any other failure.
   */
  @Override public void onError(String message) {
    if (!checkNetWorkConnected()) {
      TaostUtility.show(getActivity(), "当前没有联网");
    } else {
      TaostUtility.show(getActivity(), "请求超时");
    }
    mRecyclerView.loadMoreComplete();
    mRecyclerView.refreshComplete();
    closeDlg();
    // A failed load-more gives its page back, so the next load-more asks for it again.
    if (loadingMore) {
      loadingMore = false;
      curPage--;
    }
  }
  
  /**
   * The page of the latest request, 1 after a refresh.
   */
  @Override public int getCurPage() {
    return curPage;
  }
  
  @Override public void SetUIRefresh() {
    mRecyclerView.setRefreshing(true);
  }
  
  /**
   * Clearing loadingMore here keeps a later unrelated error from stepping the page back. The list
   * is marked as having no more only when the adapter is told this is an end result and the page
   * has no items.
   */
  @Override public void Refreshsucess(Package_searchBean bean, package_mainAdapter.refreshType type) {
    loadingMore = false;
    if (type == package_mainAdapter.refreshType.end && bean.getData().getInfo().size() <= 0) {
      
      mRecyclerView.setNoMore(true);
    }
    mAdapter.notify(bean, type);
    mRecyclerView.loadMoreComplete();
    mRecyclerView.refreshComplete();
    closeDlg();
  }
  
  /**
   * Code 0 means the follow was added, and the item with this id gets "1"; any other code means it
   * was removed, and the item gets "0".
   */
  @Override public void oporationAttentionSucess(int code, String id) {
    if (code == 0) {
      TaostUtility.show(getActivity(), "加关注成功");
      mAdapter.notifyActtention("1", id);
    } else {
      TaostUtility.show(getActivity(), "删除关注成功");
      mAdapter.notifyActtention("0", id);
    }
  }
  
  /**
   * Only an emptied box clears company here; text typed without tapping the search logo is not
   * picked up. The page restarts at 1 and any pending load-more state is dropped.
   */
  @Override public void onRefresh() {
    if (TextUtils.isEmpty(searchTest.getText().toString())) {
      company = "";
    }
       Log.i("test", "onRefresh: 进入");
    curPage = 1;
    loadingMore = false;
    presenter.mpreCallback.search(company, categoryId, sortDistance, distance, sortStarts, String.valueOf(curPage));
  }
  
  /**
   * For example, after a refresh at page 1 this asks for page 2; if that fails, onError puts
   * curPage back to 1 so the next load-more asks for page 2 again.
   */
  @Override public void onLoadMore() {
    if (TextUtils.isEmpty(searchTest.getText().toString())) {
      company = "";
    }
    curPage++;
    loadingMore = true;
    presenter.mpreCallback.search(company, categoryId, sortDistance, distance, sortStarts, String.valueOf(curPage));
  }
  
  @Override public void ownInformationRedy() {
    super.ownInformationRedy();
    Log.i(TAG, "进入ownInformationRedy: ");
    mRecyclerView.setRefreshing(true);
    
  }
}
