/*
 * Wires a GatesPresenter out of one GatesDependencies object. Factory.create rejects a null
 * dependencies object and builds the component. The component's initialize wraps each of five
 * GatesDependencies accessors in a small forwarding provider and feeds them to
 * GatesPresenter_Factory. That factory is wrapped in DoubleCheck, so presenter() builds the
 * presenter lazily on its first call and returns the same instance afterwards. Each component owns
 * its own cached presenter, so two components made from the same dependencies give two presenters.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGatesComponent implements GatesComponent {
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<DeveloperPreferences> developerPreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<GatesPresenter> gatesPresenterProvider;

  /**
   * Private, so instances come only from Factory.create; initialize runs here so every provider
   * field is set before presenter() can be reached.
   */
  private DaggerGatesComponent(GatesDependencies gatesDependenciesParam) {

    initialize(gatesDependenciesParam);
  }

  public static GatesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The five dependency fields must be assigned before the last statement, because
   * GatesPresenter_Factory.create captures their current values; moving that statement up would
   * hand the factory null providers and fail on the first presenter() call.
   */
  public final void initialize(final GatesDependencies gatesDependenciesParam) {
    this.searchRepositoryProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository(gatesDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo(gatesDependenciesParam);
    this.developerPreferencesProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences(gatesDependenciesParam);
    this.stringProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider(gatesDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers(gatesDependenciesParam);
    // Nothing is read from GatesDependencies yet: the first get() on this DoubleCheck pulls all
    // five values and constructs the presenter, and later calls return that stored instance.
    this.gatesPresenterProvider = DoubleCheck.provider(GatesPresenter_Factory.create(searchRepositoryProvider, deviceInfoProvider, developerPreferencesProvider, stringProvider, rxSchedulersProvider));
  }

  @Override
  public GatesPresenter presenter() {
    return gatesPresenterProvider.get();
  }

  public static final class Factory implements GatesComponent.Factory {
    private Factory() {
    }

    @Override
    public GatesComponent create(GatesDependencies gatesDependencies) {
      // Checks early, since the forwarding providers only dereference the dependencies object when
      // the presenter is first built; without this a null would surface later, inside presenter().
      Preconditions.checkNotNull(gatesDependencies);
      return new DaggerGatesComponent(gatesDependencies);
    }
  }

  /**
   * Does not cache: each get() calls searchRepository() again, so any reuse comes from the
   * DoubleCheck around the presenter factory.
   */
  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository implements Provider<SearchRepository> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public SearchRepository get() {
      SearchRepository provided = gatesDependencies.searchRepository();
      // A null from the dependencies object becomes a NullPointerException here rather than
      // reaching the presenter as a collaborator.
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  /**
   * Same forwarding pattern as the search repository provider, for deviceInfo(); the next three
   * classes repeat it for developerPreferences(), stringProvider() and rxSchedulers().
   */
  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public DeviceInfo get() {
      DeviceInfo provided = gatesDependencies.deviceInfo();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public DeveloperPreferences get() {
      DeveloperPreferences provided = gatesDependencies.developerPreferences();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider implements Provider<StringProvider> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = gatesDependencies.stringProvider();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = gatesDependencies.rxSchedulers();
      // Within this class it is reached only through the cached presenter factory, so it runs once
      // per component when the presenter is first built.
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }
}
