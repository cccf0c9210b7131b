package com.draronia.jingcai.fragment.index;

import com.draronia.jingcai.data.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls repositoryProvider on every get, so each call builds a new IndexViewModel with whatever
 * repository the provider returns.
 */
public final class IndexViewModel_Factory implements Factory<IndexViewModel> {
  private final Provider<MineRepository> repositoryProvider;

  public IndexViewModel_Factory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndexViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IndexViewModel_Factory create(Provider<MineRepository> repositoryProvider) {
    return new IndexViewModel_Factory(repositoryProvider);
  }

  /**
   * Creates the view model directly from a given repository, with no provider involved.
   */
  public static IndexViewModel newInstance(MineRepository repository) {
    return new IndexViewModel(repository);
  }
}
