/*
 * Attaches eight holder fields of the profile row to views found by id, and nulls all eight on
 * unbind. Several fields take a view whose id differs from the field name. So an id renamed in the
 * layout has to change both here and in the holder's @Bind annotation.
 */
package com.velrorex.app.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velrorex.app.R;
import com.velrorex.app.utility.circleImageView;

// Generated code from Butter Knife. Do not modify!
public class own_ownAdapter$ViewHolder$$ViewBinder<T extends own_ownAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // companyName is read from the view with id leader, not from a view of the same name.
    view = finder.findRequiredView(source, R.id.leader, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.leader, "field 'companyName'");
    // logo comes from the self_image view, cast to the field's circleImageView type.
    view = finder.findRequiredView(source, R.id.self_image, "field 'logo'");
    target.logo = finder.castView(view, R.id.self_image, "field 'logo'");
    view = finder.findRequiredView(source, R.id.headerInfor, "field 'headerInfor'");
    target.headerInfor = finder.castView(view, R.id.headerInfor, "field 'headerInfor'");
    view = finder.findRequiredView(source, R.id.carInfor, "field 'carInfor'");
    target.carInfor = finder.castView(view, R.id.carInfor, "field 'carInfor'");
    view = finder.findRequiredView(source, R.id.myAttention, "field 'myAttention'");
    target.myAttention = finder.castView(view, R.id.myAttention, "field 'myAttention'");
    view = finder.findRequiredView(source, R.id.mysetting, "field 'mysetting'");
    target.mysetting = finder.castView(view, R.id.mysetting, "field 'mysetting'");
    // nick comes from the firstLayer_name view.
    view = finder.findRequiredView(source, R.id.firstLayer_name, "field 'nick'");
    target.nick = finder.castView(view, R.id.firstLayer_name, "field 'nick'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
  }

  /**
   * Clears the same eight fields that bind set.
   */
  @Override public void unbind(T target) {
    target.companyName = null;
    target.logo = null;
    target.headerInfor = null;
    target.carInfor = null;
    target.myAttention = null;
    target.mysetting = null;
    target.nick = null;
    target.status = null;
  }
}
