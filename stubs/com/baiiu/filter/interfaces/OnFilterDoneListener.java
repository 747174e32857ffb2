// Stand-in for the filter library's OnFilterDoneListener: told when a drop-down menu choice is made.
package com.baiiu.filter.interfaces;

public interface OnFilterDoneListener {
    /** position: the menu (tab) index; positionTitle: the chosen label; urlValue: its value. */
    void onFilterDone(int position, String positionTitle, String urlValue);
}
