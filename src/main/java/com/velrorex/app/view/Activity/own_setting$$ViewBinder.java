package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

/**
 * Binds own_setting views by id. findRequiredView fails when an id is absent, so
 * R.layout.own_setting must contain every id used here.
 */
public class own_setting$$ViewBinder<T extends own_setting> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topText, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.topText, "field 'topTitle'");
    // topLeft and topLeftImage get separate listeners that both call backToNext, matching the two
    // ids in its @OnClick.
    view = finder.findRequiredView(source, R.id.topLeft, "method 'backToNext'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its posted reset, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backToNext();
      }
    });
    view = finder.findRequiredView(source, R.id.topLeftImage, "method 'backToNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backToNext();
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'clickShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickShare();
      }
    });
    view = finder.findRequiredView(source, R.id.aboutUsLayout, "method 'clickaboutUsLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickaboutUsLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.feedback, "method 'clickFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickFeedback();
      }
    });
  }

  /**
   * Only the field is cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.topTitle = null;
  }
}
