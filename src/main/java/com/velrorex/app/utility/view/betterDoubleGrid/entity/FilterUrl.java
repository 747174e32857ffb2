package com.velrorex.app.utility.view.betterDoubleGrid.entity;

/**
 * The last choice made in the drop-down menu: the column (0 品类, 1 距离) and the chosen title.
 * DropMenuAdapter fills it before it calls onFilterDone.
 */
public class FilterUrl {
    private static FilterUrl Instance = null;
    public int position;
    public String positionTitle;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        if (Instance == null) {
            synchronized (FilterUrl.class) {
                if (Instance == null) {
                    Instance = new FilterUrl();
                }
            }
        }
        return Instance;
    }
}
