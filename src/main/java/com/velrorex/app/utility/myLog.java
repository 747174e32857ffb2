/*
 * Holds one shared, reassignable log tag string, which starts as "test".
 */
package com.velrorex.app.utility;

public class myLog {
    public static String TAG = "test";
}
