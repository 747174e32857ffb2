/*
 * Links the fragment's list, drop-down menu and search box to their views in the layout, and sends
 * taps on the search logo to searchClick. bind must run before the fragment reads those fields;
 * unbind clears them so the fragment drops the old views.
 */
package com.velrorex.app.view.Fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.R;

public class package_fragment$$ViewBinder<T extends com.velrorex.app.view.Fragment.package_fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list field is found under the id mFilterContentView; the quoted text only names the
    // field in the error raised when a required view is missing.
    view = finder.findRequiredView(source, R.id.mFilterContentView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mFilterContentView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    view = finder.findRequiredView(source, R.id.searchTest, "field 'searchTest'");
    target.searchTest = finder.castView(view, R.id.searchTest, "field 'searchTest'");
    view = finder.findRequiredView(source, R.id.serchr_logo, "method 'searchClick'");
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap starts a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.dropDownMenu = null;
    target.searchTest = null;
  }
}
