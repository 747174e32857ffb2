/*
 * Binds topText, topRight and the recycler view into a systemInformationActivity and connects
 * clicks on topRight and topLeft to topRightClick and topLeftClick. Each lookup uses
 * findRequiredView, so a missing id fails binding, and unbind clears the three fields.
 */
package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;

public class systemInformationActivity$$ViewBinder<T extends systemInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = finder.castView(view, R.id.topText, "field 'topText'");
    // topRight is both kept as a field and given the listener, through the same looked-up view.
    view = finder.findRequiredView(source, R.id.topRight, "field 'topRight' and method 'topRightClick'");
    target.topRight = finder.castView(view, R.id.topRight, "field 'topRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topRightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    // topLeft gets only a listener and no field, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.topLeft, "method 'topLeftClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topLeftClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.topText = null;
    target.topRight = null;
    target.mRecyclerView = null;
  }
}
