package com.raltanex.base.ui.activity;

import com.raltanex.base.presenter.view.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTakePhotoActivity_MembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<BaseTakePhotoActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseTakePhotoActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseTakePhotoActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseTakePhotoActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseTakePhotoActivity<T> instance) {
    // Takes one presenter from the provider per call; a repeated injection overwrites the current
    // mPresenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a presenter can be set without a provider; mPresenter must stay visible in this
   * package.
   */
  public static <T extends BasePresenter<?>> void injectMPresenter(
      BaseTakePhotoActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
