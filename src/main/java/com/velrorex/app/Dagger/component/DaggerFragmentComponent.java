package com.velrorex.app.Dagger.component;

import android.content.Context;

import com.velrorex.app.Dagger.module.ActivityModule;
import com.velrorex.app.Dagger.module.ActivityModule_ProvidesContextFactory;
import com.velrorex.app.hx.ui.MessageFragment;
import com.velrorex.app.hx.ui.MessageFragment_MembersInjector;
import com.velrorex.app.view.Activity.InquiryInforPriceChangeActivity;
import com.velrorex.app.view.Activity.InquiryInforPriceChangeActivity_MembersInjector;
import com.velrorex.app.view.Activity.systemInformationActivity;
import com.velrorex.app.view.Activity.systemInformationActivity_MembersInjector;
import com.velrorex.app.view.adapter.inquiry_informationAdapter2;
import com.velrorex.app.view.adapter.inquiry_informationAdapter2_Factory;
import com.velrorex.app.view.adapter.inquiry_informationChangePriceAdapter;
import com.velrorex.app.view.adapter.inquiry_informationChangePriceAdapter_Factory;
import com.velrorex.app.view.adapter.messageListAdapter;
import com.velrorex.app.view.adapter.messageListAdapter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for FragmentComponent: every injection gets new adapters built on the
 * activity's Context.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Context> providesContextProvider;

  private Provider<messageListAdapter> messageListAdapterProvider;

  private MembersInjector<systemInformationActivity> systemInformationActivityMembersInjector;

  private Provider<inquiry_informationChangePriceAdapter>
      inquiry_informationChangePriceAdapterProvider;

  private MembersInjector<InquiryInforPriceChangeActivity>
      inquiryInforPriceChangeActivityMembersInjector;

  private Provider<inquiry_informationAdapter2> inquiry_informationAdapter2Provider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providesContextProvider =
        ActivityModule_ProvidesContextFactory.create(builder.activityModule);
    this.messageListAdapterProvider =
        messageListAdapter_Factory.create(
            MembersInjectors.<messageListAdapter>noOp(), providesContextProvider);
    this.systemInformationActivityMembersInjector =
        systemInformationActivity_MembersInjector.create(messageListAdapterProvider);
    this.inquiry_informationChangePriceAdapterProvider =
        inquiry_informationChangePriceAdapter_Factory.create(
            MembersInjectors.<inquiry_informationChangePriceAdapter>noOp(),
            providesContextProvider);
    this.inquiryInforPriceChangeActivityMembersInjector =
        InquiryInforPriceChangeActivity_MembersInjector.create(
            inquiry_informationChangePriceAdapterProvider);
    this.inquiry_informationAdapter2Provider =
        inquiry_informationAdapter2_Factory.create(
            MembersInjectors.<inquiry_informationAdapter2>noOp(), providesContextProvider);
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(inquiry_informationAdapter2Provider);
  }

  @Override
  public void inject(systemInformationActivity activity) {
    systemInformationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InquiryInforPriceChangeActivity activity) {
    inquiryInforPriceChangeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public FragmentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
