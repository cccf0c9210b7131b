package com.draronia.jingcai.data.repository;

import com.draronia.jingcai.data.api.ServiceApiMine;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineRepository_Factory implements Factory<MineRepository> {
  private final Provider<ServiceApiMine> serviceManagerProvider;

  public MineRepository_Factory(Provider<ServiceApiMine> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public MineRepository get() {
    // The provider is queried on each call, so each repository receives whatever ServiceApiMine
    // the provider returns at that moment.
    return newInstance(serviceManagerProvider.get());
  }

  public static MineRepository_Factory create(Provider<ServiceApiMine> serviceManagerProvider) {
    return new MineRepository_Factory(serviceManagerProvider);
  }

  public static MineRepository newInstance(ServiceApiMine serviceManager) {
    return new MineRepository(serviceManager);
  }
}
