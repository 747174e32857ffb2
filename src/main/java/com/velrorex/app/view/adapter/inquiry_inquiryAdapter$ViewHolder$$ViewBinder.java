/*
 * Copies view references from an inflated row of inquiry_inquiryAdapter into the fields of its
 * ViewHolder, and clears them again later. ButterKnife.bind in the holder's constructor reaches
 * bind, which looks up each id under source and stores the view in the matching field. unbind
 * later sets all twenty of those fields back to null. The string passed with each lookup only
 * names the field in the error raised for a missing or wrongly typed view, so a layout lacking any
 * of these ids fails when the holder is built, not when the row is drawn.
 */
package com.velrorex.app.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorex.app.R;

public class inquiry_inquiryAdapter$ViewHolder$$ViewBinder<T extends inquiry_inquiryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first demands the view by id, which throws if the row layout has none. It then casts
   * the view to the declared type of the target field, so a layout change that swaps a widget's
   * class shows up here as a cast failure naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.baojia, "field 'baojia'");
    target.baojia = finder.castView(view, R.id.baojia, "field 'baojia'");
    view = finder.findRequiredView(source, R.id.inquiryLabel, "field 'inquiryLabel'");
    target.inquiryLabel = finder.castView(view, R.id.inquiryLabel, "field 'inquiryLabel'");
    view = finder.findRequiredView(source, R.id.pinlei, "field 'pinlei'");
    target.pinlei = finder.castView(view, R.id.pinlei, "field 'pinlei'");
    view = finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
    target.miaoshu = finder.castView(view, R.id.miaoshu, "field 'miaoshu'");
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
    target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.image4, "field 'image4'");
    target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
    view = finder.findRequiredView(source, R.id.image5, "field 'image5'");
    target.image5 = finder.castView(view, R.id.image5, "field 'image5'");
    view = finder.findRequiredView(source, R.id.image6, "field 'image6'");
    target.image6 = finder.castView(view, R.id.image6, "field 'image6'");
    view = finder.findRequiredView(source, R.id.attention, "field 'attention'");
    target.attention = finder.castView(view, R.id.attention, "field 'attention'");
    // The five dividers are stored as plain View, so no cast is made and a widget of any type
    // carrying these ids is accepted.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
    // Field name and id differ here: R.id.imageLayout fills mimageLayout, and the error text uses
    // the field name.
    view = finder.findRequiredView(source, R.id.imageLayout, "field 'mimageLayout'");
    target.mimageLayout = finder.castView(view, R.id.imageLayout, "field 'mimageLayout'");
    view = finder.findRequiredView(source, R.id.firstLayout, "field 'firstLayout'");
    target.firstLayout = finder.castView(view, R.id.firstLayout, "field 'firstLayout'");
    view = finder.findRequiredView(source, R.id.secendLayout, "field 'secendLayout'");
    target.secendLayout = finder.castView(view, R.id.secendLayout, "field 'secendLayout'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views, so any use of these fields
   * before the next bind meets null.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.baojia = null;
    target.inquiryLabel = null;
    target.pinlei = null;
    target.miaoshu = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.attention = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.mimageLayout = null;
    target.firstLayout = null;
    target.secendLayout = null;
  }
}
