/*
 * Builds a CalendarPickerPresenter from values taken from an AppComponent and a FragmentModule.
 * The Builder gathers both, rejects null as each is set, and build() fails if either was never
 * supplied. Nothing is cached: each call to getCalendarPickerPresenter creates a new router and a
 * new interactor. Because the interactor's constructor reads and writes shared preferences, every
 * presenter request also updates the stored FAQ counter.
 */
package ru.cyvatix.screen.calendar.dependency;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.calendar.interactor.CalendarPickerInteractor;
import ru.cyvatix.screen.calendar.presenter.CalendarPickerPresenter;
import ru.cyvatix.screen.calendar.router.CalendarPickerRouter;

public final class DaggerCalendarPickerComponent implements CalendarPickerComponent {
    public final FragmentModule fragmentModule;

    public final AppComponent appComponent;

    private DaggerCalendarPickerComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
        this.fragmentModule = fragmentModuleParam;
        this.appComponent = appComponentParam;

    }

    public static CalendarPickerComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new router on each call. The main activity provider comes from the fragment
     * module, and each app-level value is null-checked as it is pulled from the component.
     */
    public final CalendarPickerRouter calendarPickerRouter() {
        return new CalendarPickerRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()));
    }

    /**
     * Each call creates a new interactor. Its constructor loads the search-form params and
     * increments the FAQ shown count in preferences, so every extra call is counted as another
     * show.
     */
    public final CalendarPickerInteractor calendarPickerInteractor() {
        return new CalendarPickerInteractor(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.minPricesRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()), Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
    }

    @Override
    public CalendarPickerPresenter getCalendarPickerPresenter() {
        // The router and interactor are built here and passed only to this presenter, so two
        // presenters never share them.
        return new CalendarPickerPresenter(calendarPickerRouter(), calendarPickerInteractor(), Preconditions.checkNotNullFromComponent(appComponent.eventBus()), Preconditions.checkNotNullFromComponent(appComponent.searchFormValidatorState()));
    }

    public static final class Builder implements CalendarPickerComponent.Builder {
        public AppComponent appComponent;

        public FragmentModule fragmentModule;

        private Builder() {
        }

        @Override
        public CalendarPickerComponent.Builder appComponent(AppComponent appComponentParam) {
            this.setAppComponent(appComponentParam);
            return this;
        }

        @Override
        public CalendarPickerComponent.Builder fragmentModule(FragmentModule fragmentModuleParam) {
            this.setFragmentModule(fragmentModuleParam);
            return this;
        }

        public Builder setFragmentModule(FragmentModule fragmentModuleParam) {
            // Null is rejected when the value is set, so a null module fails here and not later in
            // build().
            this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public CalendarPickerComponent build() {
            // A builder whose setters were never called still holds null fields. These checks
            // catch that case before the constructor runs.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            return new DaggerCalendarPickerComponent(fragmentModule, appComponent);
        }
    }
}
