/*
 * Holds the InquiryPresenter given at construction in a public field, so callers of MainPresenter
 * can reach that presenter's callbacks.
 */
package com.velrorex.app.presenter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainPresenter extends BaseUiPresenter<InquiryPresenter.MainUi> {
    public interface MainUi extends BaseUiPresenter.Ui {
    }

    public InquiryPresenter mInquiryPresenter;

    @Inject
    public MainPresenter(InquiryPresenter mInquiryPresenter) {
        this.mInquiryPresenter = mInquiryPresenter;
    }


}
