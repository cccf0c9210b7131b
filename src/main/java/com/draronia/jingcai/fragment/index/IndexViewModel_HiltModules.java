package com.draronia.jingcai.fragment.index;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The string key must equal IndexViewModel's full class name in both modules below, or the map
 * entry and the key set no longer match.
 */
public final class IndexViewModel_HiltModules {
  private IndexViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts IndexViewModel into the ViewModel map under its class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.draronia.jingcai.fragment.index.IndexViewModel")
    public abstract ViewModel binds(IndexViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to a set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.draronia.jingcai.fragment.index.IndexViewModel";    }
  }
}
