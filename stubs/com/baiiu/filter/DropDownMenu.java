// Stand-in for the filter library's DropDownMenu: a tab row whose tabs open the adapter's menus over the content view.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout: the tab row on top; the child with id mFilterContentView below it; over that content a
 * dimmed layer holding the menu views (one shown at a time). Clicking a tab shows its menu, or
 * closes it when it is already open; clicking the dimmed part closes.
 */
public class DropDownMenu extends RelativeLayout {
    private static final int TAB_TEXT = 0xFF333333, TAB_SELECTED = 0xFFFF6600;

    private final LinearLayout tabRow;
    private final FrameLayout layer, menuContainer;
    private final List<View> menus = new ArrayList<>();
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tabRow = new LinearLayout(context);
        tabRow.setId(View.generateViewId());
        tabRow.setBackgroundColor(Color.WHITE);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(44));
        rowParams.addRule(ALIGN_PARENT_TOP);
        addView(tabRow, rowParams);

        layer = new FrameLayout(context);
        layer.setVisibility(GONE);
        View mask = new View(context);
        mask.setBackgroundColor(0x80000000);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        layer.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        menuContainer = new FrameLayout(context);
        layer.addView(menuContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LayoutParams layerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layerParams.addRule(BELOW, tabRow.getId());
        addView(layer, layerParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = findViewById(R.id.mFilterContentView);
        if (content != null && content.getParent() == this) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp.addRule(BELOW, tabRow.getId());
            content.setLayoutParams(lp);
        }
        layer.bringToFront();
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        tabRow.removeAllViews();
        menuContainer.removeAllViews();
        menus.clear();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TAB_TEXT);
            tab.setText(adapter.getMenuTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == position) close();
                    else open(position);
                }
            });
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            View menu = adapter.getView(i, menuContainer);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = adapter.getBottomMargin(i);
            if (menu.getParent() == null) menuContainer.addView(menu, lp);
            menu.setVisibility(GONE);
            menus.add(menu);
        }
    }

    /** Replaces the text of tab position. */
    public void setPositionIndicatorText(int position, String text) {
        if (position >= 0 && position < tabRow.getChildCount()) {
            ((TextView) tabRow.getChildAt(position)).setText(text);
        }
    }

    /** Hides the open menu; nothing happens when none is open. */
    public void close() {
        if (current < 0) return;
        ((TextView) tabRow.getChildAt(current)).setTextColor(TAB_TEXT);
        // The menu and the dimmed layer disappear at once here, while the library's DropDownMenu
        // plays dismiss animations on both.
        menus.get(current).setVisibility(GONE);
        layer.setVisibility(GONE);
        current = -1;
    }

    private void open(int position) {
        close();
        // The menu and the dimmed layer appear at once, with no slide-in or fade-in animation,
        // unlike the library's DropDownMenu.
        menus.get(position).setVisibility(VISIBLE);
        ((TextView) tabRow.getChildAt(position)).setTextColor(TAB_SELECTED);
        layer.setVisibility(VISIBLE);
        current = position;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
