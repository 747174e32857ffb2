package com.velrorex.app.utility;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具: shows a short toast.
 */
public class TaostUtility {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
