/*
 * Assigns each dependency of DevSettingsFragment straight into one of the fragment's fields, with
 * one static method per field. Writing instance fields directly works only because those fields
 * are not private and this class shares the fragment's package. Nothing here checks for null or
 * call order: each call simply overwrites its field, and the caller decides which values arrive
 * and in what sequence.
 */
package cyvatix.common.devsettings.ui;

import android.content.SharedPreferences;

import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase;
import cyvatix.common.remoteconfig.RemoteConfig;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.profile.auth.api.LoginInteractor;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;
import ru.cyvatix.utils.AppBuildInfo;

public final class DevSettingsFragment_MembersInjector {
  /**
   * Stores the value as given; a null argument is kept as null and only shows up when the fragment
   * later uses the field.
   */
  public static void injectLoginInteractor(DevSettingsFragment instance,
      LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  /**
   * The component passes a newly built SubscriptionsPreferences here on each injection rather than
   * one shared instance.
   */
  public static void injectSubscriptionsPreferences(DevSettingsFragment instance,
      SubscriptionsPreferences subscriptionsPreferences) {
    instance.subscriptionsPreferences = subscriptionsPreferences;
  }

  public static void injectSharedPreferences(DevSettingsFragment instance,
      SharedPreferences sharedPreferences) {
    // Plain assignment; calling it again replaces the previous reference without any cleanup of
    // the old one.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSearchDataRepository(DevSettingsFragment instance,
      SearchDataRepository searchDataRepository) {
    instance.searchDataRepository = searchDataRepository;
  }

  public static void injectDevSettings(DevSettingsFragment instance, DevSettings devSettings) {
    instance.devSettings = devSettings;
  }

  public static void injectFiltersRepository(DevSettingsFragment instance,
      FiltersRepository filtersRepository) {
    instance.filtersRepository = filtersRepository;
  }

  public static void injectAppBuildInfo(DevSettingsFragment instance, AppBuildInfo appBuildInfo) {
    instance.appBuildInfo = appBuildInfo;
  }

  public static void injectFeatureFlagsOverriddenValueStorage(DevSettingsFragment instance,
      FeatureFlagsOverriddenValueStorage featureFlagsOverriddenValueStorage) {
    instance.featureFlagsOverriddenValueStorage = featureFlagsOverriddenValueStorage;
  }

  public static void injectFeatureFlagsDefaultValueStorage(DevSettingsFragment instance,
      FeatureFlagsDefaultValueStorage featureFlagsDefaultValueStorage) {
    instance.featureFlagsDefaultValueStorage = featureFlagsDefaultValueStorage;
  }

  /**
   * Named after the fragment field localConfig rather than the AbTestLocalConfig type, so a search
   * by type name will not find this setter.
   */
  public static void injectLocalConfig(DevSettingsFragment instance, AbTestLocalConfig localConfig) {
    instance.localConfig = localConfig;
  }

  public static void injectRemoteConfig(DevSettingsFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectDevSettingsRouter(DevSettingsFragment instance,
      DevSettingsRouter devSettingsRouter) {
    instance.devSettingsRouter = devSettingsRouter;
  }

  public static void injectFeatureFlagsRepository(DevSettingsFragment instance,
      FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  /**
   * Stores the use case under the field name copyToClipboard; the component builds a new one for
   * each injection.
   */
  public static void injectCopyToClipboard(DevSettingsFragment instance,
      CopyToClipboardUseCase copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }

  /**
   * The FirebaseInstanceIdInterface is stored as is under the field name
   * firebaseInstanceIdProvider, without any wrapping.
   */
  public static void injectFirebaseInstanceIdProvider(DevSettingsFragment instance,
      FirebaseInstanceIdInterface firebaseInstanceIdProvider) {
    instance.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }
}
