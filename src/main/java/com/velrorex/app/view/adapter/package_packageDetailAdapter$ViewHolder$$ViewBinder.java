/*
 * Binds the Name and price text views of a package_packageDetailAdapter.ViewHolder by resource id,
 * failing with the quoted field description if either is missing, and sets both back to null on
 * unbind.
 */
package com.velrorex.app.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class package_packageDetailAdapter$ViewHolder$$ViewBinder<T extends package_packageDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Name, "field 'Name'");
    target.Name = finder.castView(view, R.id.Name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  @Override public void unbind(T target) {
    target.Name = null;
    target.price = null;
  }
}
