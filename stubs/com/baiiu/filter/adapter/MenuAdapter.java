// Stand-in for the filter library's MenuAdapter: what DropDownMenu asks of the app for its tabs and menus.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {
    /** Number of tabs / menus. */
    int getMenuCount();

    /** Text of the tab at position. */
    String getMenuTitle(int position);

    /** Space in px left free under the menu at position (the dimmed content shows there). */
    int getBottomMargin(int position);

    /** The menu view for position, built for parentContainer; DropDownMenu adds it there if it has no parent yet. */
    View getView(int position, FrameLayout parentContainer);
}
