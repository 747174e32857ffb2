/*
 * Runtime-retained qualifier marking the application-wide Context binding in ApplicationModule and
 * ApplicationComponent.
 */
package com.velrorex.app.Dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
