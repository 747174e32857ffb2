/*
 * Binds the four views of a systemInformationAdapter.ViewHolder: self_image to image,
 * firstLayer_name to companyName, time to time and priceItem to priceList. Each lookup fails with
 * the quoted field description when its id is missing from the row layout. unbind sets all four
 * fields back to null.
 */
package com.velrorex.app.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorex.app.R;
import com.velrorex.app.utility.circleImageView;

public class systemInformationAdapter$ViewHolder$$ViewBinder<T extends systemInformationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.self_image, "field 'image'");
    target.image = finder.castView(view, R.id.self_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.firstLayer_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.firstLayer_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.priceItem, "field 'priceList'");
    target.priceList = finder.castView(view, R.id.priceItem, "field 'priceList'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.companyName = null;
    target.time = null;
    target.priceList = null;
  }
}
