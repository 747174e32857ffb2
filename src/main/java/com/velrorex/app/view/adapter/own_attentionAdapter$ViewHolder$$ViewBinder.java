/*
 * Attaches the logo, Name and ok fields of one followed-entry row holder to the views with those
 * ids, and nulls all three on unbind.
 */
package com.velrorex.app.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velrorex.app.R;
import com.velrorex.app.utility.circleImageView;

// Generated code from Butter Knife. Do not modify!
public class own_attentionAdapter$ViewHolder$$ViewBinder<T extends own_attentionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is cast to the field's type, so the logo view in the layout must be a
    // circleImageView.
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.Name, "field 'Name'");
    target.Name = finder.castView(view, R.id.Name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.ok, "field 'ok'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'");
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.Name = null;
    target.ok = null;
  }
}
