/*
 * Builds the sorting picker's object graph on top of an AppComponent. factory().create stores the
 * parent component. getPresenter then assembles a SortingPickerPresenter from a new
 * SortingPickerInteractor and the parent's router, pulling each dependency from the parent at call
 * time.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerSortingPickerComponent implements SortingPickerComponent {

    /**
     * Parent graph and the only source of the repositories, build info and router used here.
     */
    public final AppComponent appComponent;

    private DaggerSortingPickerComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static SortingPickerComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The body is empty, so this call sets nothing on the fragment; the presenter comes from
     * getPresenter instead.
     */
    @Override
    public void inject(SortingPickerFragment sortingPickerFragment) {
    }

    /**
     * Each parent getter is checked, so a null from the AppComponent throws here instead of
     * reaching the constructor.
     */
    public final SortingPickerInteractor sortingPickerInteractor() {
        return new SortingPickerInteractor(
                (SortingTypeRepository) Preconditions.checkNotNullFromComponent(this.appComponent.sortTypeRepository()),
                (SearchParamsRepository) Preconditions.checkNotNullFromComponent(this.appComponent.searchParamsRepository()),
                (AppBuildInfo) Preconditions.checkNotNullFromComponent(this.appComponent.appBuildInfo()));
    }

    public final SortingPickerPresenter sortingPickerPresenter() {
        return new SortingPickerPresenter(sortingPickerInteractor(),
                (AppRouter) Preconditions.checkNotNullFromComponent(this.appComponent.appRouter()));
    }

    /**
     * Every call builds a new presenter and a new interactor, so a caller that needs one instance
     * must keep it.
     */
    @Override
    public SortingPickerContract.Presenter getPresenter() {
        return sortingPickerPresenter();
    }

    public static final class Factory implements SortingPickerComponent.Factory {
        private Factory() {
        }

        @Override
        public SortingPickerComponent create(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            return new DaggerSortingPickerComponent(appComponent);
        }
    }
}
