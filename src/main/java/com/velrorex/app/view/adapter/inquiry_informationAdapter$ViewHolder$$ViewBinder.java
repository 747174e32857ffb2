/*
 * Fills the ViewHolder's row container, unread dot and title text from a row view after inflation,
 * and unbind clears all three.
 */
package com.velrorex.app.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class inquiry_informationAdapter$ViewHolder$$ViewBinder<T extends com.velrorex.app.view.adapter.inquiry_informationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.friendnotify, "field 'friendnotify'");
    // The row container is stored as a plain View, so no cast is needed.
    target.friendnotify = view;
    view = finder.findRequiredView(source, R.id.unreadlabel, "field 'unreadlabel'");
    target.unreadlabel = finder.castView(view, R.id.unreadlabel, "field 'unreadlabel'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.friendnotify = null;
    target.unreadlabel = null;
    target.text = null;
  }
}
