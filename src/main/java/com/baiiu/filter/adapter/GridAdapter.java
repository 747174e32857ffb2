/*
 * Inflates a three-radio-button row for each list position and reuses recycled rows through a
 * FilterItemHolder kept in the view's tag. New rows are passed once to initCheckedTextView, which
 * does nothing unless a subclass overrides it. Subclasses must implement provideText to turn an
 * item into a string.
 */
package com.baiiu.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.baiiu.filter.R;

import java.util.List;

public abstract class GridAdapter<T> extends BaseBaseAdapter<T> {

  private final LayoutInflater inflater;

  public GridAdapter(List<T> list, Context context) {
    super(list, context);

    inflater = LayoutInflater.from(context);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    FilterItemHolder holder;
    // Only a null convertView inflates and looks up the buttons. A recycled view already carries
    // its holder in the tag, so findViewById is skipped.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_3_grid, parent, false);

      holder = new FilterItemHolder();
      holder.bt1 = (RadioButton) convertView.findViewById(R.id.bt1);
      holder.bt2 = (RadioButton) convertView.findViewById(R.id.bt2);
      holder.bt3 = (RadioButton) convertView.findViewById(R.id.bt3);
      // Runs once per newly inflated row, before the tag is set.
      initCheckedTextView(convertView);
      convertView.setTag(holder);
    } else {
      holder = (FilterItemHolder) convertView.getTag();
    }
    T t = list.get(position);
    return convertView;
  }

  protected void initCheckedTextView(View convertView) {

  }

  public abstract String provideText(T t);

  public static class FilterItemHolder {
    RadioButton bt1, bt2, bt3;
  }
}
