/*
 * Binds the followed-list screen's views for ButterKnife. bind finds each required view by id and
 * casts it into the target's field. It also sends debounced clicks on the search icon to
 * searchClick and clicks on the top-left view to backToNext. unbind sets the five fields back to
 * null.
 */
package com.velrorex.app.view.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class own_attention$$ViewBinder<T extends com.velrorex.app.view.Activity.own_attention> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The search icon is both a field and a click source, so one lookup serves both uses and the
    // description names both.
    view = finder.findRequiredView(source, R.id.serchr_logo, "field 'search' and method 'searchClick'");
    target.search = finder.castView(view, R.id.serchr_logo, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.searchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.searchTest, "field 'searchTest'");
    target.searchTest = finder.castView(view, R.id.searchTest, "field 'searchTest'");
    view = finder.findRequiredView(source, R.id.topText, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.topText, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.topRight, "field 'topRight'");
    target.topRight = finder.castView(view, R.id.topRight, "field 'topRight'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    // topLeft has no field in the target. It is looked up only to attach the back listener, which
    // is why it is absent from unbind.
    view = finder.findRequiredView(source, R.id.topLeft, "method 'backToNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.backToNext();
      }
    });
  }

  @Override
  public void unbind(T target) {

    target.search = null;
    target.searchTest = null;
    target.topTitle = null;
    target.topRight = null;
    target.mRecyclerView = null;
  }
}
