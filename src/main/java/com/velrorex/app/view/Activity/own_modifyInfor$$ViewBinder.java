/*
 * Connects own_modifyInfor to its inflated layout. bind looks up each required view in source and
 * stores the ones backed by fields on target. Every view except the title gets a debounced click
 * listener that forwards to the matching handler. Editable fields get handlers that show the
 * cursor, read-only ones get handlers that only toast, and the save and back buttons get handlers
 * but no field. unbind clears the nine stored views.
 */
package com.velrorex.app.view.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class own_modifyInfor$$ViewBinder<T extends com.velrorex.app.view.Activity.own_modifyInfor> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is the only view bound without a listener. findRequiredView throws, quoting the
    // description, if the id is missing from source.
    view = finder.findRequiredView(source, R.id.topText, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.topText, "field 'topTitle'");
    // The nichen id is stored in the field nicheng. Its handler only turns the cursor on, and
    // SaveClick turns it off again.
    view = finder.findRequiredView(source, R.id.nichen, "field 'nicheng' and method 'nichengClick'");
    target.nicheng = finder.castView(view, R.id.nichen, "field 'nicheng'");
    // DebouncingOnClickListener drops further clicks on any debounced view until the main loop has
    // processed the first one, so a quick double tap runs a handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.nichengClick();
        }
      });
    // The companyName view is wired to companyNameClick, which only shows the read-only toast.
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName' and method 'companyNameClick'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.companyNameClick();
        }
      });
    // principal and principalTel follow the same pattern as nicheng: a tap only enables the
    // cursor.
    view = finder.findRequiredView(source, R.id.principal, "field 'principal' and method 'principalClick'");
    target.principal = finder.castView(view, R.id.principal, "field 'principal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.principalClick();
        }
      });
    view = finder.findRequiredView(source, R.id.principalTel, "field 'principalTel' and method 'principalTelClick'");
    target.principalTel = finder.castView(view, R.id.principalTel, "field 'principalTel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.principalTelClick();
        }
      });
    // addrxiangxi and address are text views whose handlers only show the not-allowed toast, as
    // companyName's does.
    view = finder.findRequiredView(source, R.id.addrxiangxi, "field 'addrxiangxi' and method 'addrxiangxiClick'");
    target.addrxiangxi = finder.castView(view, R.id.addrxiangxi, "field 'addrxiangxi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addrxiangxiClick();
        }
      });
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'addressClick'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addressClick();
        }
      });
    // The field is summeny but its handler is remarkClick, so the two names differ here.
    view = finder.findRequiredView(source, R.id.summeny, "field 'summeny' and method 'remarkClick'");
    target.summeny = finder.castView(view, R.id.summeny, "field 'summeny'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.remarkClick();
        }
      });
    // The logo id maps to the field logoImag. Tapping it starts image picking in the activity.
    view = finder.findRequiredView(source, R.id.logo, "field 'logoImag' and method 'logoClick'");
    target.logoImag = finder.castView(view, R.id.logo, "field 'logoImag'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.logoClick();
        }
      });
    // save and topLeft have handlers but no fields, which is why unbind does not mention them.
    view = finder.findRequiredView(source, R.id.save, "method 'SaveClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.SaveClick();
        }
      });
    view = finder.findRequiredView(source, R.id.topLeft, "method 'backToNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.backToNext();
        }
      });
  }

  /**
   * Nulls the views stored in bind. The listeners attached there still hold target.
   */
  @Override public void unbind(T target) {
    target.topTitle = null;
    target.nicheng = null;
    target.companyName = null;
    target.principal = null;
    target.principalTel = null;
    target.addrxiangxi = null;
    target.address = null;
    target.summeny = null;
    target.logoImag = null;
  }
}
