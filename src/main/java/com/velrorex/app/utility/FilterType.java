/*
 * Plain data holder that pairs a description with a list of child strings.
 */
package com.velrorex.app.utility;

import java.util.List;

public class FilterType {
    public String desc;
    public List<String> child;
}
