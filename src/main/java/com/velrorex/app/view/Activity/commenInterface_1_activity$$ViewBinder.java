/*
 * Wires the views of commenInterface_1_activity for ButterKnife. bind looks up each id in the
 * source, casts it to the type of the matching field and stores it on the target. It then hooks
 * clicks on the protocal view to the target's protocalClick method. unbind clears the same eleven
 * fields, so the target holds no views afterwards.
 */
package com.velrorex.app.view.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrorex.app.R;

/**
 * Typed to the activity or a subclass, so the field assignments below compile against its
 * package-visible members.
 */
public class commenInterface_1_activity$$ViewBinder<T extends commenInterface_1_activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source, and the quoted label names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.textView3, "field 'Codes'");
    target.Codes = finder.castView(view, R.id.textView3, "field 'Codes'");
    view = finder.findRequiredView(source, R.id.phoneEdit, "field 'phone'");
    target.phone = finder.castView(view, R.id.phoneEdit, "field 'phone'");
    view = finder.findRequiredView(source, R.id.CodesEdit, "field 'enterCodes'");
    target.enterCodes = finder.castView(view, R.id.CodesEdit, "field 'enterCodes'");
    view = finder.findRequiredView(source, R.id.pwd, "field 'newPasswd'");
    target.newPasswd = finder.castView(view, R.id.pwd, "field 'newPasswd'");
    view = finder.findRequiredView(source, R.id.confirmPwd, "field 'Confirm'");
    target.Confirm = finder.castView(view, R.id.confirmPwd, "field 'Confirm'");
    view = finder.findRequiredView(source, R.id.ok, "field 'Ok'");
    target.Ok = finder.castView(view, R.id.ok, "field 'Ok'");
    view = finder.findRequiredView(source, R.id.topLeft, "field 'back'");
    target.back = finder.castView(view, R.id.topLeft, "field 'back'");
    view = finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = finder.castView(view, R.id.topText, "field 'topText'");
    view = finder.findRequiredView(source, R.id.confirmPwdLayout, "field 'confirmPwdLayout'");
    target.confirmPwdLayout = finder.castView(view, R.id.confirmPwdLayout, "field 'confirmPwdLayout'");
    view = finder.findRequiredView(source, R.id.protocalLayout, "field 'protocalLayout'");
    target.protocalLayout = finder.castView(view, R.id.protocalLayout, "field 'protocalLayout'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    // The protocal view is looked up only for its click handler and is never stored on a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.protocal, "method 'protocalClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Delegates to the activity, which opens the user-agreement web page.
        target.protocalClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to its views; the listener on the protocal
    // view is left in place.
    target.Codes = null;
    target.phone = null;
    target.enterCodes = null;
    target.newPasswd = null;
    target.Confirm = null;
    target.Ok = null;
    target.back = null;
    target.topText = null;
    target.confirmPwdLayout = null;
    target.protocalLayout = null;
    target.check = null;
  }
}
