/*
 * Writes four collaborators straight into the matching fields of a ContactsFragment, one static
 * method per field: the profile storage, profile repository, settings repository and profile
 * interactor. Each method only assigns, with no null check, so any field that is never injected
 * keeps its previous value.
 */
package ru.cyvatix.screen.contacts;

import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;

public final class ContactsFragment_MembersInjector {
  public static void injectProfileStorage(ContactsFragment instance,
      ProfileStorage profileStorage) {
    instance.profileStorage = profileStorage;
  }

  public static void injectProfileRepository(ContactsFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectSettingsRepository(ContactsFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectProfileInteractor(ContactsFragment instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
