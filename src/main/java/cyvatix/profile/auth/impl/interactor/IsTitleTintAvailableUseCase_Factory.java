/*
 * Dagger Factory for IsTitleTintAvailableUseCase. It keeps a Provider of LocaleRepository and, on
 * each get, takes a repository from it and builds the use case through newInstance.
 */
package cyvatix.profile.auth.impl.interactor;

import cyvatix.common.locale.LocaleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsTitleTintAvailableUseCase_Factory implements Factory<IsTitleTintAvailableUseCase> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public IsTitleTintAvailableUseCase_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public IsTitleTintAvailableUseCase get() {
    // Nothing is cached here, so every get call returns a separate use case.
    return newInstance(localeRepositoryProvider.get());
  }

  public static IsTitleTintAvailableUseCase_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new IsTitleTintAvailableUseCase_Factory(localeRepositoryProvider);
  }

  public static IsTitleTintAvailableUseCase newInstance(LocaleRepository localeRepository) {
    return new IsTitleTintAvailableUseCase(localeRepository);
  }
}
