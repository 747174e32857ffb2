/*
 * Attaches the views of one message row to its holder. bind finds four views by resource id in the
 * inflated row and casts each into the matching holder field. unbind sets the same four fields
 * back to null so the holder no longer refers to the views.
 */
package com.velrorex.app.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velrorex.app.R;

// Generated code from Butter Knife. Do not modify!
public class messageListAdapter$ViewHolder$$ViewBinder<T extends messageListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The companyName field takes the view with id firstLayer_name. The quoted text names the
    // field in the error raised when that view cannot be found.
    view = finder.findRequiredView(source, R.id.firstLayer_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.firstLayer_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.headerInfor, "field 'headerInfor'");
    target.headerInfor = finder.castView(view, R.id.headerInfor, "field 'headerInfor'");
  }

  @Override public void unbind(T target) {
    target.companyName = null;
    target.time = null;
    target.content = null;
    target.headerInfor = null;
  }
}
