/*
 * Splash screen that, 2000 ms after creation, opens the login screen with a slide-in transition
 * and then leaves through keyDownback. The Handler is created in initInCreate, so it posts to the
 * thread that runs that method.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.os.Handler;

import com.velrorex.app.R;
import com.velrorex.app.view.BaseActivity;

public class startActivity extends BaseActivity {
    private Handler handler;

    @Override
    public int getLayout() {
        return R.layout.start;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                JumpToNext();
            }
        }, 2000);

    }

    protected void JumpToNext() {
        Intent intent = new Intent(this, login_activity.class);
        startActivity(intent);
        // The transition override applies to the startActivity call just before it.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        keyDownback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay opens no login screen.
        handler.removeCallbacksAndMessages(null);
    }

}
