package com.velrorex.app.utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框: a title, a content text and one or two buttons. A null cancel text shows only the
 * confirm button.
 */
public class promptDlg extends Dialog {
    private TextView content;
    private ClickListenerInterface listener;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    public promptDlg(Context context, String title, String cancelText, String confirmText) {
        super(context);
        setTitle(title);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 30, 40, 30);
        root.setBackgroundColor(Color.WHITE);
        content = new TextView(context);
        content.setTextColor(Color.BLACK);
        content.setGravity(Gravity.CENTER);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        if (cancelText != null) {
            Button cancel = new Button(context);
            cancel.setText(cancelText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.doCancel();
                }
            });
            buttons.addView(cancel);
        }
        Button confirm = new Button(context);
        confirm.setText(confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.doConfirm();
            }
        });
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    public void setcontent(String text) {
        content.setText(text);
    }

    public void setListent(ClickListenerInterface listener) {
        this.listener = listener;
    }
}
