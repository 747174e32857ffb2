/*
 * Supplies the panes of the package list's filter menu to the drop-down library. getView builds a
 * two-list category pane or a distance list, and each pick goes through onFilterDone into the
 * shared FilterUrl and on to the listener. The category pane loads its data the first time it
 * becomes visible, guarded by isLoading and isLoaded, and reports waiting, success and failure
 * through an optional GetDataListent.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.inquiry_CategoryBean;
import com.velrorex.app.utility.view.betterDoubleGrid.entity.FilterType;
import com.velrorex.app.utility.view.betterDoubleGrid.entity.FilterUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * The menus of the package list's drop-down: column 0 the categories (left the first level, right
 * the second level of the chosen entry), column 1 the distances. A choice is stored in FilterUrl
 * and then reported to the OnFilterDoneListener. The category data is loaded through
 * UUID.getCagegoryData when the category menu is first shown, so after the own data is ready.
 */
public class DropMenuAdapter implements MenuAdapter {
    private Context mContext;
    private String[] titles;
    private OnFilterDoneListener onFilterDoneListener;
    /**
     * Optional. When it is unset the load still runs; only no progress is reported.
     */
    private GetDataListent mGetDataListent;
    /**
     * Aligned with leftAdapter shifted by one: left row n (n ≥ 1) is categoryList entry n−1,
     * because row 0 is 全部.
     */
    private List<FilterType> categoryList = new ArrayList<>();
    private ArrayAdapter<String> leftAdapter;
    private ArrayAdapter<String> rightAdapter;
    /**
     * isLoading blocks a second request while one is out. isLoaded stops further loads once
     * setCategory has filled the lists.
     */
    private boolean isLoading = false;
    private boolean isLoaded = false;
    /**
     * The distance labels. Every one but "全部" starts with two digits, which package_fragment
     * takes as the distance.
     */
    private String[] distances = {"全部", "10公里", "20公里", "30公里", "50公里"};

    public interface GetDataListent {
        void onSucess(String message);

        void onError(String message);

        void onWaiting(String message);
    }

    public DropMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    public void setGetDataListent(GetDataListent getDataListent) {
        this.mGetDataListent = getDataListent;
    }

    @Override
    public int getMenuCount() {
        // The column count follows titles, but getView only builds positions 0 and 1; any further
        // title gets an empty View.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        switch (position) {
            case 0:
                // Each call builds new views and assigns new objects to the leftAdapter and
                // rightAdapter fields.
                return createCategoryView();
            case 1:
                return createDistanceView();
        }
        return new View(mContext);
    }

    private void onFilterDone(int position, String positionTitle) {
        // FilterUrl is filled before the listener runs, so the listener can also read the choice
        // from it.
        FilterUrl.instance().position = position;
        FilterUrl.instance().positionTitle = positionTitle;
        if (onFilterDoneListener != null)
            onFilterDoneListener.onFilterDone(position, positionTitle, "");
    }

    private View createCategoryView() {
        LinearLayout layout = new LinearLayout(mContext) {
            @Override
            protected void onVisibilityChanged(View changedView, int visibility) {
                super.onVisibilityChanged(changedView, visibility);
                // isShown also checks the ancestors, so the load starts only when the pane is
                // actually on screen, not merely when this layout's own visibility flag changes.
                if (visibility == VISIBLE && isShown())
                    loadCategory();
            }
        };
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        ListView left = new ListView(mContext);
        final ListView right = new ListView(mContext);
        leftAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_activated_1, new ArrayList<String>());
        rightAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<String>());
        left.setAdapter(leftAdapter);
        left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        right.setAdapter(rightAdapter);
        leftAdapter.add("全部");
        left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "全部" and an entry without a second level are chosen at once; otherwise the
                // entry's second level is shown on the right.
                rightAdapter.clear();
                // Example: with server entries A (no children) and B (two children), tapping row 1
                // picks A at once, tapping row 2 lists B's children on the right, and row 0 picks
                // 全部.
                if (position == 0 || categoryList.get(position - 1).child.size() == 0) {
                    // Column 0 is reported for both levels; only the title tells a first-level
                    // pick from a second-level one.
                    onFilterDone(0, leftAdapter.getItem(position));
                } else {
                    rightAdapter.addAll(categoryList.get(position - 1).child);
                }
            }
        });
        right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFilterDone(0, rightAdapter.getItem(position));
            }
        });
        layout.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return layout;
    }

    private void loadCategory() {
        if (isLoaded || isLoading)
            return;
        isLoading = true;
        UUID.getInstance().getCagegoryData(new UUID.Recult() {
            @Override
            public void Waitting() {
                // Callbacks that arrive after the load has ended are ignored because of the
                // isLoading check.
                if (isLoading && mGetDataListent != null)
                    mGetDataListent.onWaiting("");
            }

            @Override
            public void sucess(Object data) {
                // The data is applied whether or not a listener is set; only the notification
                // depends on it.
                setCategory((inquiry_CategoryBean.data) data);
                if (isLoading && mGetDataListent != null) {
                    isLoading = false;
                    mGetDataListent.onSucess("");
                }
                isLoading = false;
            }

            @Override
            public void Error() {
                if (isLoading && mGetDataListent != null) {
                    isLoading = false;
                    mGetDataListent.onError("");
                }
                // An error leaves isLoaded false, so the next time the pane is shown the load is
                // tried again.
                isLoading = false;
            }
        });
    }

    /**
     * The first level goes to the left list after "全部"; a server entry "全部" is not repeated.
     */
    private void setCategory(inquiry_CategoryBean.data data) {
        // A missing payload changes nothing. Because isLoaded stays false, the next show reloads.
        if (data == null || data.getInfo() == null)
            return;
        categoryList.clear();
        leftAdapter.clear();
        rightAdapter.clear();
        // Rebuilding from scratch keeps the left list and categoryList aligned even if data
        // arrives twice.
        leftAdapter.add("全部");
        for (inquiry_CategoryBean.info info : data.getInfo()) {
            if ("全部".equals(info.getId()))
                continue;
            FilterType type = new FilterType();
            type.desc = info.getId();
            type.child = new ArrayList<>();
            if (info.gettwoList() != null) {
                // Only the second-level ids are kept. An entry without a list gets an empty child
                // list, which the left click treats as a direct choice.
                for (inquiry_CategoryBean.twoList two : info.gettwoList())
                    type.child.add(two.getId());
            }
            categoryList.add(type);
            leftAdapter.add(type.desc);
        }
        isLoaded = true;
    }

    private View createDistanceView() {
        ListView list = new ListView(mContext);
        list.setBackgroundColor(0xFFFFFFFF);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, distances);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is passed on unchanged; turning it into a number is left to the
                // listener.
                onFilterDone(1, adapter.getItem(position));
            }
        });
        return list;
    }
}
