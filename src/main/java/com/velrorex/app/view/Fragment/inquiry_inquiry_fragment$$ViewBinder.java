/*
 * Binds inquiry_inquiry_fragment's single list field to the view with id list, failing with the
 * quoted description if it is absent. unbind clears that field.
 */
package com.velrorex.app.view.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class inquiry_inquiry_fragment$$ViewBinder<T extends inquiry_inquiry_fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
