package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;

public class inquiry_inquiryDetail$$ViewBinder<T extends inquiry_inquiryDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the layout lacks this id, so every bound id must exist in
    // inquiry_detail.
    View attentionView = (View) finder.findRequiredView(source, R.id.attention, "field 'attention'");
    // castView throws if the view is not of the field's declared type.
    target.attention = (RelativeLayout) finder.castView(attentionView, R.id.attention, "field 'attention'");
    View imageLayoutView = (View) finder.findRequiredView(source, R.id.imageLayout, "field 'imageLayout'");
    target.imageLayout = (LinearLayout) finder.castView(imageLayoutView, R.id.imageLayout, "field 'imageLayout'");
    View pinleiView = (View) finder.findRequiredView(source, R.id.pinlei, "field 'pinlei'");
    target.pinlei = (TextView) finder.castView(pinleiView, R.id.pinlei, "field 'pinlei'");
    View miaoshuView = (View) finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
    target.miaoshu = (TextView) finder.castView(miaoshuView, R.id.miaoshu, "field 'miaoshu'");
    View timeView = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(timeView, R.id.time, "field 'time'");
    View listView = (View) finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (XRecyclerView) finder.castView(listView, R.id.list, "field 'mRecyclerView'");
    View image1View = (View) finder.findRequiredView(source, R.id.image1, "field 'image1' and method 'imageLayoutClick'");
    target.image1 = (ImageView) finder.castView(image1View, R.id.image1, "field 'image1'");
    // DebouncingOnClickListener ignores further clicks until the reset posted by the first click
    // has run, so a quick double tap opens the viewer once.
    image1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All six images share one handler, which tells them apart by view id.
        target.imageLayoutClick(p0);
      }
    });
    View image2View = (View) finder.findRequiredView(source, R.id.image2, "field 'image2' and method 'imageLayoutClick'");
    target.image2 = (ImageView) finder.castView(image2View, R.id.image2, "field 'image2'");
    image2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View image3View = (View) finder.findRequiredView(source, R.id.image3, "field 'image3' and method 'imageLayoutClick'");
    target.image3 = (ImageView) finder.castView(image3View, R.id.image3, "field 'image3'");
    image3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View image4View = (View) finder.findRequiredView(source, R.id.image4, "field 'image4' and method 'imageLayoutClick'");
    target.image4 = (ImageView) finder.castView(image4View, R.id.image4, "field 'image4'");
    image4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View image5View = (View) finder.findRequiredView(source, R.id.image5, "field 'image5' and method 'imageLayoutClick'");
    target.image5 = (ImageView) finder.castView(image5View, R.id.image5, "field 'image5'");
    image5View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View image6View = (View) finder.findRequiredView(source, R.id.image6, "field 'image6' and method 'imageLayoutClick'");
    target.image6 = (ImageView) finder.castView(image6View, R.id.image6, "field 'image6'");
    image6View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View topTextView = (View) finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = (TextView) finder.castView(topTextView, R.id.topText, "field 'topText'");
    // topLeft is bound only for its click listener and has no field.
    View topLeftView = (View) finder.findRequiredView(source, R.id.topLeft, "method 'backClick'");
    topLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.attention = null;
    target.imageLayout = null;
    target.pinlei = null;
    target.miaoshu = null;
    target.time = null;
    target.mRecyclerView = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.topText = null;
  }
}
