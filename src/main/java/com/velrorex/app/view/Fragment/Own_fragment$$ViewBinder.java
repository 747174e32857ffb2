/*
 * Binds and unbinds the four annotated view fields of Own_fragment. bind looks up each required
 * view by id in the source and casts it to its field type. unbind sets the same four fields back
 * to null so the fragment stops holding its views.
 */
package com.velrorex.app.view.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class Own_fragment$$ViewBinder<T extends Own_fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so the
    // inflated layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.topLeftImage, "field 'mbackImage'");
    target.mbackImage = finder.castView(view, R.id.topLeftImage, "field 'mbackImage'");
    view = finder.findRequiredView(source, R.id.topLeft, "field 'mback'");
    target.mback = finder.castView(view, R.id.topLeft, "field 'mback'");
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.topText, "field 'mtopTitle'");
    target.mtopTitle = finder.castView(view, R.id.topText, "field 'mtopTitle'");
  }

  @Override public void unbind(T target) {
    target.mbackImage = null;
    target.mback = null;
    target.mRecyclerView = null;
    target.mtopTitle = null;
  }
}
