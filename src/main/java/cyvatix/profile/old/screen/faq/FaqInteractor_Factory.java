/*
 * Dagger factory for FaqInteractor. It keeps a provider for each of the three constructor
 * arguments and, on each get, pulls a value from every provider and builds a new interactor, so
 * instances are shared only if the providers share them.
 */
package cyvatix.profile.old.screen.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class FaqInteractor_Factory implements Factory<FaqInteractor> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<DeviceDataProvider> deviceDataProvider;

  private final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public FaqInteractor_Factory(Provider<FaqRepository> faqRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  @Override
  public FaqInteractor get() {
    // Arguments are drawn in constructor order: repository, device data, identification prefs.
    return newInstance(faqRepositoryProvider.get(), deviceDataProvider.get(), userIdentificationPrefsProvider.get());
  }

  public static FaqInteractor_Factory create(Provider<FaqRepository> faqRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new FaqInteractor_Factory(faqRepositoryProvider, deviceDataProvider, userIdentificationPrefsProvider);
  }

  /**
   * newInstance constructs directly from ready values, for callers that already hold the
   * dependencies.
   */
  public static FaqInteractor newInstance(FaqRepository faqRepository,
      DeviceDataProvider deviceDataProvider, UserIdentificationPrefs userIdentificationPrefs) {
    return new FaqInteractor(faqRepository, deviceDataProvider, userIdentificationPrefs);
  }
}
