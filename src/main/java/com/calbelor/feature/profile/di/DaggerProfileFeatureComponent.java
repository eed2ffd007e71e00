/*
 * Builds the profile feature's presenters from one ProfileFeatureDependencies object with Dagger.
 * A caller obtains a component through factory().create(deps); the constructor runs initialize(),
 * which wraps each needed dependency in a Provider, and then profilePresenter() and three child
 * components hand out presenters. The small static provider classes at the end each forward get()
 * to one dependency method, most of them rejecting a null result. ProfilePresenter and
 * ProfileAnalytics are cached per component instance and CurrencyPresenter per child-component
 * instance, while the about-us and account-info presenters are built anew on every call.
 */
package com.calbelor.feature.profile.di;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.api.AccountApi;
import com.calbelor.core.auth.feature.AuthFeatureAvailability;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.feature.profile.aboutus.AboutUsComponent;
import com.calbelor.feature.profile.aboutus.AboutUsPresenter;
import com.calbelor.feature.profile.account.AccountInfoComponent;
import com.calbelor.feature.profile.account.AccountInfoPresenter;
import com.calbelor.feature.profile.analytics.ProfileAnalytics;
import com.calbelor.feature.profile.analytics.ProfileAnalytics_Factory;
import com.calbelor.feature.profile.currency.CurrencyComponent;
import com.calbelor.feature.profile.currency.CurrencyPresenter;
import com.calbelor.feature.profile.currency.CurrencyPresenter_Factory;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.feature.profile.main.ProfilePresenter;
import com.calbelor.feature.profile.main.ProfilePresenter_Factory;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance is one scope: the DoubleCheck-wrapped providers created in initialize() cache their
 * objects for as long as this instance is kept, so two components built from the same dependencies
 * yield two different ProfilePresenter objects.
 */
public final class DaggerProfileFeatureComponent implements ProfileFeatureComponent {
  /**
   * Read directly by AboutUsComponentImpl and AccountInfoComponentImpl, which skip the provider
   * fields and call the dependency methods themselves.
   */
  public final ProfileFeatureDependencies profileFeatureDependencies;

  /**
   * The Provider fields are written once, in initialize() during construction, and are only read
   * afterwards; a provider that appears as a factory argument must be assigned before that factory
   * call, since its current value is passed in.
   */
  public Provider<String> appVersionProvider;

  public Provider<Integer> appVersionCodeProvider;

  /**
   * Supplies this component itself, so ProfilePresenter can reach the child components through the
   * ProfileFeatureComponent interface.
   */
  public Provider<ProfileFeatureComponent> profileFeatureComponentProvider;

  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<AuthFeatureAvailability> authAvailabilityProvider;

  public Provider<AuthProcessor> authProcessorProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider;

  public Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;

  public Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<ProfilePresenter> profilePresenterProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<ProfileAnalytics> profileAnalyticsProvider;

  public Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Private, so instances come only from Factory.create, which has already rejected a null
   * argument before this runs.
   */
  private DaggerProfileFeatureComponent(ProfileFeatureDependencies profileFeatureDependencies) {
    this.profileFeatureDependencies = profileFeatureDependencies;
    initialize(profileFeatureDependencies);
  }

  /**
   * Entry point for callers, for example
   * DaggerProfileFeatureComponent.factory().create(deps).profilePresenter().
   */
  public static ProfileFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: every provider handed to ProfilePresenter_Factory.create and
   * ProfileAnalytics_Factory.create is assigned earlier in this method, because the factories
   * receive the field values at call time and an unassigned field would pass null. The statistics
   * and currency providers come later only because nothing above uses them.
   */
  public final void initialize(final ProfileFeatureDependencies profileFeatureDependencies) {
    this.appVersionProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion(profileFeatureDependencies);
    this.appVersionCodeProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode(profileFeatureDependencies);
    // InstanceFactory simply returns the given object from get(); it is used here because the
    // presenter factory expects a Provider, not a plain component.
    this.profileFeatureComponentProvider = InstanceFactory.create(this);
    this.analyticsPreferencesProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences(profileFeatureDependencies);
    this.authAvailabilityProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability(profileFeatureDependencies);
    this.authProcessorProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor(profileFeatureDependencies);
    this.buildInfoProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo(profileFeatureDependencies);
    this.developerFeatureAvailabilityProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability(profileFeatureDependencies);
    this.feedbackEmailComposerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer(profileFeatureDependencies);
    this.externalNavigatorProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator(profileFeatureDependencies);
    this.profilePreferencesProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences(profileFeatureDependencies);
    this.rateUsConditionsTrackerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker(profileFeatureDependencies);
    this.remoteConfigRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository(profileFeatureDependencies);
    this.appRouterProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter(profileFeatureDependencies);
    this.searchRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository(profileFeatureDependencies);
    this.rxSchedulersProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers(profileFeatureDependencies);
    this.stringProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider(profileFeatureDependencies);
    // DoubleCheck makes this provider lazy and memoizing: the first get() runs the factory and
    // later calls return that same presenter, with locking so concurrent first calls still produce
    // a single instance.
    this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenter_Factory.create(appVersionProvider, appVersionCodeProvider, profileFeatureComponentProvider, analyticsPreferencesProvider, authAvailabilityProvider, authProcessorProvider, buildInfoProvider, developerFeatureAvailabilityProvider, feedbackEmailComposerProvider, externalNavigatorProvider, externalNavigatorProvider, profilePreferencesProvider, rateUsConditionsTrackerProvider, remoteConfigRepositoryProvider, appRouterProvider, searchRepositoryProvider, rxSchedulersProvider, stringProvider));
    this.statisticsTrackerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker(profileFeatureDependencies);
    // Shared by every AccountInfoPresenter this component builds, because the DoubleCheck wrapper
    // returns the first ProfileAnalytics it created.
    this.profileAnalyticsProvider = DoubleCheck.provider(ProfileAnalytics_Factory.create(statisticsTrackerProvider));
    // Used only by CurrencyComponentImpl, which reads this field when it is constructed.
    this.currencyRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository(profileFeatureDependencies);
  }

  @Override
  public ProfilePresenter profilePresenter() {
    // Returns the same ProfilePresenter on every call for this component instance.
    return profilePresenterProvider.get();
  }

  @Override
  public AboutUsComponent aboutUsComponent() {
    // A new child object per call; it holds no state of its own, so it costs nothing to discard.
    return new AboutUsComponentImpl();
  }

  @Override
  public AccountInfoComponent accountInfoComponent() {
    return new AccountInfoComponentImpl();
  }

  @Override
  public CurrencyComponent currencyComponent() {
    return new CurrencyComponentImpl();
  }

  /**
   * Inner class rather than static, so it reads the enclosing component's
   * profileFeatureDependencies field.
   */
  public final class AboutUsComponentImpl implements AboutUsComponent {
    private AboutUsComponentImpl() {
    }

    @Override
    public AboutUsPresenter presenter() {
      // Fetches the router on each presenter() call and throws NullPointerException if the
      // dependency returns null, so every call yields a fresh AboutUsPresenter.
      AppRouter appRouter = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.appRouter());
      return new AboutUsPresenter(appRouter);
    }
  }

  /**
   * Builds an AccountInfoPresenter by fetching each dependency directly rather than through the
   * parent's providers. The only value taken from a provider is ProfileAnalytics.
   */
  public final class AccountInfoComponentImpl implements AccountInfoComponent {
    private AccountInfoComponentImpl() {
    }

    @Override
    public AccountInfoPresenter presenter() {
      // Each lookup goes through checkNotNullFromComponent, so the first dependency method that
      // returns null stops construction with a NullPointerException before the presenter exists.
      AccountApi accountApi = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.accountApi());
      AuthProcessor authProcessor = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.authProcessor());
      Application applicationContext = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.application());
      AppRouter appRouter = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.appRouter());
      BuildInfo buildInfo = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.buildInfo());
      ProfileFeatureExternalNavigator externalNavigator = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.externalNavigator());
      FeedbackEmailComposer feedbackEmailComposer = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.feedbackEmailComposer());
      ProfilePreferences profilePreferences = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.profilePreferences());
      RxSchedulers rxSchedulers = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.rxSchedulers());
      StringProvider stringProvider = Preconditions.checkNotNullFromComponent(profileFeatureDependencies.stringProvider());
      // The one cached input: every AccountInfoPresenter shares the parent's single
      // ProfileAnalytics, while the other ten arguments are fetched afresh.
      ProfileAnalytics profileAnalytics = profileAnalyticsProvider.get();
      // The argument order must match the AccountInfoPresenter constructor exactly; several
      // parameters are unrelated types, so a misordering would fail to compile.
      return new AccountInfoPresenter(accountApi, authProcessor, applicationContext, appRouter, buildInfo, externalNavigator, feedbackEmailComposer, profilePreferences, rxSchedulers, stringProvider, profileAnalytics);
    }
  }

  /**
   * Each call to currencyComponent() creates a new instance with its own memoized provider, so a
   * CurrencyPresenter is shared only among presenter() calls on the same child object.
   */
  public final class CurrencyComponentImpl implements CurrencyComponent {
    public Provider<CurrencyPresenter> currencyPresenterProvider;

    private CurrencyComponentImpl() {
      // Runs in the constructor, after the parent's initialize() has finished, so the parent
      // provider fields it reads are already assigned.
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Reuses the parent's delegating providers, so the presenter sees the same router, currency
      // repository, preferences and schedulers that the dependencies object returns. DoubleCheck
      // defers creation until the first presenter() call.
      this.currencyPresenterProvider = DoubleCheck.provider(CurrencyPresenter_Factory.create(appRouterProvider, currencyRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider));
    }

    @Override
    public CurrencyPresenter presenter() {
      // Returns the presenter memoized in this child instance; another CurrencyComponentImpl
      // returns a different one.
      return currencyPresenterProvider.get();
    }
  }

  /**
   * Stateless. It is the only way outside code can build the component, because the component
   * constructor is private.
   */
  public static final class Factory implements ProfileFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public ProfileFeatureComponent create(ProfileFeatureDependencies profileFeatureDependencies) {
      // Fails fast with NullPointerException for a missing dependencies object, so no component is
      // ever created with a null source.
      Preconditions.checkNotNull(profileFeatureDependencies);
      return new DaggerProfileFeatureComponent(profileFeatureDependencies);
    }
  }

  /**
   * Each provider class keeps the dependencies object and queries it on every get() without
   * caching, so the caching behaviour comes only from whatever ProfileFeatureDependencies does and
   * from any DoubleCheck wrapper around it.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences implements Provider<AnalyticsPreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      // checkNotNullFromComponent throws NullPointerException when the dependency method returns
      // null; otherwise the value is passed through unchanged.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.analyticsPreferences());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode implements Provider<Integer> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public Integer get() {
      // Unlike the other forwarding providers, this one returns the value with no null check.
      return profileFeatureDependencies.appVersionCode();
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion implements Provider<String> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public String get() {
      // The version string reaches ProfilePresenter through appVersionProvider; a null here fails
      // at the first get(), not when the component is built.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.appVersion());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      // Called again on every get(), so ProfilePresenter and CurrencyPresenter get whatever router
      // the dependencies object returns at that moment.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.appRouter());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability implements Provider<AuthFeatureAvailability> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthFeatureAvailability get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.authAvailability());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor implements Provider<AuthProcessor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthProcessor get() {
      // The same authProcessor() method is also called directly by AccountInfoComponentImpl, so
      // both paths depend on the one dependency method.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.authProcessor());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.buildInfo());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability implements Provider<DeveloperFeatureAvailability> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DeveloperFeatureAvailability get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.developerFeatureAvailability());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator implements Provider<ProfileFeatureExternalNavigator> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfileFeatureExternalNavigator get() {
      // Supplies the external navigator to ProfilePresenter; AccountInfoComponentImpl fetches the
      // navigator directly from the dependencies object instead.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.externalNavigator());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.feedbackEmailComposer());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfilePreferences get() {
      // Shared by two consumers: ProfilePresenter and CurrencyPresenter each receive this
      // provider.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.profilePreferences());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker implements Provider<RateUsConditionsTracker> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public RateUsConditionsTracker get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.rateUsConditionsTracker());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.remoteConfigRepository());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.searchRepository());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      // Queried on each get(), so ProfilePresenter and CurrencyPresenter each get the schedulers
      // object current at creation time.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.rxSchedulers());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.stringProvider());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // Its only consumer is ProfileAnalytics_Factory, so this is called once per component, when
      // ProfileAnalytics is first created.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.statisticsTracker());
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository implements Provider<CurrencyRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CurrencyRepository get() {
      // Its only consumer is CurrencyPresenter_Factory, so this runs once for each
      // CurrencyComponentImpl, when that component first creates its presenter.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.currencyRepository());
    }
  }
}
