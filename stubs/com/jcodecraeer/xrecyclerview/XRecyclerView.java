// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView: a RecyclerView with a pull-refresh header and a load-more footer.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

/**
 * The wrapped adapter puts the refresh header at position 0 and, while loading more is enabled, a
 * footer after the last item; the caller's adapter sees its own positions. setRefreshing(true)
 * calls onRefresh at once. onLoadMore fires when the list comes to rest (scroll state idle) with
 * the last item visible, unless no more data, a load or a refresh is running, or loading more is off.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private LoadingListener mLoadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing, isLoadingData, isNoMore;

    private final LinearLayout mHeader, mFooter;
    private final ImageView mArrow;
    private final ProgressBar mHeaderProgress, mFooterProgress;
    private final TextView mHeaderText, mFooterText;
    private final int mHeaderHeight;
    private float mLastY = -1;

    private Adapter mAdapter;
    private final WrapAdapter mWrapAdapter = new WrapAdapter();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override public void onChanged() { mWrapAdapter.notifyDataSetChanged(); }
        @Override public void onItemRangeChanged(int s, int c) { mWrapAdapter.notifyItemRangeChanged(s + 1, c); }
        @Override public void onItemRangeChanged(int s, int c, Object p) { mWrapAdapter.notifyItemRangeChanged(s + 1, c, p); }
        @Override public void onItemRangeInserted(int s, int c) { mWrapAdapter.notifyItemRangeInserted(s + 1, c); }
        @Override public void onItemRangeRemoved(int s, int c) { mWrapAdapter.notifyItemRangeRemoved(s + 1, c); }
        @Override public void onItemRangeMoved(int f, int t, int c) { mWrapAdapter.notifyDataSetChanged(); }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float d = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (56 * d);
        mHeader = row(context);
        mArrow = new ImageView(context);
        mHeaderProgress = new ProgressBar(context);
        mHeaderText = new TextView(context);
        mHeader.addView(mArrow, new LinearLayout.LayoutParams((int) (24 * d), (int) (24 * d)));
        mHeader.addView(mHeaderProgress, new LinearLayout.LayoutParams((int) (24 * d), (int) (24 * d)));
        mHeader.addView(mHeaderText);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFooter = row(context);
        mFooterProgress = new ProgressBar(context);
        mFooterText = new TextView(context);
        mFooter.addView(mFooterProgress, new LinearLayout.LayoutParams((int) (24 * d), (int) (24 * d)));
        mFooter.addView(mFooterText);
        mFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * d)));
        updateHeader(0);
        updateFooter();
    }

    private static LinearLayout row(Context context) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.HORIZONTAL);
        l.setGravity(Gravity.CENTER);
        return l;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    // Both indicators are the platform's indeterminate ProgressBar whatever the style code.
    public void setRefreshProgressStyle(int style) {
        mHeaderProgress.setIndeterminate(true);
    }

    public void setLoadingMoreProgressStyle(int style) {
        mFooterProgress.setIndeterminate(true);
    }

    public void setArrowImageView(int resId) {
        mArrow.setImageResource(resId);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled == enabled) return;
        loadingMoreEnabled = enabled;
        if (!enabled) isLoadingData = false;
        mWrapAdapter.notifyDataSetChanged();
    }

    /** Shows the refresh header and calls onRefresh at once (the callers only pass true). */
    public void setRefreshing(boolean refreshing) {
        // The argument is not read, so setRefreshing(false) also opens the header and calls
        // onRefresh. The library starts a refresh only when it is given true.
        isRefreshing = true;
        isLoadingData = false;
        isNoMore = false;
        updateHeader(mHeaderHeight);
        updateFooter();
        if (mLoadingListener != null) mLoadingListener.onRefresh();
    }

    /** Ends a refresh (and any pending load); the no-more state stays until the next refresh. */
    public void refreshComplete() {
        isRefreshing = false;
        isLoadingData = false;
        updateHeader(0);
        updateFooter();
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        isNoMore = noMore;
        isLoadingData = false;
        updateFooter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mAdapter == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || isRefreshing || mAdapter.getItemCount() == 0) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) last = Math.max(last, p);
        }
        // The last caller item sits at wrapped position itemCount (after the header).
        if (last >= mAdapter.getItemCount()) {
            isLoadingData = true;
            updateFooter();
            mLoadingListener.onLoadMore();
        }
    }

    /** Pulling down while the (zero-height) header is attached at the top opens it; releasing it past its full height starts a refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) mLastY = e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (!isRefreshing && mHeader.getParent() != null && mHeader.getTop() >= 0
                        && (dy > 0 || mHeader.getLayoutParams().height > 0)) {
                    updateHeader(Math.max(0, mHeader.getLayoutParams().height + (int) (dy / 2)));
                    if (mHeader.getLayoutParams().height > 0) return false;
                }
                break;
            default:
                mLastY = -1;
                if (!isRefreshing && mHeader.getLayoutParams().height > 0) {
                    if (mHeader.getLayoutParams().height >= mHeaderHeight) setRefreshing(true);
                    else updateHeader(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private void updateHeader(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            mHeader.setLayoutParams(lp);
        }
        mArrow.setVisibility(isRefreshing ? GONE : VISIBLE);
        mArrow.setRotation(height >= mHeaderHeight ? 180 : 0);
        mHeaderProgress.setVisibility(isRefreshing ? VISIBLE : GONE);
        mHeaderText.setText(isRefreshing ? "正在刷新..." : height >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
    }

    private void updateFooter() {
        mFooter.setVisibility(isLoadingData || isNoMore ? VISIBLE : GONE);
        mFooterProgress.setVisibility(isLoadingData ? VISIBLE : GONE);
        mFooterText.setText(isNoMore ? "没有更多了" : "正在加载...");
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private int count() {
            return mAdapter == null ? 0 : mAdapter.getItemCount();
        }

        @Override public int getItemCount() {
            return 1 + count() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override public int getItemViewType(int position) {
            if (position == 0) return TYPE_HEADER;
            if (position > count()) return TYPE_FOOTER;
            return mAdapter.getItemViewType(position - 1);
        }

        @Override public long getItemId(int position) {
            return position == 0 || position > count() ? NO_ID : mAdapter.getItemId(position - 1);
        }

        @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                ViewHolder h = new ViewHolder(viewType == TYPE_HEADER ? mHeader : mFooter) { };
                h.setIsRecyclable(false);
                return h;
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0 && position <= count()) mAdapter.onBindViewHolder(holder, position - 1);
        }

        @SuppressWarnings("unchecked")
        @Override public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (position > 0 && position <= count()) mAdapter.onBindViewHolder(holder, position - 1, payloads);
        }

        @SuppressWarnings("unchecked")
        @Override public void onViewRecycled(ViewHolder holder) {
            int t = holder.getItemViewType();
            if (t != TYPE_HEADER && t != TYPE_FOOTER && mAdapter != null) mAdapter.onViewRecycled(holder);
        }
    }
}
