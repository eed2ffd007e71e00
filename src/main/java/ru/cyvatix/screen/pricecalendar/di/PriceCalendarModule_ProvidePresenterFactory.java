/*
 * Lets Dagger reach PriceCalendarModule.providePresenter. It keeps the module object itself next
 * to two providers, and each get call builds a new presenter from fresh provider values.
 */
package ru.cyvatix.screen.pricecalendar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * Factory for the price calendar presenter; it delegates to PriceCalendarModule.providePresenter
 * with the repository and device data drawn from their providers.
 */
public final class PriceCalendarModule_ProvidePresenterFactory implements Factory<PriceCalendarPresenter> {
  /**
   * Held as an instance, not a provider, because providePresenter depends on the params and
   * callback this particular module was built with.
   */
  public final PriceCalendarModule module;

  public final Provider<PriceCalendarRepository> repositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public PriceCalendarModule_ProvidePresenterFactory(PriceCalendarModule module,
      Provider<PriceCalendarRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public PriceCalendarPresenter get() {
    // Both providers are asked on every call, so whether the repository is shared follows its own
    // binding.
    return providePresenter(module, repositoryProvider.get(), deviceDataProvider.get());
  }

  public static PriceCalendarModule_ProvidePresenterFactory create(PriceCalendarModule module,
      Provider<PriceCalendarRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new PriceCalendarModule_ProvidePresenterFactory(module, repositoryProvider, deviceDataProvider);
  }

  public static PriceCalendarPresenter providePresenter(PriceCalendarModule instance,
      PriceCalendarRepository repository, DeviceDataProvider deviceDataProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a null presenter fails at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository, deviceDataProvider));
  }
}
