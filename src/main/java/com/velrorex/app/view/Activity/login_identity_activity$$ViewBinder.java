/*
 * Binds the identity-selection screen's three views for ButterKnife. bind looks up each required
 * view by id in the source, casts it and stores it in the target's field. unbind sets those same
 * three fields back to null, so the target stops holding the views.
 */
package com.velrorex.app.view.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class login_identity_activity$$ViewBinder<T extends com.velrorex.app.view.Activity.login_identity_activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.position_driver, "field 'driverV'");
    target.driverV = finder.castView(view, R.id.position_driver, "field 'driverV'");
    view = finder.findRequiredView(source, R.id.position_boss, "field 'bossV'");
    target.bossV = finder.castView(view, R.id.position_boss, "field 'bossV'");
    view = finder.findRequiredView(source, R.id.back, "field 'backV'");
    target.backV = finder.castView(view, R.id.back, "field 'backV'");
  }

  @Override
  public void unbind(T target) {

    target.driverV = null;
    target.bossV = null;
    target.backV = null;
  }
}
