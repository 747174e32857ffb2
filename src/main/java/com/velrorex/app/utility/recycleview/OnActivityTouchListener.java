/*
 * Callback through which a MotionEvent is passed to a listener.
 */
package com.velrorex.app.utility.recycleview;

import android.view.MotionEvent;

/**
 * 触摸事件回调
 */
public interface OnActivityTouchListener {

    void getTouchCoordinates(MotionEvent ev);
}
