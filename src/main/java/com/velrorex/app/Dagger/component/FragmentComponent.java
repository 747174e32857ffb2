/*
 * Per-activity component that inherits ActivityComponent's methods and builds on
 * ApplicationComponent's exposed bindings plus ActivityModule.
 */
package com.velrorex.app.Dagger.component;

import com.velrorex.app.Dagger.PerActivity;
import com.velrorex.app.Dagger.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface FragmentComponent extends ActivityComponent {

}
