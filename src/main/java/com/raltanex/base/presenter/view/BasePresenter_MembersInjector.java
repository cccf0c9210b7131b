package com.raltanex.base.presenter.view;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<Context> contextProvider;

  public BasePresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<Context> contextProvider) {
    return new BasePresenter_MembersInjector<T>(contextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // Calls the provider once per injection and hands the result to injectContext.
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, so BasePresenter.context must stay visible in this package.
   */
  public static <T extends BaseView> void injectContext(BasePresenter<T> instance,
      Context context) {
    instance.context = context;
  }
}
