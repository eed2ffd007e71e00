/*
 * Supplies the developer-settings fragment with its collaborators, all taken from a parent
 * AppComponent passed to the Factory. inject hands off to injectDevSettingsFragment, which fetches
 * each dependency from appComponent at call time and writes it into the fragment through
 * DevSettingsFragment_MembersInjector. SubscriptionsPreferences, DevSettingsRouter and
 * CopyToClipboardUseCase are built here by wrapping one AppComponent value each. Nothing is
 * cached, so every injection asks the parent again and gets freshly built wrappers.
 */
package cyvatix.common.devsettings.di;

import android.content.SharedPreferences;

import cyvatix.common.android.clipboard.domain.ClipboardRepository;
import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase;
import cyvatix.common.devsettings.ui.DevSettingsFragment;
import cyvatix.common.devsettings.ui.DevSettingsFragment_MembersInjector;
import cyvatix.common.devsettings.ui.DevSettingsRouter;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.remoteconfig.RemoteConfig;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.profile.auth.api.LoginInteractor;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Preconditions;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerDevSettingsComponent implements DevSettingsComponent {
  /**
   * Parent component that every dependency here is read from; set once by the constructor, which
   * only the Factory calls, after a null check.
   */
  public final AppComponent appComponent;

  private DaggerDevSettingsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static DevSettingsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Wraps the parent's SharedPreferences in a new SubscriptionsPreferences on each call;
   * checkNotNullFromComponent throws a NullPointerException if the parent returns null instead of
   * passing the null on.
   */
  public final SubscriptionsPreferences subscriptionsPreferences() {
    return new SubscriptionsPreferences(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  /**
   * Builds a new router around the parent's AppRouter each time it is called, so two injections
   * get two distinct router objects.
   */
  public final DevSettingsRouter devSettingsRouter() {
    return new DevSettingsRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  /**
   * Same pattern for the clipboard: a new use case per call, wrapping whatever ClipboardRepository
   * the parent returns at that moment.
   */
  public final CopyToClipboardUseCase copyToClipboardUseCase() {
    return new CopyToClipboardUseCase(Preconditions.checkNotNullFromComponent(appComponent.clipboardRepository()));
  }

  /**
   * Sets fifteen fields in sequence and returns the same instance it was given. If any parent
   * method yields null, the null check throws at that step and every field after it stays unset.
   * SharedPreferences is requested from the parent twice, once inside subscriptionsPreferences()
   * and once directly here.
   */
  public final DevSettingsFragment injectDevSettingsFragment(DevSettingsFragment instance) {
    DevSettingsFragment_MembersInjector.injectLoginInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.loginInteractor()));
    DevSettingsFragment_MembersInjector.injectSubscriptionsPreferences(instance, subscriptionsPreferences());
    DevSettingsFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    DevSettingsFragment_MembersInjector.injectSearchDataRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()));
    DevSettingsFragment_MembersInjector.injectDevSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.devSettings()));
    DevSettingsFragment_MembersInjector.injectFiltersRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.filtersRepository()));
    DevSettingsFragment_MembersInjector.injectAppBuildInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
    DevSettingsFragment_MembersInjector.injectFeatureFlagsOverriddenValueStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagsOverriddenValueStorage()));
    DevSettingsFragment_MembersInjector.injectFeatureFlagsDefaultValueStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagsDefaultValueStorage()));
    DevSettingsFragment_MembersInjector.injectLocalConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.abTestLocalConfig()));
    DevSettingsFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.remoteConfig()));
    DevSettingsFragment_MembersInjector.injectDevSettingsRouter(instance, devSettingsRouter());
    DevSettingsFragment_MembersInjector.injectFeatureFlagsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()));
    DevSettingsFragment_MembersInjector.injectCopyToClipboard(instance, copyToClipboardUseCase());
    DevSettingsFragment_MembersInjector.injectFirebaseInstanceIdProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInstanceId()));
    return instance;
  }

  /**
   * Interface entry point; the returned fragment is dropped because injection changes the passed
   * instance in place.
   */
  @Override
  public void inject(DevSettingsFragment fragment) {
    injectDevSettingsFragment(fragment);
  }

  /**
   * The private constructor here and in the outer class leaves factory() followed by create as the
   * only way to get a component.
   */
  public static final class Factory implements DevSettingsComponent.Factory {
    private Factory() {}

    @Override
    public DevSettingsComponent create(AppComponent appComponentParam) {
      // Rejects a null AppComponent up front, so the provision methods above never dereference a
      // null appComponent.
      Preconditions.checkNotNull(appComponentParam);
      return new DaggerDevSettingsComponent(appComponentParam);
    }
  }
}
