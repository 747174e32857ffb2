/*
 * Binds the views of inquiry_inquiryDetail to its fields, wires its click handlers, and clears
 * those fields again. bind looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on target. The six image views and topLeft also get click listeners
 * that call back into target. unbind nulls the thirteen view fields that bind assigned and leaves
 * the listeners on the views untouched, so it must only run after bind has been called on the same
 * target.
 */
package com.velrorex.app.view.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class inquiry_inquiryDetail$$ViewBinder<T extends inquiry_inquiryDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description if the id is absent from source, so a
   * layout missing any of these ids fails here, before the activity uses its fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View attentionView = finder.findRequiredView(source, R.id.attention, "field 'attention'");
    target.attention = finder.castView(attentionView, R.id.attention, "field 'attention'");
    View imageLayoutView = finder.findRequiredView(source, R.id.imageLayout, "field 'imageLayout'");
    target.imageLayout = finder.castView(imageLayoutView, R.id.imageLayout, "field 'imageLayout'");
    View pinleiView = finder.findRequiredView(source, R.id.pinlei, "field 'pinlei'");
    target.pinlei = finder.castView(pinleiView, R.id.pinlei, "field 'pinlei'");
    View miaoshuView = finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
    target.miaoshu = finder.castView(miaoshuView, R.id.miaoshu, "field 'miaoshu'");
    View timeView = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(timeView, R.id.time, "field 'time'");
    // The id is list but the field is mRecyclerView; the description names the field so a lookup
    // failure points at the right member.
    View listView = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(listView, R.id.list, "field 'mRecyclerView'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    View image1View = finder.findRequiredView(source, R.id.image1, "field 'image1' and method 'imageLayoutClick'");
    target.image1 = finder.castView(image1View, R.id.image1, "field 'image1'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run, across all such listeners, so a quick double tap does not open the viewer
    // twice.
    image1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so imageLayoutClick can tell the six images apart by id;
        // all six listeners share that one method.
        target.imageLayoutClick(p0);
      }
    });
    View image2View = finder.findRequiredView(source, R.id.image2, "field 'image2' and method 'imageLayoutClick'");
    target.image2 = finder.castView(image2View, R.id.image2, "field 'image2'");
    image2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View image3View = finder.findRequiredView(source, R.id.image3, "field 'image3' and method 'imageLayoutClick'");
    target.image3 = finder.castView(image3View, R.id.image3, "field 'image3'");
    image3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View image4View = finder.findRequiredView(source, R.id.image4, "field 'image4' and method 'imageLayoutClick'");
    target.image4 = finder.castView(image4View, R.id.image4, "field 'image4'");
    image4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View image5View = finder.findRequiredView(source, R.id.image5, "field 'image5' and method 'imageLayoutClick'");
    target.image5 = finder.castView(image5View, R.id.image5, "field 'image5'");
    image5View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View image6View = finder.findRequiredView(source, R.id.image6, "field 'image6' and method 'imageLayoutClick'");
    target.image6 = finder.castView(image6View, R.id.image6, "field 'image6'");
    image6View.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageLayoutClick(p0);
      }
    });
    View topTextView = finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = finder.castView(topTextView, R.id.topText, "field 'topText'");
    // topLeft gets only a listener and no field, so unbind has nothing to clear for it.
    View topLeftView = finder.findRequiredView(source, R.id.topLeft, "method 'backClick'");
    topLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to its views; any call that touches them
   * after this would hit null.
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
