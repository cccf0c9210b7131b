package com.draronia.jingcai.fragment.index;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IndexViewModel key string. It keeps no state, so one shared instance serves all
 * callers.
 */
public final class IndexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IndexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates that instance lazily, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(IndexViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IndexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
