/*
 * Fills the six view fields of inquiry_inquiryDetailAdapter's ViewHolder from an inflated quote
 * row, and clears them again later. bind demands each id, throwing with the field's name if the
 * layout lacks it, and casts the view to the field's type. unbind sets all six fields back to
 * null, so the holder no longer refers to the row's views.
 */
package com.velrorex.app.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class inquiry_inquiryDetailAdapter$ViewHolder$$ViewBinder<T extends inquiry_inquiryDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.addr, "field 'addr'");
    target.addr = finder.castView(view, R.id.addr, "field 'addr'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    // phone and chat take tap listeners in the adapter and are declared as RelativeLayout, so the
    // views with these ids must be of that type for the cast to succeed.
    view = finder.findRequiredView(source, R.id.chat, "field 'chat'");
    target.chat = finder.castView(view, R.id.chat, "field 'chat'");
  }

  @Override public void unbind(T target) {
    target.company = null;
    target.price = null;
    target.addr = null;
    target.distance = null;
    target.phone = null;
    target.chat = null;
  }
}
