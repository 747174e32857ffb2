package com.velrorex.app.Dagger.component;

import com.velrorex.app.hx.ui.MessageFragment;
import com.velrorex.app.view.Activity.InquiryInforPriceChangeActivity;
import com.velrorex.app.view.Activity.systemInformationActivity;

/**
 * Injection targets of the activity-scoped graph; FragmentComponent extends it.
 */
public interface ActivityComponent {
    void inject(systemInformationActivity activity);

    void inject(InquiryInforPriceChangeActivity activity);

    void inject(MessageFragment fragment);
}
