/*
 * Shows the own_feekback layout with baseFragment's default behaviour only.
 */
package com.velrorex.app.view.Fragment;

import com.velrorex.app.R;

public class inquiry_chat_fragment extends baseFragment {
    @Override
    public int getLayout() {
        return R.layout.own_feekback;
    }
}
