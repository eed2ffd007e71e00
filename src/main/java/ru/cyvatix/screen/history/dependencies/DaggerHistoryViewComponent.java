/*
 * Assembles the history presenter on top of AppComponent. The builder collects the app component
 * and view module, build() wraps the app component, and getHistoryPresenter() creates a
 * HistoryInteractor with its own HistoryViewModelFactory. Each dependency from AppComponent is
 * null-checked at the moment it is used, so a missing binding fails when the presenter is
 * requested, not when the component is built. The interactor and factory are new objects for each
 * presenter.
 */
package ru.cyvatix.screen.history.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.screen.history.factory.HistoryViewModelFactory;
import ru.cyvatix.screen.history.interactor.HistoryInteractor;
import ru.cyvatix.screen.history.presenter.HistoryPresenter;

/**
 * Object graph for the search history view. Everything comes from AppComponent; the presenter is
 * built anew on every request, as the view asks for it once.
 */
public final class DaggerHistoryViewComponent implements HistoryViewComponent {
    /**
     * The only state. The builder sets it once, and it is non-null after build().
     */
    private final AppComponent appComponent;

    private DaggerHistoryViewComponent(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    public static HistoryViewComponent.Builder builder() {
        return new Builder();
    }

    private HistoryViewModelFactory historyViewModelFactory() {
        return new HistoryViewModelFactory(
            Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()));
    }

    private HistoryInteractor historyInteractor() {
        // The arguments follow the HistoryInteractor constructor order; the view-model factory is
        // the only one not taken straight from appComponent.
        return new HistoryInteractor(
            Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
            Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()),
            Preconditions.checkNotNullFromComponent(appComponent.searchHistoryRepository()),
            Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()),
            Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()),
            Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()),
            historyViewModelFactory(),
            Preconditions.checkNotNullFromComponent(appComponent.profileStorage()));
    }

    @Override
    public HistoryPresenter getHistoryPresenter() {
        return new HistoryPresenter(historyInteractor());
    }

    /**
     * Holds appComponent until build(). Each build() call makes a separate component that shares
     * the same AppComponent.
     */
    private static final class Builder implements HistoryViewComponent.Builder {
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument is rejected right here, at the call, rather than later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder viewModule(ViewModule viewModule) {
            // The view module only provides the activity, which nothing in this graph needs.
            Preconditions.checkNotNull(viewModule);
            return this;
        }

        @Override
        public HistoryViewComponent build() {
            // Throws IllegalStateException naming AppComponent when appComponent() was never
            // called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHistoryViewComponent(appComponent);
        }
    }
}
