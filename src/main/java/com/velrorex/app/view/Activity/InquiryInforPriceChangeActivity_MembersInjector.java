/*
 * Fills InquiryInforPriceChangeActivity's @Inject field mAdapter by calling get() on an adapter
 * Provider once per injection.
 */
package com.velrorex.app.view.Activity;

import com.velrorex.app.view.adapter.inquiry_informationChangePriceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryInforPriceChangeActivity_MembersInjector implements MembersInjector<InquiryInforPriceChangeActivity> {
  private final Provider<inquiry_informationChangePriceAdapter> mAdapterProvider;

  public InquiryInforPriceChangeActivity_MembersInjector(Provider<inquiry_informationChangePriceAdapter> mAdapterProvider) {  
    // This null check is a Java assert, so it runs only when assertions are enabled.
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<InquiryInforPriceChangeActivity> create(Provider<inquiry_informationChangePriceAdapter> mAdapterProvider) {  
      return new InquiryInforPriceChangeActivity_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(InquiryInforPriceChangeActivity instance) {  
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Same assignment, with the provider passed on each call and no null check on instance.
   */
  public static void injectMAdapter(InquiryInforPriceChangeActivity instance, Provider<inquiry_informationChangePriceAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
