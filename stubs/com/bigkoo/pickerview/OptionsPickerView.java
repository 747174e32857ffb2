// Stand-in for Android-PickerView's OptionsPickerView: a dialog of up to three linked NumberPicker wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheels show getPickerViewText() of IPickerViewData items, else toString(). With linkage the
 * second wheel lists o2.get(first) and the third o3.get(first).get(second); a missing level hides
 * its wheel. "确定" reports the three indexes to the listener and closes; "取消" only closes.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Dialog dialog;
    private final TextView title;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF333333);
        Button ok = new Button(context);
        ok.setText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (linkage) refresh(level + 1);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
            }
        });
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        this.linkage = linkage;
        refresh(0);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        wheels[2].setWrapSelectorWheel(cyclic3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] sel = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            wheels[i].setValue(Math.max(0, Math.min(sel[i], wheels[i].getMaxValue())));
            refresh(i + 1);
        }
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    /** Refills the wheel of the given level and those under it from the current selection, at index 0. */
    private void refresh(int level) {
        for (int i = level; i < 3; i++) {
            List<T> list = itemsAt(i);
            NumberPicker w = wheels[i];
            w.setVisibility(list == null ? View.GONE : View.VISIBLE);
            String[] labels = new String[list == null || list.isEmpty() ? 1 : list.size()];
            labels[0] = "";
            for (int k = 0; list != null && k < list.size(); k++) {
                T t = list.get(k);
                labels[k] = t instanceof IPickerViewData ? ((IPickerViewData) t).getPickerViewText() : String.valueOf(t);
            }
            w.setDisplayedValues(null);
            w.setMinValue(0);
            w.setMaxValue(labels.length - 1);
            w.setDisplayedValues(labels);
            w.setValue(0);
        }
    }

    private List<T> itemsAt(int level) {
        int a = linkage ? wheels[0].getValue() : 0, b = linkage ? wheels[1].getValue() : 0;
        if (level == 0) return items1;
        if (level == 1) return items2 == null || a >= items2.size() ? null : items2.get(a);
        if (items3 == null || a >= items3.size() || b >= items3.get(a).size()) return null;
        return items3.get(a).get(b);
    }
}
