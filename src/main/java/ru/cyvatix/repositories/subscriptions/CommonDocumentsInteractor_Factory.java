/*
 * Supplies CommonDocumentsInteractor instances through Dagger's Factory interface. The five
 * providers are stored at construction. Each get() asks every one of them for a fresh value and
 * hands the results to newInstance, which calls the constructor. Nothing is cached here, so each
 * get() builds a new interactor. create() wraps the same five providers in a factory. newInstance
 * lets callers build an interactor from values they already hold, without going through providers.
 */
package ru.cyvatix.repositories.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class CommonDocumentsInteractor_Factory implements Factory<CommonDocumentsInteractor> {
  public final Provider<CountryRepository> countryRepositoryProvider;

  public final Provider<DocumentsRepository> documentsRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Which preferences file this SharedPreferences refers to is decided by whatever binds the
   * provider; the factory passes it on as is.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public CommonDocumentsInteractor_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommonDocumentsInteractor get() {
    // The argument order must match the constructor call in newInstance: country, documents,
    // profile storage, profile repository, preferences. The types all differ, so a swapped pair
    // would not compile. Keeping the order aligned still keeps each value tied to the provider
    // that produced it.
    return newInstance(countryRepositoryProvider.get(), documentsRepositoryProvider.get(), profileStorageProvider.get(), profileRepositoryProvider.get(), preferencesProvider.get());
  }

  public static CommonDocumentsInteractor_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CommonDocumentsInteractor_Factory(countryRepositoryProvider, documentsRepositoryProvider, profileStorageProvider, profileRepositoryProvider, preferencesProvider);
  }

  public static CommonDocumentsInteractor newInstance(CountryRepository countryRepository, DocumentsRepository documentsRepository, ProfileStorage profileStorage, ProfileRepository profileRepository, SharedPreferences preferences) {
    return new CommonDocumentsInteractor(countryRepository, documentsRepository, profileStorage, profileRepository, preferences);
  }
}
