/*
 * Binds InquiryInforPriceChangeActivity's annotated members: bind looks up each view in source,
 * stores topText, topRight and mRecyclerView on the target, and gives topRight and topLeft
 * debouncing listeners that call topRightClick and topLeftClick.
 */
package com.velrorex.app.view.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class InquiryInforPriceChangeActivity$$ViewBinder<T extends InquiryInforPriceChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, and castView puts
    // the view into the field's type.
    view = finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = finder.castView(view, R.id.topText, "field 'topText'");
    view = finder.findRequiredView(source, R.id.topRight, "field 'topRight' and method 'topRightClick'");
    target.topRight = finder.castView(view, R.id.topRight, "field 'topRight'");
    // view still holds topRight here, so this listener goes on the view just stored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.topRightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.topLeft, "method 'topLeftClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.topLeftClick();
      }
    });
  }

  /**
   * topLeft was never stored, so only the three fields are cleared.
   */
  @Override public void unbind(T target) {
    target.topText = null;
    target.topRight = null;
    target.mRecyclerView = null;
  }
}
