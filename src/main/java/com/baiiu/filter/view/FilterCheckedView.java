/*
 * Marker interface for views with a checked state, adding nothing to Checkable.
 */
package com.baiiu.filter.view;

import android.widget.Checkable;

public interface FilterCheckedView extends Checkable {
}
