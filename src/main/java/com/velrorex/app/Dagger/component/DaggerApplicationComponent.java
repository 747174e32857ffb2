package com.velrorex.app.Dagger.component;

import android.app.Application;
import android.content.Context;

import com.velrorex.app.Dagger.module.ApplicationModule;
import com.velrorex.app.Dagger.module.ApplicationModule_ProvideApplicationFactory;
import com.velrorex.app.Dagger.module.ApplicationModule_ProvidesContextFactory;
import com.velrorex.app.presenter.InquiryPresenter;
import com.velrorex.app.presenter.InquiryPresenter_Factory;
import com.velrorex.app.presenter.MainPresenter;
import com.velrorex.app.presenter.MainPresenter_Factory;
import com.velrorex.app.view.MyApplication;
import com.velrorex.app.view.MyApplication_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for ApplicationComponent: InquiryPresenter and MainPresenter are singletons
 * of the graph.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> providesContextProvider;

  private Provider<InquiryPresenter> inquiryPresenterProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MyApplication> myApplicationMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);
    this.providesContextProvider =
        ApplicationModule_ProvidesContextFactory.create(builder.applicationModule);
    this.inquiryPresenterProvider =
        DoubleCheck.provider(
            InquiryPresenter_Factory.create(MembersInjectors.<InquiryPresenter>noOp()));
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(), inquiryPresenterProvider));
    this.myApplicationMembersInjector = MyApplication_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return providesContextProvider.get();
  }

  @Override
  public void inject(MyApplication app) {
    myApplicationMembersInjector.injectMembers(app);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
