/*
 * Wraps the info graph's map from view model class to view model provider in a
 * ViewModelProvider.Factory. The map is fetched from its provider on each get().
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Wraps the info graph's map of view model providers in a factory through
 * InfoModule.provideViewModelFactory; unscoped, so every get() gives a new factory.
 */
public final class MapViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Holds providers, not view models, so a view model is built only when the factory is asked for
   * its class.
   */
  private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  public MapViewModelFactory(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is fetched on every call, so a change in its bindings is seen by the next factory
    // made.
    return provideFactory(viewModelsProvider.get());
  }

  public static MapViewModelFactory create(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new MapViewModelFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory provideFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    // A null factory from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InfoModule.INSTANCE.provideViewModelFactory(viewModels));
  }
}
