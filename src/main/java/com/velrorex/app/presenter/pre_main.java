package com.velrorex.app.presenter;

import android.app.Activity;

import com.velrorex.app.model.md_own;

/**
 * Presenter of the main screen. As a presenterBase it closes the screen on
 * Global_event.ExitToLogin. It starts the load of the user's own information; UUID marks it ready
 * and posts Global_event.InformationRedy, which the tabs wait for.
 */
public class pre_main extends presenterBase {

    public pre_main(Activity mactivity) {
        super(mactivity);
    }

    public interface preCallback {
        void getOwnData();
    }

    public preCallback mcallback = new preCallback() {
        @Override
        public void getOwnData() {
            md_own own = new md_own();
            own.getOwnData();
        }
    };
}
