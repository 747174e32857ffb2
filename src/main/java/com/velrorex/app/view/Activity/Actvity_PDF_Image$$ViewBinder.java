/*
 * Links Actvity_PDF_Image's @OnClick method: bind finds the fragment_cycle_viewpager view in
 * source and sends its clicks to back2PreClick through a debouncing listener.
 */
package com.velrorex.app.view.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class Actvity_PDF_Image$$ViewBinder<T extends Actvity_PDF_Image> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string describes the binding in the error raised if the view is absent.
    view = finder.findRequiredView(source, R.id.fragment_cycle_viewpager, "method 'back2PreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.back2PreClick();
      }
    });
  }

  /**
   * No fields were bound, so there is nothing to clear.
   */
  @Override public void unbind(T target) {
  }
}
