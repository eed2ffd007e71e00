/*
 * Holds the simple search form's state as a builder, which is loaded from SearchParamsStorage and
 * cached in memory. Each edit takes the cached builder, loading it only on a cache miss, and
 * changes it inside doOnSuccess. It then calls saveParams, which validates, calls
 * saveSearchParamsChanged and stores the built model. Finally the result is mapped to an immutable
 * view model. startSearch reads the stored params rather than the cache, so an edit reaches a
 * search only after it has been saved.
 */
package ru.cyvatix.screen.searchform.simple.interactor

import android.content.SharedPreferences

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem

import io.reactivex.Completable
import io.reactivex.Single

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel.Builder
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult
import ru.cyvatix.search.SearchDashboard

class SimpleSearchFormInteractor(
    private val searchParamsStorage: SearchParamsStorage,
    private val searchDashboard: SearchDashboard,
    private val validator: SimpleSearchParamsValidator,
    sharedPreferences: SharedPreferences
) : BaseSearchFormInteractor(sharedPreferences) {

    /**
     * Only loadViewModelBuilder sets this, and only loadViewModel clears it. Every edit changes
     * this same instance in place.
     */
    private var viewModelCache: Builder? = null

    /**
     * This reuses the cache when it is present, so it does not see storage changes made elsewhere.
     * loadAndSaveViewModel always reloads instead.
     */
    fun getAndSaveViewModel(): Single<SimpleSearchFormViewModel> = getViewModelBuilder()
        .doOnSuccess(::saveParams)
        .map(Builder::build)

    fun getViewModelBuilder(): Single<Builder> =
        viewModelCache?.let { Single.just(it) } ?: loadViewModelBuilder()

    /**
     * The cache is cleared as soon as this is called, even if the Single is never subscribed. This
     * method validates but never saves.
     */
    fun loadViewModel(): Single<SimpleSearchFormViewModel> {
        viewModelCache = null
        return loadViewModelBuilder()
            .doOnSuccess(::validateSearchFormViewModel)
            .map(Builder::build)
    }

    fun loadAndSaveViewModel(): Single<SimpleSearchFormViewModel> = loadViewModelBuilder()
        .doOnSuccess(::saveParams)
        .map(Builder::build)

    /**
     * Both places must be non-empty. With only a departure chosen, for example, this returns
     * false.
     */
    fun showMinPricesInCalendar(viewModel: SimpleSearchFormViewModel): Boolean =
        !viewModel.arrivalPlace.isEmpty() && !viewModel.departurePlace.isEmpty()

    /**
     * The departure date comes first. The return date is added only when return is enabled, and
     * nulls are dropped, so a one-way form gives one entry.
     */
    fun getSelectedDates(viewModel: SimpleSearchFormViewModel): List<String> = listOfNotNull(
        viewModel.departDate,
        viewModel.takeIf { it.returnEnabled }?.returnDate
    )

    fun switchDirections(): Single<SimpleSearchFormViewModel> = getViewModelBuilder()
        .doOnSuccess {
            // The swap happens before saving, so the stored model already has the places reversed.
            switchDepartureAndArrival(it)
            saveParams(it)
        }
        .map(Builder::build)

    fun saveCalendarDate(date: String, type: Int): Single<SimpleSearchFormViewModel> = getViewModelBuilder()
        .doOnSuccess {
            saveCalendarDate(it, date, type)
            saveParams(it)
        }
        .map(Builder::build)

    fun saveSelectedAirport(placesData: PlaceAutocompleteItem, type: Int): Single<SimpleSearchFormViewModel> =
        getViewModelBuilder()
            .doOnSuccess {
                saveAirport(it, placesData, type)
                saveParams(it)
            }
            .map(Builder::build)

    /**
     * This does nothing before the first load. saveParams depends on the builder it receives being
     * this cached one, because the cache is what gets stored.
     */
    fun saveSimpleSearch() {
        viewModelCache?.let {
            searchParamsStorage.saveSimpleSearchViewModel(it.build())
        }
    }

    /**
     * The return date stays in the builder but is marked disabled. Callers get only completion,
     * not a model.
     */
    fun disableReturnDate(): Completable = getViewModelBuilder()
        .doOnSuccess {
            it.returnEnabled(false)
            saveParams(it)
        }
        .ignoreElement()

    fun startSearch(source: SearchSource): String {
        // A null id from the dashboard becomes an empty string.
        val simpleSearchParams = searchParamsStorage.getSimpleSearchParams(".search")
        return searchDashboard.startSearch(simpleSearchParams, source).orEmpty()
    }

    fun validateSearchModelForRestrictions(viewModel: SimpleSearchFormViewModel): ValidationResult =
        validator.validateSearchModelForRestrictions(viewModel)

    fun validateSearchFormViewModel(viewModel: Builder) {
        validator.validateSearchFormViewModel(viewModel)
    }

    fun loadViewModelBuilder(): Single<Builder> {
        return searchParamsStorage.getSimpleSearchViewModelBuilder()
            .doOnSuccess { viewModelCache = it }
    }

    /**
     * The parameter shadows the cache field. The old departure is kept in a local so the swap does
     * not lose it.
     */
    fun switchDepartureAndArrival(viewModelCache: Builder) {
        val departure = viewModelCache.getDeparturePlace()
        viewModelCache.departurePlace(viewModelCache.getArrivalPlace())
        viewModelCache.arrivalPlace(departure)
    }

    // type 0 is the departure date, type 1 the return date
    fun saveCalendarDate(builder: Builder, date: String, type: Int) {
        // Any other type leaves the builder unchanged. Choosing a return date also switches the
        // return leg on.
        when (type) {
            1 -> {
                builder.returnDate(date)
                builder.returnEnabled(true)
            }
            0 -> builder.departDate(date)
        }
    }

    fun saveParams(builder: Builder) {
        // Validation runs before the builder is built and stored.
        validateSearchFormViewModel(builder)
        saveSearchParamsChanged()
        saveSimpleSearch()
    }

    // type 302 is the origin airport picker
    fun saveAirport(builder: Builder, placesData: PlaceAutocompleteItem, type: Int) {
        // The origin check comes first. A type that matches neither branch sets nothing.
        when {
            type == AirportPickerTypeResolver.TYPE_ORIGIN -> builder.departurePlace(placesData)
            AirportPickerTypeResolver.isDestinationType(type) -> builder.arrivalPlace(placesData)
        }
    }
}
