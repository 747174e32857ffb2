/*
 * Binds views from a layout source into the fields of a package_detail_activity and connects four
 * views to its click methods. bind looks up each id with findRequiredView, which fails when the
 * layout lacks that id, and casts the view into its field. For chat, attentionlayout, topLeft and
 * PhoneImageLayout it attaches a DebouncingOnClickListener that calls chatClick, attentionClick,
 * topBack or phoneImageClick. unbind later clears the ten field references.
 */
package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;

public class package_detail_activity$$ViewBinder<T extends package_detail_activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = finder.castView(view, R.id.topText, "field 'topText'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.Name, "field 'Name'");
    target.Name = finder.castView(view, R.id.Name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.addr, "field 'addr'");
    target.addr = finder.castView(view, R.id.addr, "field 'addr'");
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    // One lookup serves both the chat field and its listener, so the same view gets the cast and
    // the click handler.
    view = finder.findRequiredView(source, R.id.chat, "field 'chat' and method 'chatClick'");
    target.chat = finder.castView(view, R.id.chat, "field 'chat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatClick();
      }
    });
    view = finder.findRequiredView(source, R.id.attention, "field 'attention'");
    target.attention = finder.castView(view, R.id.attention, "field 'attention'");
    // attentionlayout, topLeft and PhoneImageLayout are looked up only to attach listeners and are
    // kept in no field, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.attentionlayout, "method 'attentionClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.topLeft, "method 'topBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topBack();
      }
    });
    view = finder.findRequiredView(source, R.id.PhoneImageLayout, "method 'phoneImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneImageClick();
      }
    });
  }

  /**
   * Only field references are cleared here; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.topText = null;
    target.logo = null;
    target.company = null;
    target.distance = null;
    target.Name = null;
    target.address = null;
    target.addr = null;
    target.mRecyclerView = null;
    target.chat = null;
    target.attention = null;
  }
}
