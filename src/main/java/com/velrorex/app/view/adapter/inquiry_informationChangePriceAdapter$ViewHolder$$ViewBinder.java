/*
 * Binds the five views of a price-change row into a holder's fields, and clears them again. bind
 * finds each required id in the source, which fails if the id is absent, then casts it to the
 * field's type. unbind nulls the same fields so the holder stops referring to the row's views.
 */
package com.velrorex.app.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorex.app.R;
import com.velrorex.app.utility.circleImageView;

public class inquiry_informationChangePriceAdapter$ViewHolder$$ViewBinder<T extends inquiry_informationChangePriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and field names differ here: self_image fills image, firstLayer_name fills companyName,
    // and priceItem fills priceList.
    view = finder.findRequiredView(source, R.id.self_image, "field 'image'");
    target.image = finder.castView(view, R.id.self_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.firstLayer_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.firstLayer_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.priceItem, "field 'priceList'");
    target.priceList = finder.castView(view, R.id.priceItem, "field 'priceList'");
    view = finder.findRequiredView(source, R.id.headerInfor, "field 'headerInfor'");
    target.headerInfor = finder.castView(view, R.id.headerInfor, "field 'headerInfor'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.companyName = null;
    target.time = null;
    target.priceList = null;
    target.headerInfor = null;
  }
}
