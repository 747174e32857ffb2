/*
 * Shows the own_modify layout using only baseFragment's default behaviour.
 */
package com.velrorex.app.view.Fragment;

import com.velrorex.app.R;

public class inquiry_information_fragment extends baseFragment {
    @Override
    public int getLayout() {
        return R.layout.own_modify;
    }
}
