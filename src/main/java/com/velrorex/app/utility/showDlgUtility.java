/*
 * Creates and shows a dialog whose window displays the progress layout with its frame animation
 * running, and returns it so the caller can dismiss it.
 */
package com.velrorex.app.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.velrorex.app.R;

public class showDlgUtility
{
    public static AlertDialog getShowDlg_fullScreen_circleAnimation(Activity activity, boolean isClickMiss)
    {
        AlertDialog.Builder ab = new AlertDialog.Builder(activity);
        AlertDialog dlg = ab.create();
        // isClickMiss alone decides whether touching outside the dialog cancels it.
        if (isClickMiss == true)
        {
            dlg.setCanceledOnTouchOutside(true);
        }
        else
        {
            dlg.setCanceledOnTouchOutside(false);
        }


        View mlayout = activity.getLayoutInflater().inflate(R.layout.dialog_progressbar, null);
        ImageView circleimg = (ImageView) mlayout.findViewById(R.id.iv_dialog_img);
        if (circleimg != null)
        {
            // The cast requires the image's drawable to be an AnimationDrawable.
            AnimationDrawable animationDrawable = (AnimationDrawable) circleimg.getDrawable();
            animationDrawable.start();
        }
        dlg.show();

        Window window = dlg.getWindow();
        // The inflated layout replaces the window's content only after show() has run.
        window.setContentView(mlayout);

        return dlg;
    }
}
