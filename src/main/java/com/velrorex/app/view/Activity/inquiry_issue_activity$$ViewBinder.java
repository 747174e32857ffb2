/*
 * Connects the inquiry screen's layout to its fields and click handlers. Each view is looked up by
 * id in source and stored in the matching target field where one exists, and clickable views get a
 * listener that forwards to a target method. bind must run before the target uses any of these
 * fields, and unbind sets those fields back to null.
 */
package com.velrorex.app.view.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

public class inquiry_issue_activity$$ViewBinder<T extends inquiry_issue_activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description string when the id is not in source, so the
   * layout must contain every id listed here. castView casts to each field's declared type:
   * TextView for pinlei, EditText for zhongliang and miaoshu, and ImageView for the six image
   * slots.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pinlei, "field 'pinleishow' and method 'pinLeiClick'");
    target.pinleishow = finder.castView(view, R.id.pinlei, "field 'pinleishow'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on the category label reaches pinLeiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinLeiClick();
      }
    });
    view = finder.findRequiredView(source, R.id.zhongliang, "field 'zhongliang'");
    target.zhongliang = finder.castView(view, R.id.zhongliang, "field 'zhongliang'");
    view = finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
    target.miaoshu = finder.castView(view, R.id.miaoshu, "field 'miaoshu'");
    view = finder.findRequiredView(source, R.id.image1, "field 'image1' and method 'ImageOnclick'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    // All six image views forward to one handler and pass the clicked view p0, so ImageOnclick
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image2, "field 'image2' and method 'ImageOnclick'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image3, "field 'image3' and method 'ImageOnclick'");
    target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image4, "field 'image4' and method 'ImageOnclick'");
    target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image5, "field 'image5' and method 'ImageOnclick'");
    target.image5 = finder.castView(view, R.id.image5, "field 'image5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image6, "field 'image6' and method 'ImageOnclick'");
    target.image6 = finder.castView(view, R.id.image6, "field 'image6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageGridView, "field 'imageGridView'");
    target.imageGridView = finder.castView(view, R.id.imageGridView, "field 'imageGridView'");
    view = finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = finder.castView(view, R.id.topText, "field 'topText'");
    // topLeft, text and ok are bound only for their clicks and have no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.topLeft, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text, "method 'sampleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sampleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ok, "method 'okClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
  }

  /**
   * Only the eleven fields are set to null; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.pinleishow = null;
    target.zhongliang = null;
    target.miaoshu = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.imageGridView = null;
    target.topText = null;
  }
}
