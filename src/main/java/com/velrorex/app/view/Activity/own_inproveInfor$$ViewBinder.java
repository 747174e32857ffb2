/*
 * Connects own_inproveInfor to its inflated layout. bind looks up each required view in source and
 * stores it in the matching field of target. For the back button, the ok button and the address
 * row, it also attaches a debounced click listener that calls the target's handler. unbind later
 * clears the stored fields, but the three listeners stay on their views.
 */
package com.velrorex.app.view.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class own_inproveInfor$$ViewBinder<T extends com.velrorex.app.view.Activity.own_inproveInfor> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, quoting the given description in
    // its message. Every view looked up here must therefore exist in the layout the activity
    // inflates.
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.CarNumber, "field 'mcarNumber'");
    target.mcarNumber = finder.castView(view, R.id.CarNumber, "field 'mcarNumber'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.addr, "field 'addr'");
    target.addr = finder.castView(view, R.id.addr, "field 'addr'");
    view = finder.findRequiredView(source, R.id.xiangxiaddr, "field 'xiangxiaddr'");
    target.xiangxiaddr = finder.castView(view, R.id.xiangxiaddr, "field 'xiangxiaddr'");
    view = finder.findRequiredView(source, R.id.topText, "field 'mtopTitle'");
    target.mtopTitle = finder.castView(view, R.id.topText, "field 'mtopTitle'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both and only the field cast follows.
    view = finder.findRequiredView(source, R.id.topLeft, "field 'mback' and method 'backclick'");
    target.mback = finder.castView(view, R.id.topLeft, "field 'mback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.backclick();
        }
      });
    view = finder.findRequiredView(source, R.id.ok, "field 'mok' and method 'okclick'");
    target.mok = finder.castView(view, R.id.ok, "field 'mok'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.okclick();
        }
      });
    // The address row has a handler but no field, so only a listener is attached here and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.addrLayout, "method 'AddrLayoutOnclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.AddrLayoutOnclick();
        }
      });
  }

  /**
   * Nulls the nine fields set in bind so the activity stops holding its views. The listeners
   * attached in bind still reference target.
   */
  @Override public void unbind(T target) {
    target.companyName = null;
    target.mcarNumber = null;
    target.phone = null;
    target.name = null;
    target.addr = null;
    target.xiangxiaddr = null;
    target.mtopTitle = null;
    target.mback = null;
    target.mok = null;
  }
}
