package com.velrorex.app.hx.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.informationList, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.informationList, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
