/*
 * Shows the acceptance_main layout with only baseFragment's default behaviour.
 */
package com.velrorex.app.view.Fragment;

import com.velrorex.app.R;

public class acceptance_fragment extends baseFragment {

    @Override
    public int getLayout() {
        return R.layout.acceptance_main;
    }
}
