package com.velrorex.app.hx.ui;

import com.velrorex.app.view.adapter.inquiry_informationAdapter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<inquiry_informationAdapter2> mAdapterProvider;

  public MessageFragment_MembersInjector(Provider<inquiry_informationAdapter2> mAdapterProvider) {
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<inquiry_informationAdapter2> mAdapterProvider) {
    return new MessageFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(MessageFragment instance, Provider<inquiry_informationAdapter2> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
