/*
 * Connects the feedback screen's title and text field to the activity and wires the submit control
 * to submitClick. Both the back control and its image go to backToNext. unbind clears the two
 * fields but leaves the listeners on the views.
 */
package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class own_feedback$$ViewBinder<T extends own_feedback> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topText, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.topText, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // bind throws if the layout has no submit view, because this method binding is required.
    view = finder.findRequiredView(source, R.id.submit, "method 'submitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submitClick();
      }
    });
    view = finder.findRequiredView(source, R.id.topLeft, "method 'backToNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backToNext();
      }
    });
    // This is a second, separate listener on topLeftImage, so tapping either the back area or its
    // icon leaves the screen.
    view = finder.findRequiredView(source, R.id.topLeftImage, "method 'backToNext'");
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
    target.content = null;
  }
}
