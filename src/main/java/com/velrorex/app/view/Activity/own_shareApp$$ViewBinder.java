package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

/**
 * findRequiredView throws when an id is absent, so own_share_app must contain topText, weixin,
 * weixincicle, qqzone, weibo, topLeft and topLeftImage.
 */
public class own_shareApp$$ViewBinder<T extends own_shareApp> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topText, "field 'topTitle'");
    // castView casts the found view to the field's type, TextView.
    target.topTitle = finder.castView(view, R.id.topText, "field 'topTitle'");
    // Each button gets its own debounced listener, so fast repeated taps start one share, not
    // several.
    view = finder.findRequiredView(source, R.id.weixin, "method 'weixinClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.weixinClick();
      }
    });
    view = finder.findRequiredView(source, R.id.weixincicle, "method 'weixincicleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.weixincicleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.qqzone, "method 'qqzoneClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.qqzoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.weibo, "method 'weiboClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.weiboClick();
      }
    });
    // Both back ids call backToNext, matching its two-id @OnClick.
    view = finder.findRequiredView(source, R.id.topLeft, "method 'backToNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backToNext();
      }
    });
    view = finder.findRequiredView(source, R.id.topLeftImage, "method 'backToNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backToNext();
      }
    });
  }

  /**
   * Only topTitle is nulled; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.topTitle = null;
  }
}
