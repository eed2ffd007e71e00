/*
 * Keeps the editable state of a multi-segment search form in a cached builder, loaded from
 * SearchParamsStorage on first use and reused after that. Each editing call (adding or removing a
 * segment, picking an airport, setting a date) gets the builder, changes it in place, and then
 * runs saveSearchParams. That step validates the builder, refreshes the add and remove button
 * states, marks the params as changed and stores a built snapshot, after which the built view
 * model is emitted. getViewModel reuses the cache, while loadViewModel always reloads from storage
 * and replaces the cache. startSearch reads its params back from storage, not from the cache.
 */
package ru.cyvatix.screen.searchform.openjaw.interactor

import android.content.SharedPreferences
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import io.reactivex.Single
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver
import ru.cyvatix.screen.searchform.openjaw.validator.OpenJawSearchParamsValidator
import ru.cyvatix.screen.searchform.simple.interactor.BaseSearchFormInteractor
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult
import ru.cyvatix.search.SearchDashboard

class OpenJawSearchFormInteractor(
    private val searchParamsStorage: SearchParamsStorage,
    private val validator: OpenJawSearchParamsValidator,
    sharedPreferences: SharedPreferences,
    private val searchDashboard: SearchDashboard,
) : BaseSearchFormInteractor(sharedPreferences) {

    /**
     * Null until the first load; after that the same builder is shared by every call and changed
     * in place.
     */
    private var viewModelCache: OpenJawSearchFormViewModel.Builder? = null

    fun getViewModel(): Single<OpenJawSearchFormViewModel> {
        return getViewModelBuilder()
            .doOnSuccess { builder ->
                validator.validateSearchFormViewModel(builder)
                checkAddAndRemoveSegmentButtons(builder)
            }
            .map(OpenJawSearchFormViewModel.Builder::build)
    }

    private fun getViewModelBuilder(): Single<OpenJawSearchFormViewModel.Builder> {
        // Returns the cached builder at once through Single.just; otherwise it loads from storage,
        // which also fills the cache.
        return viewModelCache.let {
            if (it != null) {
                Single.just(it)
            } else {
                loadViewModelBuilder()
            }
        }
    }

    /**
     * Does nothing until the cache has been loaded.
     */
    fun saveOpenJawSearch() {
        viewModelCache.let { openJawSearchFormViewModel ->
            openJawSearchFormViewModel?.let { searchParamsStorage.saveOpenJawViewModel(it.build()) }
        }
    }

    fun loadViewModel(): Single<OpenJawSearchFormViewModel> {
        // Always reads storage and overwrites the cache with the stored builder.
        return loadViewModelBuilder()
            .doOnSuccess { builder ->
                validator.validateSearchFormViewModel(builder)
                checkAddAndRemoveSegmentButtons(builder)
            }
            .map(OpenJawSearchFormViewModel.Builder::build)
    }

    fun addNewSegment(): Single<OpenJawSearchFormViewModel> {
        return getViewModelBuilder()
            .doOnSuccess { builder ->
                addNewSegment(builder)
                saveSearchParams(builder)
            }
            .map(OpenJawSearchFormViewModel.Builder::build)
    }

    private fun addNewSegment(viewModelBuilder: OpenJawSearchFormViewModel.Builder) {
        with(viewModelBuilder.segments) {
            // Caps the form at 6 segments, the same count at which the add button is disabled. The
            // new segment's departure is prefilled with the previous segment's arrival; for
            // example, after A→B the added segment starts at B.
            if (size < 6) {
                add(OpenJawViewSegment.Builder())

                if (size >= 2) {
                    val previousSegment = get(size - 2)
                    val newSegment = get(size - 1)
                    newSegment.departurePlace(previousSegment.arrivalPlace)
                }
            }
        }
    }

    fun removeLastSegment(): Single<OpenJawSearchFormViewModel> {
        return getViewModelBuilder()
            .doOnSuccess { builder ->
                removeLastSegment(builder)
                saveSearchParams(builder)
            }
            .map(OpenJawSearchFormViewModel.Builder::build)
    }

    private fun removeLastSegment(viewModelBuilder: OpenJawSearchFormViewModel.Builder) {
        viewModelBuilder.segments.run {
            // With more than two segments the last one is removed. With exactly two, the last is
            // cleared instead, so the form keeps two segments. With fewer, nothing changes.
            val lastSegment = get(size - 1)
            if (size > 2) {
                removeAt(size - 1)
            } else if (size == 2) {
                lastSegment.clear()
            }
        }
    }

    private fun checkAddAndRemoveSegmentButtons(viewModelBuilder: OpenJawSearchFormViewModel.Builder) {
        viewModelBuilder.segments.let { segments ->
            val lastSegment = segments[segments.size - 1]
            viewModelBuilder.apply {
                // With two segments, removing only clears the second, so the button is enabled
                // only while that segment holds a date or a place; with three or more segments it
                // is always enabled.
                val isRemoveButtonEnable = if (segments.size == 2) {
                    lastSegment.isEmpty().not()
                } else {
                    true
                }
                // Adding is disabled exactly at the 6-segment cap enforced in addNewSegment.
                enableAddSegmentButton(segments.size != 6)
                enableRemoveSegmentButton(isRemoveButtonEnable)
            }
        }
    }

    fun getMinAvailableDate(viewModel: OpenJawSearchFormViewModel, segmentNumber: Int): String? {
        if (segmentNumber != 0) {
            // Walks back from the segment before segmentNumber and returns the nearest earlier
            // date. For example, with dates [d0, null, d2] and segmentNumber 2, it returns d0.
            // Returns null for segment 0 or when no earlier segment has a date.
            for (i in segmentNumber - 1 downTo 0) {
                viewModel.segments[i].date?.let { return it }
            }
        }

        return null
    }

    fun getSelectedDateList(viewModel: OpenJawSearchFormViewModel): List<String> {
        val result = mutableListOf<String>()
        // Keeps segment order and skips segments without a date.
        viewModel.segments.forEach { segment ->
            segment.date?.let {
                result.add(it)
            }
        }
        return result
    }

    fun saveSelectedAirport(
        placeData: PlaceAutocompleteItem,
        type: Int,
        segmentNumber: Int
    ): Single<OpenJawSearchFormViewModel> {
        return getViewModelBuilder()
            .doOnSuccess { builder ->
                saveAirport(builder.segments[segmentNumber], placeData, type)
                saveSearchParams(builder)
            }
            .map(OpenJawSearchFormViewModel.Builder::build)
    }

    fun startSearch(source: SearchSource): String? {
        // Reads the persisted params rather than the cache, so the search reflects the last
        // snapshot that an edit saved.
        val searchParams = searchParamsStorage.getOpenJawSearchParams(".search")
        return searchDashboard.startSearch(searchParams, source)
    }

    fun saveCalendarDate(date: String?, segmentNumber: Int): Single<OpenJawSearchFormViewModel> {
        return getViewModelBuilder()
            .doOnSuccess { builder ->
                builder.segments[segmentNumber].date(date)
                saveSearchParams(builder)
            }
            .map(OpenJawSearchFormViewModel.Builder::build)
    }

    fun validateSearchModelForRestrictions(viewModel: OpenJawSearchFormViewModel?): ValidationResult {
        return validator.validateSearchModelForRestrictions(viewModel)
    }

    private fun saveAirport(
        segment: OpenJawViewSegment.Builder,
        placesData: PlaceAutocompleteItem,
        type: Int
    ) {
        // Origin picks set the departure and destination types set the arrival; any other type
        // leaves the segment unchanged, though the caller still saves.
        when {
            // 302 is the origin picker type
            type == AirportPickerTypeResolver.TYPE_ORIGIN -> segment.departurePlace(placesData)
            AirportPickerTypeResolver.isDestinationType(type) -> segment.arrivalPlace(placesData)
            else -> return
        }
    }

    private fun saveOpenJawSearch(builder: OpenJawSearchFormViewModel.Builder) {
        searchParamsStorage.saveOpenJawViewModel(builder.build())
    }

    private fun loadViewModelBuilder(): Single<OpenJawSearchFormViewModel.Builder> {
        return searchParamsStorage.openJawViewModelBuilder
            .doOnSuccess { builder ->
                this.viewModelCache = builder
            }
    }

    private fun saveSearchParams(builder: OpenJawSearchFormViewModel.Builder) {
        // Validation and button states are applied to the builder before the snapshot is built, so
        // the stored model carries them.
        validator.validateSearchFormViewModel(builder)
        checkAddAndRemoveSegmentButtons(builder)
        saveSearchParamsChanged()
        saveOpenJawSearch(builder)
    }

    /**
     * A segment counts as empty when it has no date and each place is either null or reports
     * itself empty.
     */
    private fun OpenJawViewSegment.Builder.isEmpty(): Boolean = this.date.let { date ->
        date == null &&
            (departurePlace == null || departurePlace?.isEmpty() == true) &&
            (arrivalPlace == null || arrivalPlace?.isEmpty() == true)
    }
}
