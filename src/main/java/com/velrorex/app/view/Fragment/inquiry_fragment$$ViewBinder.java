/*
 * Binds inquiry_fragment's nine annotated views by id, casting each to its field type, and routes
 * clicks on the addInqury view to addInquryClick. unbind clears those nine fields but leaves the
 * click listener on the view.
 */
package com.velrorex.app.view.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class inquiry_fragment$$ViewBinder<T extends inquiry_fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description if its id is missing, so the layout
    // must contain all nine ids.
    view = finder.findRequiredView(source, R.id.inquiry_inquiry, "field 'inquiry'");
    target.inquiry = finder.castView(view, R.id.inquiry_inquiry, "field 'inquiry'");
    view = finder.findRequiredView(source, R.id.inquiryLabel, "field 'inquiryLabel'");
    target.inquiryLabel = finder.castView(view, R.id.inquiryLabel, "field 'inquiryLabel'");
    view = finder.findRequiredView(source, R.id.chat, "field 'chat'");
    target.chat = finder.castView(view, R.id.chat, "field 'chat'");
    view = finder.findRequiredView(source, R.id.chatLable, "field 'chatLable'");
    target.chatLable = finder.castView(view, R.id.chatLable, "field 'chatLable'");
    view = finder.findRequiredView(source, R.id.information, "field 'information'");
    target.information = finder.castView(view, R.id.information, "field 'information'");
    view = finder.findRequiredView(source, R.id.informationLable, "field 'informationLable'");
    target.informationLable = finder.castView(view, R.id.informationLable, "field 'informationLable'");
    view = finder.findRequiredView(source, R.id.selectLayout, "field 'selectLayout'");
    target.selectLayout = finder.castView(view, R.id.selectLayout, "field 'selectLayout'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The description names both a field and a method because this one view feeds the addInqury
    // field and the click handler.
    view = finder.findRequiredView(source, R.id.addInqury, "field 'addInqury' and method 'addInquryClick'");
    target.addInqury = finder.castView(view, R.id.addInqury, "field 'addInqury'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches addInquryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.addInquryClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.inquiry = null;
    target.inquiryLabel = null;
    target.chat = null;
    target.chatLable = null;
    target.information = null;
    target.informationLable = null;
    target.selectLayout = null;
    target.content = null;
    target.addInqury = null;
  }
}
