package com.velrorex.app.Dagger.module;

import android.app.Activity;
import android.content.Context;

import com.velrorex.app.Dagger.ActivityContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ActivityContext
    @Provides
    Context providesContext() {
        return mActivity;
    }
}
