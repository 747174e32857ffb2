/*
 * Runtime-retained Dagger scope: a binding scoped with it is kept once per component instance.
 */
package com.velrorex.app.Dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
