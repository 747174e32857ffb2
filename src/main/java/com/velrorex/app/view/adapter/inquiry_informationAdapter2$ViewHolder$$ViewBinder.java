/*
 * Binds the four views of one notification-menu row into a holder's fields, and clears them again.
 * bind looks up each id in the source view, which ButterKnife makes fail if the id is absent, then
 * casts it to the field's type. unbind nulls the same four fields so the holder stops referring to
 * the row's views.
 */
package com.velrorex.app.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class inquiry_informationAdapter2$ViewHolder$$ViewBinder<T extends inquiry_informationAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a cast to that field's declared type; the quoted text names the
    // field in error messages.
    view = finder.findRequiredView(source, R.id.friendnotify, "field 'friendnotify'");
    target.friendnotify = finder.castView(view, R.id.friendnotify, "field 'friendnotify'");
    view = finder.findRequiredView(source, R.id.unreadlabel, "field 'unreadlabel'");
    target.unreadlabel = finder.castView(view, R.id.unreadlabel, "field 'unreadlabel'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
  }

  @Override
  public void unbind(T target) {
    target.friendnotify = null;
    target.unreadlabel = null;
    target.text = null;
    target.count = null;
  }
}
