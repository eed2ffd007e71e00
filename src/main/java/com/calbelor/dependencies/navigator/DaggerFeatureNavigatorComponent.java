/*
 * Supplies four feature navigators that are all built from one ScreenNavigatorApi. Factory.create
 * null-checks that api and passes it to the private constructor, which calls initialize once to
 * fill every provider field. Six small adapter providers each forward get() to one
 * ScreenNavigatorApi getter and cache nothing. Four DoubleCheck-wrapped providers build the
 * feature navigator implementations from some of those adapters the first time they are asked and
 * hand back that same instance after that. The four public accessors only call get() on those
 * cached providers.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.navigator.AuthScreenNavigator;
import com.calbelor.navigator.DeveloperScreenNavigator;
import com.calbelor.navigator.LocationPickerScreenNavigator;
import com.calbelor.navigator.RateUsScreenNavigator;
import com.calbelor.navigator.ScreenNavigatorApi;
import com.calbelor.navigator.SearchFormScreenNavigator;
import com.calbelor.navigator.SearchStarterNavigator;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeatureNavigatorComponent implements FeatureNavigatorComponent {
  /**
   * Screen navigator adapters are not scoped, so each get() on them asks the ScreenNavigatorApi
   * again.
   */
  public Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider;

  public Provider<DeveloperScreenNavigator> developerScreenNavigatorProvider;

  public Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider;

  public Provider<SearchStarterNavigator> searchStarterNavigatorProvider;

  public Provider<LocationPickerScreenNavigator> locationPickerScreenNavigatorProvider;

  /**
   * The feature navigator providers are wrapped in DoubleCheck, so each one yields a single shared
   * instance for the life of this component.
   */
  public Provider<HotelFeatureNavigatorImpl> hotelFeatureNavigatorImplProvider;

  public Provider<ProfileFeatureNavigatorImpl> profileFeatureNavigatorImplProvider;

  public Provider<SearchFeatureNavigatorImpl> searchFeatureNavigatorImplProvider;

  public Provider<SearchFormFeatureNavigatorImpl> searchFormFeatureNavigatorImplProvider;

  public Provider<AuthScreenNavigator> authScreenNavigatorProvider;

  /**
   * Private, so the only way in is Factory.create, which has already rejected a null api.
   */
  private DaggerFeatureNavigatorComponent(ScreenNavigatorApi screenNavigatorApiParam) {
    initialize(screenNavigatorApiParam);
  }

  public static FeatureNavigatorComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: each Impl_Factory.create call receives the current values of the adapter
   * fields, so every adapter has to be assigned before the line that passes it on. For example,
   * the hotel navigator needs the auth and search form adapters, which are set on the two lines
   * just above it. Calling this again replaces every provider, and the accessors then build new
   * navigator instances.
   */
  public final void initialize(final ScreenNavigatorApi screenNavigatorApiParam) {
    this.authScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_authScreenNavigator(screenNavigatorApiParam);
    this.searchFormScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_searchFormScreenNavigator(screenNavigatorApiParam);
    // The hotel navigator depends only on the auth and search form screen navigators.
    this.hotelFeatureNavigatorImplProvider = DoubleCheck.provider(HotelFeatureNavigatorImpl_Factory.create(authScreenNavigatorProvider, searchFormScreenNavigatorProvider));
    this.developerScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_developerScreenNavigator(screenNavigatorApiParam);
    this.rateUsScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_rateUsScreenNavigator(screenNavigatorApiParam);
    this.searchStarterNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_searchStarterNavigator(screenNavigatorApiParam);
    // The profile navigator uses four adapters, and all of them are assigned above this line.
    this.profileFeatureNavigatorImplProvider = DoubleCheck.provider(ProfileFeatureNavigatorImpl_Factory.create(authScreenNavigatorProvider, developerScreenNavigatorProvider, rateUsScreenNavigatorProvider, searchStarterNavigatorProvider));
    // The search navigator reuses the rate-us, search form and search starter adapters that were
    // already made for the other navigators.
    this.searchFeatureNavigatorImplProvider = DoubleCheck.provider(SearchFeatureNavigatorImpl_Factory.create(rateUsScreenNavigatorProvider, searchFormScreenNavigatorProvider, searchStarterNavigatorProvider));
    this.locationPickerScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_locationPickerScreenNavigator(screenNavigatorApiParam);
    // The location picker adapter is created just above because only the search form navigator
    // uses it.
    this.searchFormFeatureNavigatorImplProvider = DoubleCheck.provider(SearchFormFeatureNavigatorImpl_Factory.create(locationPickerScreenNavigatorProvider));
  }

  @Override
  public HotelFeatureExternalNavigator hotelFeatureNavigator() {
    // The first call builds the HotelFeatureNavigatorImpl, and later calls return that same
    // object.
    return hotelFeatureNavigatorImplProvider.get();
  }

  @Override
  public ProfileFeatureExternalNavigator profileFeatureNavigator() {
    // Same lazy single instance as the hotel accessor, for the profile navigator.
    return profileFeatureNavigatorImplProvider.get();
  }

  @Override
  public SearchFeatureExternalNavigator searchFeatureNavigator() {
    return searchFeatureNavigatorImplProvider.get();
  }

  @Override
  public SearchFormFeatureExternalNavigator searchFormFeatureNavigator() {
    // Returns the single SearchFormFeatureNavigatorImpl, which is built on the first call.
    return searchFormFeatureNavigatorImplProvider.get();
  }

  /**
   * Its constructor is private, so an instance can only be obtained through
   * DaggerFeatureNavigatorComponent.factory().
   */
  public static final class Factory implements FeatureNavigatorComponent.Factory {
    private Factory() {
    }

    @Override
    public FeatureNavigatorComponent create(ScreenNavigatorApi screenNavigatorApi) {
      // A null api fails here with a NullPointerException, not later inside an adapter's get().
      Preconditions.checkNotNull(screenNavigatorApi);
      return new DaggerFeatureNavigatorComponent(screenNavigatorApi);
    }
  }

  /**
   * Holds the api and asks it for the auth navigator on every get(), with no caching.
   */
  public static class com_calbelor_navigator_ScreenNavigatorApi_authScreenNavigator implements Provider<AuthScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_authScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public AuthScreenNavigator get() {
      // checkNotNullFromComponent throws if the api's getter returns null, so a dependent
      // navigator never receives null.
      return Preconditions.checkNotNullFromComponent(screenNavigatorApi.authScreenNavigator());
    }
  }

  /**
   * Works the same way as the auth adapter, forwarding each get() to searchFormScreenNavigator().
   */
  public static class com_calbelor_navigator_ScreenNavigatorApi_searchFormScreenNavigator implements Provider<SearchFormScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_searchFormScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public SearchFormScreenNavigator get() {
      return Preconditions.checkNotNullFromComponent(screenNavigatorApi.searchFormScreenNavigator());
    }
  }

  public static class com_calbelor_navigator_ScreenNavigatorApi_developerScreenNavigator implements Provider<DeveloperScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_developerScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public DeveloperScreenNavigator get() {
      return Preconditions.checkNotNullFromComponent(screenNavigatorApi.developerScreenNavigator());
    }
  }

  /**
   * The rate-us adapter is shared by the profile and search navigator factories.
   */
  public static class com_calbelor_navigator_ScreenNavigatorApi_rateUsScreenNavigator implements Provider<RateUsScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_rateUsScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public RateUsScreenNavigator get() {
      return Preconditions.checkNotNullFromComponent(screenNavigatorApi.rateUsScreenNavigator());
    }
  }

  /**
   * The search starter adapter is also shared by the profile and search navigators.
   */
  public static class com_calbelor_navigator_ScreenNavigatorApi_searchStarterNavigator implements Provider<SearchStarterNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_searchStarterNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public SearchStarterNavigator get() {
      return Preconditions.checkNotNullFromComponent(screenNavigatorApi.searchStarterNavigator());
    }
  }

  public static class com_calbelor_navigator_ScreenNavigatorApi_locationPickerScreenNavigator implements Provider<LocationPickerScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_locationPickerScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public LocationPickerScreenNavigator get() {
      // A null from locationPickerScreenNavigator() is rejected here on every call.
      return Preconditions.checkNotNullFromComponent(screenNavigatorApi.locationPickerScreenNavigator());
    }
  }
}
