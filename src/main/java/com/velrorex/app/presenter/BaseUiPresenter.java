/*
 * Keeps a set of attached Ui objects for a presenter. attachUi rejects a null or already-attached
 * Ui and then calls the populateUi hook, and detachUi requires the Ui to be attached.
 */
package com.velrorex.app.presenter;

import com.google.common.base.Preconditions;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BaseUiPresenter<U extends BaseUiPresenter.Ui> {
    protected ConcurrentLinkedQueue<U> mUis = new ConcurrentLinkedQueue<>();

    public interface Ui {
    }

    public void attachUi(U ui) {
        Preconditions.checkArgument(ui != null, "传入的Ui不能为空");
        Preconditions.checkState(!mUis.contains(ui), "该ui已经绑定");
        mUis.add(ui);
        populateUi(ui);//默认实现什么也不干
    }


    protected void populateUi(U ui) {

    }

    public final void detachUi(U ui) {
        Preconditions.checkState(mUis.contains(ui), "ui已经解除绑定");
        mUis.remove(ui);
    }


}
