/*
 * Wires the core search object graph for Dagger. A CoreSearchDependencies object supplies
 * BuildInfo, CurrencyRepository, ProfilePreferences, RxSchedulers and SearchRepository, and from
 * these the component builds a price formatter, a currency sign formatter and a search progress
 * bar interactor. Control runs from factory().create(...) into the private constructor, which
 * calls initialize once to link adapter providers to the implementation factories. Nothing is
 * built at that point. Each of the three accessors builds its object on its first call and returns
 * that same instance for the life of the component.
 */
package com.calbelor.core.search.di;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.CurrencySignFormatterImpl;
import com.calbelor.core.search.priceformatter.CurrencySignFormatterImpl_Factory;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatterImpl;
import com.calbelor.core.search.priceformatter.PriceFormatterImpl_Factory;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.core.search.progress.SearchProgressBarInteractorImpl;
import com.calbelor.core.search.progress.SearchProgressBarInteractorImpl_Factory;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreSearchComponent implements CoreSearchComponent {
    /**
     * These fields are assigned only in initialize. Each holds either an adapter over the
     * dependencies object or a DoubleCheck-wrapped factory, and none is null once the constructor
     * returns.
     */
    public Provider<BuildInfo> buildInfoProvider;
    public Provider<CurrencyRepository> currencyRepositoryProvider;
    public Provider<CurrencySignFormatterImpl> currencySignFormatterImplProvider;
    public Provider<PriceFormatterImpl> priceFormatterImplProvider;
    public Provider<ProfilePreferences> profilePreferencesProvider;
    public Provider<RxSchedulers> rxSchedulersProvider;
    public Provider<SearchProgressBarInteractorImpl> searchProgressBarInteractorImplProvider;
    public Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Its constructor is private, so code outside this class gets one only through factory().
     */
    public static final class Factory implements CoreSearchComponent.Factory {
        private Factory() {
        }

        @Override
        public CoreSearchComponent create(CoreSearchDependencies coreSearchDependencies) {
            // A null dependencies object fails here with NullPointerException, rather than later
            // inside an adapter's get().
            Preconditions.checkNotNull(coreSearchDependencies);
            return new DaggerCoreSearchComponent(coreSearchDependencies);
        }
    }

    /**
     * Holds only the dependencies object and calls buildInfo() again on every get(). Repeated
     * reads are cached only where a DoubleCheck wraps the consumer.
     */
    public static class com_calbelor_core_search_di_CoreSearchDependencies_buildInfo implements Provider<BuildInfo> {
        public final CoreSearchDependencies coreSearchDependencies;

        public com_calbelor_core_search_di_CoreSearchDependencies_buildInfo(CoreSearchDependencies coreSearchDependencies) {
            this.coreSearchDependencies = coreSearchDependencies;
        }

        @Override
        public BuildInfo get() {
            BuildInfo buildInfo = this.coreSearchDependencies.buildInfo();
            // Throws NullPointerException if the dependencies object returned null, so consumers
            // never receive a null BuildInfo.
            Preconditions.checkNotNullFromComponent(buildInfo);
            return buildInfo;
        }
    }

    public static class com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository implements Provider<CurrencyRepository> {
        public final CoreSearchDependencies coreSearchDependencies;

        public com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository(CoreSearchDependencies coreSearchDependencies) {
            this.coreSearchDependencies = coreSearchDependencies;
        }

        @Override
        public CurrencyRepository get() {
            CurrencyRepository currencyRepository = this.coreSearchDependencies.currencyRepository();
            Preconditions.checkNotNullFromComponent(currencyRepository);
            return currencyRepository;
        }
    }

    public static class com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences implements Provider<ProfilePreferences> {
        public final CoreSearchDependencies coreSearchDependencies;

        public com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences(CoreSearchDependencies coreSearchDependencies) {
            this.coreSearchDependencies = coreSearchDependencies;
        }

        @Override
        public ProfilePreferences get() {
            ProfilePreferences profilePreferences = this.coreSearchDependencies.profilePreferences();
            Preconditions.checkNotNullFromComponent(profilePreferences);
            return profilePreferences;
        }
    }

    public static class com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers implements Provider<RxSchedulers> {
        public final CoreSearchDependencies coreSearchDependencies;

        public com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers(CoreSearchDependencies coreSearchDependencies) {
            this.coreSearchDependencies = coreSearchDependencies;
        }

        @Override
        public RxSchedulers get() {
            RxSchedulers rxSchedulers = this.coreSearchDependencies.rxSchedulers();
            Preconditions.checkNotNullFromComponent(rxSchedulers);
            return rxSchedulers;
        }
    }

    public static class com_calbelor_core_search_di_CoreSearchDependencies_searchRepository implements Provider<SearchRepository> {
        public final CoreSearchDependencies coreSearchDependencies;

        public com_calbelor_core_search_di_CoreSearchDependencies_searchRepository(CoreSearchDependencies coreSearchDependencies) {
            this.coreSearchDependencies = coreSearchDependencies;
        }

        @Override
        public SearchRepository get() {
            SearchRepository searchRepository = this.coreSearchDependencies.searchRepository();
            Preconditions.checkNotNullFromComponent(searchRepository);
            return searchRepository;
        }
    }

    /**
     * Each call returns a new stateless Factory. Every component it creates gets its own
     * DoubleCheck wrappers, so two components yield two distinct formatter instances.
     */
    public static CoreSearchComponent.Factory factory() {
        return new Factory();
    }

    private DaggerCoreSearchComponent(CoreSearchDependencies coreSearchDependencies) {
        initialize(coreSearchDependencies);
    }

    /**
     * Order matters. Each provider field passed to a create call must already be assigned, because
     * create captures the field's current value. Moving the searchRepositoryProvider assignment
     * below the interactor wiring would give that factory a null provider, which fails on the
     * first get().
     */
    public final void initialize(CoreSearchDependencies coreSearchDependencies) {
        this.buildInfoProvider = new com_calbelor_core_search_di_CoreSearchDependencies_buildInfo(coreSearchDependencies);
        this.profilePreferencesProvider = new com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences(coreSearchDependencies);
        // Stored both in a local and in the field. Both refer to the same adapter, so the two
        // formatter factories read CurrencyRepository through one object.
        com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository currencyProvider = new com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository(coreSearchDependencies);
        this.currencyRepositoryProvider = currencyProvider;
        // DoubleCheck memoizes with lock-protected lazy initialization. The first get() runs
        // PriceFormatterImpl_Factory with the three adapters, and every later call returns that
        // same PriceFormatterImpl.
        this.priceFormatterImplProvider = DoubleCheck.provider(PriceFormatterImpl_Factory.create(this.buildInfoProvider, this.profilePreferencesProvider, currencyProvider));
        // Gets the same three providers as the price formatter but its own DoubleCheck, so the two
        // formatters are separate single instances.
        this.currencySignFormatterImplProvider = DoubleCheck.provider(CurrencySignFormatterImpl_Factory.create(this.buildInfoProvider, this.profilePreferencesProvider, this.currencyRepositoryProvider));
        this.searchRepositoryProvider = new com_calbelor_core_search_di_CoreSearchDependencies_searchRepository(coreSearchDependencies);
        com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers schedulersProvider = new com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers(coreSearchDependencies);
        this.rxSchedulersProvider = schedulersProvider;
        // Example: calling searchProgressBarInteractor() twice builds the interactor only at the
        // first call, from the repository and scheduler adapters, and returns the identical object
        // both times.
        this.searchProgressBarInteractorImplProvider = DoubleCheck.provider(SearchProgressBarInteractorImpl_Factory.create(this.searchRepositoryProvider, schedulersProvider));
    }

    /**
     * The provider yields PriceFormatterImpl, but the accessor exposes only the PriceFormatter
     * interface to callers.
     */
    @Override
    public PriceFormatter priceFormatter() {
        return this.priceFormatterImplProvider.get();
    }

    @Override
    public CurrencySignFormatter currencySignFormatter() {
        return this.currencySignFormatterImplProvider.get();
    }

    @Override
    public SearchProgressBarInteractor searchProgressBarInteractor() {
        return this.searchProgressBarInteractorImplProvider.get();
    }
}
