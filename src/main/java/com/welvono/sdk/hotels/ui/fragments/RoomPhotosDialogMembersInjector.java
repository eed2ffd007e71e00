package com.welvono.sdk.hotels.ui.fragments;

/**
 * Sets only the view-model factory field of a RoomPhotosDialog.
 */
public final class RoomPhotosDialogMembersInjector implements n3.a_2<RoomPhotosDialog> {
  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  public RoomPhotosDialogMembersInjector(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call returns a fresh injector around the given source.
   */
  public static n3.a_2<RoomPhotosDialog> create(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new RoomPhotosDialogMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomPhotosDialog instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(RoomPhotosDialog instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A new value is fetched from the source on every injection. The field holds whatever get()
   * returns, null included.
   */
  public void injectFields(RoomPhotosDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
