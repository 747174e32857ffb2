/*
 * Wires the car list screen's views once its layout is inflated. bind stores the list and title
 * views in the activity's fields. It also attaches debounced click listeners, so the back control
 * calls backToNext and the top-right control calls createCarInfor. unbind nulls only the two
 * fields.
 */
package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;

public class own_carInfor$$ViewBinder<T extends own_carInfor> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // id shows up as soon as bind runs.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.topText, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.topText, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.topLeft, "method 'backToNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backToNext();
      }
    });
    view = finder.findRequiredView(source, R.id.topRight, "method 'createCarInfor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.createCarInfor();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.topTitle = null;
  }
}
