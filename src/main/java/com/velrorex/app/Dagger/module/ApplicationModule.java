/*
 * Dagger module that hands out the one MyApplication it was built with, both as Application and as
 * a qualified Context.
 */
package com.velrorex.app.Dagger.module;

import android.app.Application;
import android.content.Context;

import com.velrorex.app.Dagger.ApplicationContext;
import com.velrorex.app.view.MyApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    protected final MyApplication mApplication;

    public ApplicationModule(MyApplication app) {
        mApplication = app;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    /**
     * Returns the same object as provideApplication. The qualifier keeps this binding apart from
     * other Context bindings.
     */
    @ApplicationContext
    @Provides
    Context providesContext() {
        return mApplication;
    }

}
