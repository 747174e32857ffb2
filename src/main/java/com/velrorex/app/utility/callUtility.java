/*
 * Asks for confirmation in a promptDlg that shows the number. On confirm, it starts an ACTION_CALL
 * intent for "tel:" plus the number, but only if CALL_PHONE is already granted, and then closes
 * the dialog. Cancel just closes the dialog.
 */
package com.velrorex.app.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

public class callUtility {

    public static void DirectDial(final Activity activity, final String number){

        final promptDlg dlg = new promptDlg(activity, "提示", "取消", "确认");
        dlg.setcontent("是否拨打电话：" + number);
        dlg.setListent(new promptDlg.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + number));
                // No permission request is made here. Without the grant, confirming does nothing
                // and the dialog stays open.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED)      {
                    activity.startActivity(callIntent);
                    dlg.cancel();
                }
            }

            @Override
            public void doCancel() {
                dlg.cancel();
            }
        });

        dlg.show();

    }







}
