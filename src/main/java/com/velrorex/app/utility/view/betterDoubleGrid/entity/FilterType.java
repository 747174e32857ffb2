/*
 * Public holder pairing a description with its list of child strings.
 */
package com.velrorex.app.utility.view.betterDoubleGrid.entity;

import java.util.List;

public class FilterType {
    public String desc;
    public List<String> child;//全部子项
}
