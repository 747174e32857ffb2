/*
 * Looks up each of nine views in a package_mainAdapter.ViewHolder's source by resource id and
 * stores it in the matching holder field, and unbind sets the same nine fields back to null.
 * findRequiredView fails with the quoted field description when an id is missing from the row
 * layout. castView turns the found View into the declared type of the field it is assigned to.
 */
package com.velrorex.app.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class package_mainAdapter$ViewHolder$$ViewBinder<T extends package_mainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    // The label id fills the pinlei field, so the description names the field, not the id.
    view = finder.findRequiredView(source, R.id.label, "field 'pinlei'");
    target.pinlei = finder.castView(view, R.id.label, "field 'pinlei'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.attention, "field 'attention'");
    target.attention = finder.castView(view, R.id.attention, "field 'attention'");
    view = finder.findRequiredView(source, R.id.attentionlayout, "field 'attentionlayout'");
    target.attentionlayout = finder.castView(view, R.id.attentionlayout, "field 'attentionlayout'");
    view = finder.findRequiredView(source, R.id.chat, "field 'chat'");
    target.chat = finder.castView(view, R.id.chat, "field 'chat'");
    view = finder.findRequiredView(source, R.id.click, "field 'click'");
    target.click = finder.castView(view, R.id.click, "field 'click'");
  }

  /**
   * Clears every reference set in bind, so the holder no longer points at its row views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.logo = null;
    target.company = null;
    target.pinlei = null;
    target.price = null;
    target.distance = null;
    target.attention = null;
    target.attentionlayout = null;
    target.chat = null;
    target.click = null;
  }
}
