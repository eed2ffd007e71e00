/*
 * Hands a RoomPhotosDialog its view-model factory, taken from a provider stored at construction,
 * each time injectMembers runs.
 */
package com.welvono.sdk.hotels.ui.fragments;

public final class RoomPhotosDialogMembersInjector implements dagger.MembersInjector<RoomPhotosDialog> {
  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public RoomPhotosDialogMembersInjector(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<RoomPhotosDialog> create(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RoomPhotosDialogMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomPhotosDialog instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(RoomPhotosDialog instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    // Writes to vmFactory, the dialog's own field name, even though the setter and provider use
    // viewModelFactory.
    instance.vmFactory = viewModelFactory;
  }

  public void injectFields(RoomPhotosDialog instance) {
    // get() is called on every injection, so the provider decides whether dialogs share one
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
