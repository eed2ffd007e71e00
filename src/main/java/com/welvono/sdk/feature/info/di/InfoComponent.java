/*
 * Wires the info feature's fragments to their dependencies from a single SdkDependencies object.
 * builder returns a builder that must receive the dependencies before build; build creates the
 * component, which at once chains providers for context, preferences, Retrofit and the string flow
 * from getLocaleFlow into list builders, a countries use case and five view-model providers. Each
 * inject call then writes the analytics tracker into the fragment and, for five of the seven
 * fragments, a ViewModelProvider.Factory made from a class-to-provider map of those view models.
 * Values from SdkDependencies are looked up on every get and rejected if null.
 */
package com.welvono.sdk.feature.info.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.CountryListBuilderFactory;
import app.di.MapViewModelFactory;
import app.di.InfoApiFactory;
import app.di.CurrencyListBuilderFactory;

import com.welvono.sdk.feature.info.ui.builders.CountryListBuilder;
import com.welvono.sdk.feature.info.ui.builders.CurrencyListBuilder;
import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragment;
import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragment;
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragment;
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragment;
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.InfoFragment;
import com.welvono.sdk.feature.info.ui.fragments.InfoFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragment;
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragment;
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.viewModels.CurrenciesViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.CountriesViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.CurrenciesViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.InfoViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.InfoViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.CountriesViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.PriceSettingsViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.RegionSettingsViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.PriceSettingsViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.RegionSettingsViewModel;
import com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImpl;
import com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImplFactory;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.SdkDependencies;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import api.InfoRepository;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Not instantiable; builder is the only public way in.
 */
public final class InfoComponent {
  private InfoComponent() {
  }

  /**
   * Each call returns a fresh builder, so separate builds produce separate components with
   * separate provider chains.
   */
  public static InfoSdkComponent.InfoComponentBuilder builder() {
    return new InfoComponentBuilderImpl();
  }

  /**
   * Holds the provider chain built once per component; the inject methods read these fields, so
   * initialize must finish before any injection, which the constructor ensures.
   */
  private static final class InfoComponentImpl implements InfoSdkComponent {
    private final SdkDependencies component;

    private final InfoComponentImpl self = this;

    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<CommonPreferences> commonPrefsProvider;

    /**
     * Supplies CurrencyListBuilder from the context and preferences providers.
     */
    private javax.inject.Provider<CurrencyListBuilder> infoBuilderProvider;

    /**
     * Supplies CurrenciesViewModel built on infoBuilderProvider; registered under
     * CurrenciesViewModel.class in viewModelProviders.
     */
    private javax.inject.Provider<CurrenciesViewModel> priceViewModelProvider;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    /**
     * Supplies the InfoRepository derived from the Retrofit provider.
     */
    private javax.inject.Provider<InfoRepository> handleProvider;

    /**
     * Supplies the MutableStateFlow<String> from getLocaleFlow; fed to both the countries use case
     * and the country list builder.
     */
    private javax.inject.Provider<MutableStateFlow<String>> stringFlowProvider;

    private javax.inject.Provider<CountriesUseCaseImpl> useCaseProvider;

    private javax.inject.Provider<CountryListBuilder> builderProvider;

    /**
     * Supplies CountriesViewModel from context, the countries use case and builderProvider; mapped
     * under CountriesViewModel.class.
     */
    private javax.inject.Provider<CountriesViewModel> infoViewModelProvider;

    /**
     * Supplies PriceSettingsViewModel, which depends only on common preferences; mapped under
     * PriceSettingsViewModel.class.
     */
    private javax.inject.Provider<PriceSettingsViewModel> countriesViewModelProvider;

    /**
     * Supplies RegionSettingsViewModel, also from common preferences alone; mapped under
     * RegionSettingsViewModel.class.
     */
    private javax.inject.Provider<RegionSettingsViewModel> currenciesViewModelProvider;

    private InfoComponentImpl(SdkDependencies component) {

      // The dependencies are kept because the inject methods fetch the analytics tracker from them
      // on every call.
      this.component = component;
      initialize(component);
    }

    /**
     * Assigns providers in dependency order: each factory receives the field values at the moment
     * of its call, so moving a line above the providers it uses would hand that factory null.
     */
    private void initialize(final SdkDependencies component) {
      this.contextProvider = new ContextProvider(component);
      this.commonPrefsProvider = new CommonPrefsProvider(component);
      this.infoBuilderProvider = CurrencyListBuilderFactory.create(contextProvider, commonPrefsProvider);
      this.priceViewModelProvider = CurrenciesViewModelFactory.create(infoBuilderProvider);
      this.retrofitProvider = new RetrofitProvider(component);
      this.handleProvider = InfoApiFactory.create(retrofitProvider);
      this.stringFlowProvider = new StringFlowProvider(component);
      // The countries use case combines the repository, preferences and the locale flow.
      this.useCaseProvider = CountriesUseCaseImplFactory.create(handleProvider, commonPrefsProvider, stringFlowProvider);
      this.builderProvider = CountryListBuilderFactory.create(contextProvider, commonPrefsProvider, stringFlowProvider);
      // The raw Provider cast widens the impl provider to whatever type CountriesViewModelFactory
      // expects; a mismatch would only fail when get is called.
      this.infoViewModelProvider = CountriesViewModelFactory.create(contextProvider, (Provider) useCaseProvider, builderProvider);
      this.countriesViewModelProvider = PriceSettingsViewModelFactory.create(commonPrefsProvider);
      this.currenciesViewModelProvider = RegionSettingsViewModelFactory.create(commonPrefsProvider);
    }

    /**
     * Only the analytics tracker is injected here; unlike the list and settings fragments, this
     * fragment gets no view-model factory.
     */
    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if getAnalyticsTracker returns null,
      // so a missing tracker fails at injection rather than later inside the fragment.
      AboutAppFragmentMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker()));
      return instance;
    }

    private CountriesFragment injectCountriesFragment(CountriesFragment instance) {
      CountriesFragmentMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker()));
      // The factory is obtained separately for each fragment injected, while the view-model
      // providers inside its map are the component's shared fields.
      CountriesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private CurrenciesFragment injectCurrenciesFragment(CurrenciesFragment instance) {
      CurrenciesFragmentMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker()));
      CurrenciesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * As with AboutAppFragment, analytics is the only dependency.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragmentMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker()));
      return instance;
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      InfoFragmentMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker()));
      InfoFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PriceDisplayFragment injectPriceDisplayFragment(PriceDisplayFragment instance) {
      PriceDisplayFragmentMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker()));
      PriceDisplayFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private RegionSettingsFragment injectRegionSettingsFragment(RegionSettingsFragment instance) {
      RegionSettingsFragmentMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker()));
      RegionSettingsFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The public overloads delegate to the private helpers and discard the returned instance; the
     * caller's fragment is changed in place.
     */
    @Override
    public void inject(AboutAppFragment fragment) {
      injectAboutAppFragment(fragment);
    }

    @Override
    public void inject(CountriesFragment fragment) {
      injectCountriesFragment(fragment);
    }

    @Override
    public void inject(CurrenciesFragment fragment) {
      injectCurrenciesFragment(fragment);
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    @Override
    public void inject(PriceDisplayFragment fragment) {
      injectPriceDisplayFragment(fragment);
    }

    @Override
    public void inject(RegionSettingsFragment fragment) {
      injectRegionSettingsFragment(fragment);
    }

    /**
     * Builds a five-entry map from view-model class to provider; the raw casts let each typed
     * provider stand in for Provider<ViewModel>. InfoViewModel has no stored field:
     * InfoViewModelFactory.create() is called again each time the map is built. Registering
     * another view model takes one more put here.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders(
        ) {
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(5).put(InfoViewModel.class, (Provider) InfoViewModelFactory.create()).put(CurrenciesViewModel.class, (Provider) priceViewModelProvider).put(CountriesViewModel.class, (Provider) infoViewModelProvider).put(PriceSettingsViewModel.class, (Provider) countriesViewModelProvider).put(RegionSettingsViewModel.class, (Provider) currenciesViewModelProvider).build();
    }

    /**
     * Each call rebuilds the map and calls provideFactory again, once per injected fragment that
     * needs a factory.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return MapViewModelFactory.provideFactory(viewModelProviders());
    }

    /**
     * Reads getContext from the dependencies on every get, with no caching; a null result throws
     * NullPointerException.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final SdkDependencies component;

      ContextProvider(SdkDependencies component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getContext());
      }
    }

    /**
     * Same pattern for getCommonPrefs; the currency list builder, the countries use case, the
     * country list builder and both settings view models all draw from this one provider.
     */
    private static final class CommonPrefsProvider implements Provider<CommonPreferences> {
      private final SdkDependencies component;

      CommonPrefsProvider(SdkDependencies component) {
        this.component = component;
      }

      @Override
      public CommonPreferences get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getCommonPrefs());
      }
    }

    /**
     * Same pattern for getRetrofit; its only consumer is InfoApiFactory, whose provider yields the
     * InfoRepository.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final SdkDependencies component;

      RetrofitProvider(SdkDependencies component) {
        this.component = component;
      }

      @Override
      public Retrofit get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getRetrofit());
      }
    }

    /**
     * Same pattern for getLocaleFlow, typed as MutableStateFlow<String>.
     */
    private static final class StringFlowProvider implements Provider<MutableStateFlow<String>> {
      private final SdkDependencies component;

      StringFlowProvider(SdkDependencies component) {
        this.component = component;
      }

      @Override
      public MutableStateFlow<String> get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getLocaleFlow());
      }
    }
  }

  /**
   * Collects the one required input; build may be called repeatedly, giving a new component each
   * time from the same dependencies.
   */
  private static final class InfoComponentBuilderImpl implements InfoSdkComponent.InfoComponentBuilder {
    private SdkDependencies component;

    @Override
    public InfoComponentBuilderImpl setDependencies(SdkDependencies component) {
      // Rejects null at once with NullPointerException; a second call replaces the earlier
      // dependencies.
      this.component = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public InfoSdkComponent build() {
      // Throws IllegalStateException when setDependencies was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(component, SdkDependencies.class);
      return new InfoComponentImpl(component);
    }
  }
}
