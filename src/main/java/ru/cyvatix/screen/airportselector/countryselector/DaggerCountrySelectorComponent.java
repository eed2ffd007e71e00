/*
 * Wires the country selector screen by calling constructors directly. A Builder collects an
 * AppComponent and a FragmentModule, and getCountrySelectorPresenter assembles the presenter
 * through factory methods that each create fresh instances. App-wide dependencies come from
 * appComponent getters wrapped in checkNotNullFromComponent, so a null from the app component
 * fails at creation time instead of later inside a screen class. Nothing is cached, so every call
 * to getCountrySelectorPresenter builds a new set of interactors, repositories and router.
 */
package ru.cyvatix.screen.airportselector.countryselector;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.api.minprices.CountrySelectorRepository;
import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository;
import ru.cyvatix.repositories.history.HistorySearchRepository;
import ru.cyvatix.screen.airportselector.autocompleteairport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository;

public final class DaggerCountrySelectorComponent implements CountrySelectorComponent {

    public final AppComponent appComponent;

    public final FragmentModule fragmentModule;

    /**
     * Private, so instances come only from Builder.build, after both required parts have been
     * checked.
     */
    private DaggerCountrySelectorComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.fragmentModule = fragmentModuleParam;

    }


    public static CountrySelectorComponent.Builder builder() {

        return new DaggerCountrySelectorComponent.Builder();

    }


    public final CountrySelectorRepository countrySelectorRepository() {
        return new CountrySelectorRepository(Preconditions.checkNotNullFromComponent(appComponent.minPricesService()));
    }

    public final CountrySelectorAdapterComposer countrySelectorAdapterComposer() {
        return new CountrySelectorAdapterComposer(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()));
    }

    public final CountrySelectorInteractor countrySelectorInteractor() {
        // Calls countrySelectorRepository and countrySelectorAdapterComposer anew, so each
        // interactor owns its own instances of them.
        return new CountrySelectorInteractor(countrySelectorRepository(), Preconditions.checkNotNullFromComponent(appComponent.placesRepository()), countrySelectorAdapterComposer(), Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()));
    }

    public final CountrySelectorRouter countrySelectorRouter() {
        // The router is the only object that draws on fragmentModule, which supplies its main
        // activity provider.
        return new CountrySelectorRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
    }

    public final AutocompleteSearchRepository autocompleteSearchRepository() {
        return new AutocompleteSearchRepository(Preconditions.checkNotNullFromComponent(appComponent.placesService()), Preconditions.checkNotNullFromComponent(appComponent.placesRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), Preconditions.checkNotNullFromComponent(appComponent.getUnitSystemFormatter()));
    }

    public final HistorySearchRepository historySearchRepository() {
        return new HistorySearchRepository(Preconditions.checkNotNullFromComponent(appComponent.placesRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    }

    public final AutocompleteItemsRepository autocompleteItemsRepository() {
        return new AutocompleteItemsRepository(Preconditions.checkNotNullFromComponent(appComponent.application()));
    }

    public final SelectAirportInteractor selectAirportInteractor() {
        // Builds fresh autocomplete, history and items repositories for this interactor; the
        // remaining arguments come from appComponent.
        return new SelectAirportInteractor(autocompleteSearchRepository(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), historySearchRepository(), autocompleteItemsRepository(), Preconditions.checkNotNullFromComponent(appComponent.locationSearchRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()), Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
    }

    @Override
    public CountrySelectorPresenter getCountrySelectorPresenter() {
        // Each call builds a separate graph; two presenters share none of the objects created
        // here, only what appComponent returns.
        return new CountrySelectorPresenter(countrySelectorInteractor(), countrySelectorRouter(), selectAirportInteractor(), Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository()), Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
    }


    public static final class Builder implements CountrySelectorComponent.Builder {
        public FragmentModule fragmentModule;

        public AppComponent appComponent;

        private Builder() {
        }

        @Override
        public DaggerCountrySelectorComponent.Builder appComponent(AppComponent component) {
            // checkNotNull rejects a null argument right away, and calling the setter again
            // replaces the previous value.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public DaggerCountrySelectorComponent.Builder fragmentModule(FragmentModule module) {
            this.fragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public CountrySelectorComponent build() {
            // build throws IllegalStateException if either setter was never called, before any
            // component is constructed.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            return new DaggerCountrySelectorComponent(fragmentModule, appComponent);
        }

    }

}
