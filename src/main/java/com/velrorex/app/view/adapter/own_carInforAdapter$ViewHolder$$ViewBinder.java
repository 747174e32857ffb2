/*
 * Attaches the carInfor text field of one car row holder to the view with that id, and nulls it on
 * unbind.
 */
package com.velrorex.app.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velrorex.app.R;

// Generated code from Butter Knife. Do not modify!
public class own_carInforAdapter$ViewHolder$$ViewBinder<T extends own_carInforAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carInfor, "field 'carInfor'");
    target.carInfor = finder.castView(view, R.id.carInfor, "field 'carInfor'");
  }

  @Override public void unbind(T target) {
    target.carInfor = null;
  }
}
