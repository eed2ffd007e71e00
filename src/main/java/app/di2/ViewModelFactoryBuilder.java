package app.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Builds the ViewModelProvider.Factory of the flights graph over its map of view model providers,
 * through FlightsModule.provideViewModelFactory.
 */
public final class ViewModelFactoryBuilder {
  private ViewModelFactoryBuilder() {
  }

  public static ViewModelProvider.Factory build(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideViewModelFactory(viewModels));
  }
}
