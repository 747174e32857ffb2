/*
 * Singleton Dagger component built from ApplicationModule. It exposes the Application and the
 * @ApplicationContext Context to dependent components such as FragmentComponent, and injects
 * fields into MyApplication.
 */
package com.velrorex.app.Dagger.component;

import android.app.Application;
import android.content.Context;

import com.velrorex.app.Dagger.ApplicationContext;
import com.velrorex.app.Dagger.module.ApplicationModule;
import com.velrorex.app.view.MyApplication;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    Application application();

    @ApplicationContext
    Context context();

    void inject (MyApplication app);
}
