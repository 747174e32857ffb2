/*
 * Binds the create-car screen's title, save control and plate-number field into the activity. It
 * attaches debounced click listeners so the save control calls saveClick and the back control
 * calls backToNext. unbind clears the three fields.
 */
package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class own_create_carInfor$$ViewBinder<T extends own_create_carInfor> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topText, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.topText, "field 'topTitle'");
    // One lookup serves both the topRight field and its click handler, so the same view is cast to
    // the field and then given the listener.
    view = finder.findRequiredView(source, R.id.topRight, "field 'topRight' and method 'saveClick'");
    target.topRight = finder.castView(view, R.id.topRight, "field 'topRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.saveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.CarNumber, "field 'carNumber'");
    target.carNumber = finder.castView(view, R.id.CarNumber, "field 'carNumber'");
    view = finder.findRequiredView(source, R.id.topLeft, "method 'backToNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backToNext();
      }
    });
  }

  @Override public void unbind(T target) {
    target.topTitle = null;
    target.topRight = null;
    target.carNumber = null;
  }
}
