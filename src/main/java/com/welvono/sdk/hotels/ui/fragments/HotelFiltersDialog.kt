/*
 * Lets the user edit hotel search filters in a bottom sheet and apply them to the search results.
 * Every slider, switch, chip and sub-dialog result writes its change through
 * hotelsLocalApi.filterManager.updateFilter, and the dialog keeps almost no filter state of its
 * own. A collector on filterFlow then redraws the labels and recounts the matching hotels for the
 * submit button. Price and review bounds come once from a snapshot of all hotels and feed the
 * slider ranges, the defaults and the change checks. Chips are built 150 ms after the view is
 * created, and only then does the filter collector start. Applying logs analytics, pushes the
 * filtered list to the results manager, asks the shared view model to show results and dismisses
 * the dialog.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaDialogHotelFiltersBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.hotels.utils.collectOptions
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.hotels.locations.HotelsAmenitiesDTO
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.Icons
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isRtl
import com.welvono.sdk.internal.ui.utils.observeInLifecycle
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setTextStyleByEquality
import com.welvono.sdk.internal.ui.utils.setTextStyleByChange
import com.welvono.sdk.internal.ui.views.AmenitiesChipFilter
import com.welvono.sdk.internal.ui.views.AtmosphereChipFilter
import com.welvono.sdk.internal.ui.views.HousingChipFilter
import com.welvono.sdk.internal.ui.views.OptionChipFilter
import com.welvono.sdk.internal.ui.views.CheckableIconChip
import com.welvono.sdk.internal.ui.views.StarsFilter
import com.welvono.sdk.internal.utils.DistanceFormatter
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.RatingFormatter
import com.welvono.sdk.internal.utils.ViewIdGenerator
import com.welvono.sdk.internal.utils.getParcelableCompat
import com.welvono.sdk.internal.utils.roundDistance
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.material.valueChanges
import reactivecircus.flowbinding.material.valuesChanges

/**
 * Dialog for the hotels_search_results navigation graph. The four lateinit fields below are filled
 * by inject() through HotelsComponent, so reading any of them before injection throws
 * UninitializedPropertyAccessException.
 */
internal class HotelFiltersDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the hotels_search_results navigation graph, so this instance is shared with the
     * other destinations of that graph. Creating it needs vmFactory, so it must not be read before
     * injection.
     */
    override val viewModel: HotelsSearchResultViewModel by navGraphViewModels(R.id.hotels_search_results) { vmFactory }

    /**
     * Binds the root view returned by onCreateView; it is usable only while the fragment's view
     * exists.
     */
    private val binding by viewBinding(TaDialogHotelFiltersBinding::bind)

    /**
     * Resolved from theme attributes on first use. The label updaters use primary for a value the
     * user changed and secondary for the default "all" or unchanged state.
     */
    private val colorPrimary by lazy { requireContext().getColorFromAttr(R.attr.ta_primary) }
    private val colorSecondary by lazy { requireContext().getColorFromAttr(R.attr.ta_onSurfaceSecondary) }
    /**
     * One snapshot of all hotels, taken on first read and kept for the fragment's life. All price
     * and review bounds and every recount start from it. There is no locking, and every read here
     * happens in view callbacks or in the view lifecycle coroutine.
     */
    private val hotelsList by lazy(LazyThreadSafetyMode.NONE) { hotelsLocalApi.resultsManager.getAllHotels() }
    /**
     * Hotels that match the current edits; the submit button count and the applied flag in
     * applyFilters come from it. It is set to the full snapshot only on a fresh start; after that,
     * only refreshHotels reassigns it.
     */
    private var foundHotels: List<FoundHotel> = emptyList()
    /**
     * Flattens the prices of every proposal whose available is non-null across all hotels. For
     * example, hotels with proposals priced 100 and 250 and one priced 80 give [100, 250, 80].
     * Unavailable proposals never widen the range.
     */
    private val hotelPrices by lazy {
        hotelsList.map { hotel ->
            hotel.filteredProposals.filter { it.available != null }.map { it.price.toFloat() }
        }.flatten()
    }
    /**
     * The smallest price, or 0 with no prices, dropped to 0 whenever it is not below the maximum.
     * For example, a single price of 120 gives min 120 >= max 120, so the value becomes 0. Reading
     * this forces priceMaxRange first.
     */
    private val priceMinRange by lazy {
        val minPrice = hotelPrices.minOrNull() ?: 0f
        if (minPrice >= priceMaxRange) 0f else minPrice
    }
    /**
     * Float.MAX_VALUE stands for "no prices". The enable checks in updatePriceSliders and
     * updatePriceLabel need min < max and min > 0, so that case leaves the price slider disabled.
     */
    private val priceMaxRange by lazy { hotelPrices.maxOrNull() ?: Float.MAX_VALUE }
    /**
     * Default thumbs used by reset and by the change checks. Prices [80, 250] give [80, 250]. A
     * single price of 120 gives [0, 120]. No prices give [0, MAX_VALUE]. All-zero prices make min
     * and max both 0, so the else branch gives [0, 0].
     */
    private val priceRangeDefault by lazy {
        if (priceMinRange < priceMaxRange) {
            listOf(priceMinRange, priceMaxRange)
        } else {
            listOf(0f, priceMaxRange)
        }
    }
    /**
     * One count per hotel, not per proposal, so hotels without reviews add 0 and pull the minimum
     * down to 0.
     */
    private val reviewsCounts by lazy { hotelsList.map { it.ratingReviewsCount.toFloat() } }
    private val reviewsCountMin by lazy { reviewsCounts.minOrNull() ?: 0f }
    /**
     * When the largest count does not exceed the minimum, the maximum becomes Float.MAX_VALUE, so
     * it always ends up strictly greater than reviewsCountMin. Counts [40, 40] give 40..MAX_VALUE,
     * and an empty list gives 0..MAX_VALUE. The MAX_VALUE sentinel is what disables the review
     * slider.
     */
    private val reviewsCountMax by lazy {
        val maxCount = reviewsCounts.maxOrNull() ?: Float.MAX_VALUE
        if (maxCount <= reviewsCountMin) Float.MAX_VALUE else maxCount
    }
    /**
     * Default review thumbs, for example [3, 900]. Because reviewsCountMax is always above
     * reviewsCountMin, the first branch is the one taken.
     */
    private val reviewsCountRange by lazy {
        if (reviewsCountMin < reviewsCountMax) {
            listOf(reviewsCountMin, reviewsCountMax)
        } else {
            listOf(0f, reviewsCountMax)
        }
    }
    /**
     * Taken from the slider's valueFrom as set in the layout, so it can be read only after the
     * view is bound. Reset and the change checks compare the rating slider against it.
     */
    private val ratingMin by lazy { binding.ratingSlider.valueFrom }
    /**
     * Nights of the first hotel in the snapshot, or 1 when there are no hotels. It is the divisor
     * for per-night price labels.
     */
    private val nightsCount: Int by lazy { hotelsList.firstOrNull()?.nights ?: 1 }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ta_dialog_hotel_filters, container, false)
    }

    /**
     * foundHotels is seeded only when there is no saved state. refreshFilter runs before
     * initViews, so the filter state that initViews reads is the one after that call. The
     * open-screen analytics event is logged on every view creation, including recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            foundHotels = hotelsList
        }
        hotelsLocalApi.filterManager.refreshFilter()
        initViews()
        setupClickListeners()
        setupResultListeners()
        analytics.log(AnalyticsEvent.OpenHotelsFilterScreenEvent)
    }

    /**
     * Switches and sliders get their stored values before their flow observers attach. The
     * flowbinding flows emit the current value on collection, so the first write back carries the
     * restored state, not the layout default. The chip groups and the filter collector start after
     * a 150 ms delay in the view lifecycle scope, which cancels them if the view is destroyed
     * sooner. restoreAppliedFilter therefore runs while the chip groups are still empty.
     */
    private fun initViews() {
        with(binding) {
            val filterState = hotelsLocalApi.filterManager.getFilterState()
            // The initial count is foundHotels: the whole snapshot on a fresh start. Later,
            // refreshHotels replaces this text through updateSubmitButton.
            submitButton.text = requireContext().resources.getQuantityString(
                R.plurals.ta_hotel_filters_success_button,
                foundHotels.size,
                foundHotels.size.toString()
            )
            hideCommonRoomsSwitch.isChecked = filterState.hideCommonRoomsFilter
            hideNoAvailableRoomsSwitch.isChecked = filterState.hideNoAvailableFilter
            setupIcons()
            updatePriceSliders(filterState)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(150L)
                bindFilterChips(filterState)
                observeHotelFilters()
            }
            observeSliderChanges()
            observeSwitchChanges()
            restoreAppliedFilter()
        }
    }

    /**
     * Sets the compound drawables for the hotel-name row, the clear button and the distance-on-map
     * row. The start-side icon is placed on the right under RTL and on the left otherwise.
     */
    private fun setupIcons() {
        with(binding) {
            val searchIcon = Icons.Search
            chooseHotelText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), searchIcon.resId),
                null,
                ContextCompat.getDrawable(requireContext(), Icons.ChevronRight.resId),
                null
            )
            clearSelectedHotelButton.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), Icons.Close.resId)
            )
            // This call replaces all four compound drawables set above. After it, chooseHotelText
            // shows only the search icon on its start side.
            val searchDrawable = AppCompatResources.getDrawable(requireContext(), searchIcon.resId)
            if (requireContext().isRtl()) {
                chooseHotelText.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDrawable, null)
            } else {
                chooseHotelText.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null)
            }
            val mapDrawable = AppCompatResources.getDrawable(requireContext(), Icons.MapPin.resId)
            val isRtl = requireContext().isRtl()
            if (isRtl) {
                distanceOnMapText.setCompoundDrawablesWithIntrinsicBounds(null, null, mapDrawable, null)
            } else {
                distanceOnMapText.setCompoundDrawablesWithIntrinsicBounds(mapDrawable, null, null, null)
            }
        }
    }

    /**
     * Each row opens a sub-dialog or changes the filter directly. The sub-dialogs report back
     * through the fragment result listeners registered in setupResultListeners.
     */
    private fun setupClickListeners() {
        with(binding) {
            submitButton.setOnClickListener { applyFilters() }
            resetListButton.setOnClickListener { onResetClicked() }
            sortTypeGroup.setOnClickListener { onSortClicked() }
            hotelChainsGroup.setOnClickListener { onChainsClicked() }
            districtsGroup.setOnClickListener { onDistrictsClicked() }
            agenciesGroup.setOnClickListener { onAgenciesClicked() }
            selectedHotelTextView.setOnClickListener { onChooseHotelClicked() }
            chooseHotelText.setOnClickListener { onChooseHotelClicked() }
            // The fromMap flag is the only difference between the two distance rows; both open the
            // same distance-target dialog.
            distanceOnMapText.setOnClickListener { navigateToDistanceDialog(true) }
            distanceToCenterText.setOnClickListener { navigateToDistanceDialog(false) }
            clearSelectedHotelButton.setOnClickListener { onClearSelectedHotelClicked() }
        }
    }

    /**
     * Each emission replaces one boolean in the filter, including the one sent with the current
     * checked state when collection starts. Reset clears these switches by setting isChecked,
     * which also goes through these observers.
     */
    private fun observeSwitchChanges() {
        with(binding) {
            hideCommonRoomsSwitch.checkedChanges().observeInLifecycle(viewLifecycleOwner) { isChecked ->
                hotelsLocalApi.filterManager.updateFilter { it.copy(hideCommonRoomsFilter = isChecked) }
            }
            hideNoAvailableRoomsSwitch.checkedChanges().observeInLifecycle(viewLifecycleOwner) { isChecked ->
                hotelsLocalApi.filterManager.updateFilter { it.copy(hideNoAvailableFilter = isChecked) }
            }
        }
    }

    /**
     * Each emission writes the two thumbs and a changed flag. The flag compares them with the data
     * bounds, not the stored filter. With bounds 80..250, values [80, 200] give priceChanged =
     * true, and [80, 250] give false.
     */
    private fun observeSliderChanges() {
        with(binding) {
            costAmountRangeSlider.valuesChanges().observeInLifecycle(viewLifecycleOwner) { values ->
                val isChanged = values.first() != priceMinRange || values.last() != priceMaxRange
                hotelsLocalApi.filterManager.updateFilter {
                    it.copy(priceRangeFilter = values, priceChanged = isChanged)
                }
            }
            // Same pattern for reviews. The comparison is against reviewsCountMax, which can be
            // the Float.MAX_VALUE sentinel; in that case the slider is disabled.
            reviewCountSlider.valuesChanges().observeInLifecycle(viewLifecycleOwner) { values ->
                val isChanged = values.first() != reviewsCountMin || values.last() != reviewsCountMax
                hotelsLocalApi.filterManager.updateFilter {
                    it.copy(reviewsCountFilter = values, reviewCountChanged = isChanged)
                }
            }
            // The rating is written on every emission, including the initial one, with no
            // rounding.
            ratingSlider.valueChanges().observeInLifecycle(viewLifecycleOwner) { rating ->
                hotelsLocalApi.filterManager.updateFilter { it.copy(ratingFilter = rating) }
            }
            // skipInitialValue keeps binding the slider from writing a distance on its own. Values
            // are rounded by roundDistance and deduplicated, so dragging inside one rounded step
            // triggers no update.
            distanceToCenterSlider.valueChanges()
                .skipInitialValue()
                .map { it.roundDistance() }
                .distinctUntilChanged()
                .observeInLifecycle(viewLifecycleOwner) { distance ->
                    hotelsLocalApi.filterManager.updateFilter { it.copy(distanceToCenterFilter = distance) }
                }
        }
    }

    /**
     * Each non-null filter redraws every label and recounts against the result filter. The chain,
     * district and agency labels and the selected-hotel visibility are updated before
     * updateResetEnabled and refreshHotels. Both of those call isFiltersChanged, which reads those
     * texts and that visibility.
     */
    private fun observeHotelFilters() {
        with(binding) {
            hotelsLocalApi.filterManager.filterFlow
                .filterNotNull()
                .observeInLifecycle(viewLifecycleOwner) { filter ->
                    updateDistanceSlider(filter)
                    updateSortLabel(filter)
                    updateChainsLabel(filter)
                    updateDistrictsLabel(filter)
                    updateAgenciesLabel(filter)
                    updatePriceLabel(filter)
                    updateReviewsLabel(filter)
                    updateRatingLabel(filter)
                    updateSelectedHotel(filter)
                    updateResetEnabled(filter)
                    refreshHotels(false, filter)
                }
        }
    }

    /**
     * The radius is read with getFloat, so a missing key gives 0. The filter changes only when a
     * distance type was returned. distanceChanged is true only when the radius differs from the
     * current result filter's value: for example 3000 against 3000 gives false, and 1500 against
     * 3000 gives true.
     */
    private fun observeDistanceToResult() {
        setFragmentResultListener("select_hotel_distance_to_dialog_request_key") { _, bundle ->
            val distanceType = bundle.getSerializable("select_hotel_distance_to_dialog_type_result_key") as? HotelDistanceType
            val poiId = bundle.getInt("select_hotel_distance_to_dialog_id_result_key", HotelFilter.NO_POI)
            val centerCoords = bundle.getParcelableCompat(
                "select_hotel_distance_to_dialog_center_coords_key",
                LatLng::class.java
            )
            val radius = bundle.getFloat("select_hotel_distance_to_dialog_radius_key")
            if (distanceType != null) {
                val distanceToCenterFilter = hotelsLocalApi.filterManager.getResultFilter().distanceToCenterFilter
                hotelsLocalApi.filterManager.updateFilter(distanceChanged = radius != distanceToCenterFilter) {
                    it.copy(
                        distanceToType = distanceType,
                        distanceToPoisId = poiId,
                        distanceToCoords = centerCoords,
                        distanceToCenterFilter = radius
                    )
                }
            }
        }
    }

    /**
     * Each listener ignores cancelled or incomplete results and writes only what it received.
     * Registering again for the same request key replaces the earlier listener, so the
     * re-registration in the sort listener does not stack distance listeners.
     */
    private fun setupResultListeners() {
        observeDistanceToResult()

        // The sort type is read with a safe cast, so a missing or foreign value leaves the sort
        // unchanged.
        setFragmentResultListener("hotel_sort_dialog_request_key") { _, bundle ->
            val sortType = bundle.get("hotel_sort_dialog_result_key") as? HotelSortType
            if (sortType != null) {
                hotelsLocalApi.filterManager.updateFilter { it.copy(sortType = sortType) }
            }
            observeDistanceToResult()
        }

        // Chains are written only when confirm is true and the array is present. Otherwise the
        // current chains are kept.
        setFragmentResultListener("hotels_net_dialog_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                val chains = bundle.getStringArray("chains")?.toList()
                if (chains != null) {
                    hotelsLocalApi.filterManager.updateFilter { it.copy(hotelChains = chains) }
                }
            }
        }

        // Districts are identified by Int ids. When confirm is true and the array is present, the
        // selection replaces the old one, so an empty array clears it.
        setFragmentResultListener("hotel_districts_dialog_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                val districts = bundle.getIntArray("districts")?.toList()
                if (districts != null) {
                    hotelsLocalApi.filterManager.updateFilter { it.copy(selectedDistricts = districts) }
                }
            }
        }

        // The count is stored alongside the list because the agencies label shows
        // selectedAgenciesCount, not the list size. When the key is absent, getInt returns 0.
        setFragmentResultListener("hotel_agencies_dialog_request_key") { _, bundle ->
            val isConfirmed = bundle.getBoolean("confirm")
            val selectedAgenciesCount = bundle.getInt("selected_agencies_count")
            if (isConfirmed) {
                val agencies = bundle.getIntArray("agencies")?.toList()
                if (agencies != null) {
                    hotelsLocalApi.filterManager.updateFilter {
                        it.copy(selectedAgencies = agencies, selectedAgenciesCount = selectedAgenciesCount)
                    }
                }
            }
        }

        // The id is looked up in the snapshot. An id with no match stores null and so clears any
        // selected hotel, and in that case no analytics event is logged.
        setFragmentResultListener("choose_hotel_fragment_request_key") { _, bundle ->
            val hotelId = bundle.getString("choose_hotel_fragment_result_key")
            if (hotelId != null) {
                val hotel = hotelsList.firstOrNull { it.id == hotelId }
                if (hotel != null) {
                    analytics.log(AnalyticsEvent.FilterHotelNameEvent(hotel.name))
                }
                hotelsLocalApi.filterManager.updateFilter { it.copy(selectedHotel = hotel) }
            }
        }
    }

    /**
     * With no favorites in the search results repository, tapping the row does nothing. Otherwise
     * the dialog opens with the current agency ids preselected.
     */
    private fun onAgenciesClicked() {
        if (hotelsLocalApi.searchResultsRepository.hasFavorites) {
            safeNavigate(
                HotelFiltersDialogDirections.actionToAgencies(
                    hotelsLocalApi.filterManager.getResultFilter().selectedAgencies.toIntArray()
                )
            )
        }
    }

    /**
     * Passes the current sort so the sort dialog opens with it selected.
     */
    private fun onSortClicked() {
        safeNavigate(HotelFiltersDialogDirections.actionToSort(hotelsLocalApi.filterManager.getResultFilter().sortType))
    }

    /**
     * Opens only when the filter manager has districts, passing the current selection as an
     * IntArray.
     */
    private fun onDistrictsClicked() {
        if (hotelsLocalApi.filterManager.getDistricts().isNotEmpty()) {
            safeNavigate(
                HotelFiltersDialogDirections.actionToDistricts(
                    hotelsLocalApi.filterManager.getResultFilter().selectedDistricts.toIntArray()
                )
            )
        }
    }

    /**
     * Opens only when chain names exist, passing the selected chains as a String array.
     */
    private fun onChainsClicked() {
        if (hotelsLocalApi.filterManager.getChainNames().isNotEmpty()) {
            safeNavigate(
                HotelFiltersDialogDirections.actionToHotelChains(
                    hotelsLocalApi.filterManager.getResultFilter().hotelChains.toTypedArray()
                )
            )
        }
    }

    private fun onChooseHotelClicked() {
        safeNavigate(HotelFiltersDialogDirections.actionToChooseHotel())
    }

    /**
     * Only the filter changes here. The collector then hides the name row through
     * updateSelectedHotel.
     */
    private fun onClearSelectedHotelClicked() {
        hotelsLocalApi.filterManager.updateFilter { it.copy(selectedHotel = null) }
    }

    private fun navigateToDistanceDialog(fromMap: Boolean) {
        safeNavigate(HotelFiltersDialogDirections.actionToSelectDistanceTo(fromMap))
    }

    /**
     * The distance slider always follows the result filter. The other labels and the recount run
     * only when the filter state differs from HotelFilter.default. refreshHotels gets true so that
     * isFiltersChanged reads the filter state. The chip groups are still empty at this point, and
     * all over no children is true.
     */
    private fun restoreAppliedFilter() {
        updateDistanceSlider(hotelsLocalApi.filterManager.getResultFilter())
        val filterState = hotelsLocalApi.filterManager.getFilterState()
        if (filterState != HotelFilter.default) {
            updateSortLabel(filterState)
            updatePriceLabel(filterState)
            updateRatingLabel(filterState)
            updateResetEnabled(filterState)
            refreshHotels(true, filterState)
        }
    }

    /**
     * When the view sits at its defaults, the whole snapshot is used and filterHotels is not
     * called. Otherwise the snapshot is filtered by the given filter. In both cases the submit
     * button is updated.
     */
    private fun refreshHotels(usePreFilter: Boolean, resultFilter: HotelFilter) {
        foundHotels = if (!isFiltersChanged(usePreFilter)) {
            hotelsList
        } else {
            hotelsLocalApi.filterManager.filterHotels(hotelsList, resultFilter)
        }
        updateSubmitButton(foundHotels)
    }

    /**
     * The order matters. The ApplyFilters wish goes first, then analytics from the result filter,
     * then the applied flag, then refreshResultFilter. Only after those does the filter-state
     * filtering go to the results manager, followed by ShowResults and dismiss. The list sent to
     * setFilteredHotels is recomputed from getFilterState, not taken from foundHotels.
     */
    private fun applyFilters() {
        with(binding) {
            viewModel.sendWish(HotelsSearchResultViewModel.Wish.ApplyFilters)

            val resultFilter = hotelsLocalApi.filterManager.getResultFilter()
            // Room and hotel amenities both match against the same amenitiesFilters set of ids.
            // They are split only so analytics can report the two slug lists separately.
            val roomAmenities = hotelsLocalApi.filterManager.getRoomAmenities().filter {
                resultFilter.amenitiesFilters.contains(it.id)
            }
            val hotelAmenities = hotelsLocalApi.filterManager.getHotelAmenities().filter {
                resultFilter.amenitiesFilters.contains(it.id)
            }

            with(analytics) {
                // Prices are rounded to Int, and review bounds are truncated with toInt. The
                // currency code is empty when no currency is selected. Option labels follow
                // ProposalOption.entries order, filtered to the selected options, so the logged
                // order does not depend on the order of selection.
                log(
                    AnalyticsEvent.FilterHotelsEvent(
                        resultFilter.priceRangeFilter.first().roundToInt(),
                        resultFilter.priceRangeFilter.last().roundToInt(),
                        commonPrefs.selectedCurrency?.code.orEmpty(),
                        resultFilter.ratingFilter,
                        resultFilter.distanceToCenterFilter.roundToInt(),
                        ProposalOption.entries
                            .filter { resultFilter.optionFilters.contains(it) }
                            .map { getString(it.textRes) },
                        resultFilter.housingTypeFilters.map { it.name },
                        resultFilter.hideCommonRoomsFilter,
                        resultFilter.hideNoAvailableFilter,
                        resultFilter.starsFilter.toList(),
                        resultFilter.atmosphereFilters.toList(),
                        roomAmenities.map { it.slug },
                        hotelAmenities.map { it.slug },
                        listOf(
                            resultFilter.reviewsCountFilter.first().toInt(),
                            resultFilter.reviewsCountFilter.last().toInt()
                        )
                    )
                )
            }

            // applied is true when the filtered list differs from the snapshot (list equality), or
            // the sort is not the default, or the distance target is not CITY_CENTER. For example,
            // only changing the distance target to a map point still marks the filter as applied.
            hotelsLocalApi.filterManager.updateFilter { hotelFilter ->
                hotelFilter.copy(
                    applied = foundHotels != hotelsList ||
                        resultFilter.sortType != HotelSortType.default ||
                        resultFilter.distanceToType != HotelDistanceType.CITY_CENTER
                )
            }
            hotelsLocalApi.filterManager.refreshResultFilter()

            hotelsLocalApi.resultsManager.setFilteredHotels(
                hotelsLocalApi.filterManager.filterHotels(hotelsList, hotelsLocalApi.filterManager.getFilterState())
            )

            viewModel.sendWish(HotelsSearchResultViewModel.Wish.ShowResults())
            dismiss()
        }
    }

    /**
     * The name text view and the group with the clear button are visible only when a hotel is
     * selected.
     */
    private fun updateSelectedHotel(resultFilter: HotelFilter) {
        // On null the old name text is left in place, since both views are hidden below.
        resultFilter.selectedHotel?.let { binding.selectedHotelTextView.text = it.name }
        binding.selectedHotelTextView.visibility = if (resultFilter.selectedHotel != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.selectedHotelGroup.visibility = if (resultFilter.selectedHotel != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Unchecking each chip fires its own change listener, and assigning slider values fires the
     * slider observers, so several partial updates reach the filter manager. The final
     * updateFilter then replaces everything with HotelFilter.default and passes resetDistance =
     * true. The distance slider is not touched here directly.
     */
    private fun onResetClicked() {
        with(binding) {
            costAmountRangeSlider.values = priceRangeDefault
            reviewCountSlider.values = reviewsCountRange
            ratingSlider.value = ratingMin
            paymentsChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
            housingTypeChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
            roomAmenitiesChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
            hotelAmenitiesChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
            starsFilterView.children.filterIsInstance<CheckableIconChip>().forEach { it.isChecked = false }
            atmosphereChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
            roomAmenitiesChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
            hotelAmenitiesChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
            hideCommonRoomsSwitch.isChecked = false
            hideNoAvailableRoomsSwitch.isChecked = false
            hotelsLocalApi.filterManager.updateFilter(resetDistance = true) { HotelFilter.default }
        }
    }

    /**
     * The view counts as unchanged only when every check holds. The distance check reduces to: the
     * rounded slider equals maxDistanceToCenter and the target is not MAP_POINT. So a slider at
     * max with a MAP_POINT target counts as changed. Any child that is not a Chip or
     * CheckableIconChip makes its group count as changed, while an empty group passes. The chain,
     * district and agency checks compare the label text with the "all" strings that the label
     * updaters set.
     */
    private fun isFiltersChanged(usePreFilter: Boolean = false): Boolean {
        with(binding) {
            // With usePreFilter the distance bounds and type come from the filter state; otherwise
            // they come from the result filter.
            val resultFilter = if (usePreFilter) {
                hotelsLocalApi.filterManager.getFilterState()
            } else {
                hotelsLocalApi.filterManager.getResultFilter()
            }
            // Unchanged only when every slider, chip, switch and selection is at its default
            val isDefault = costAmountRangeSlider.values == priceRangeDefault &&
                reviewCountSlider.values == reviewsCountRange &&
                ratingSlider.value == ratingMin &&
                distanceToCenterSlider.value.roundDistance() == resultFilter.maxDistanceToCenter &&
                (distanceToCenterSlider.value.roundDistance() != resultFilter.maxDistanceToCenter ||
                    resultFilter.distanceToType != HotelDistanceType.MAP_POINT) &&
                paymentsChipFilter.children.all { (it as? Chip)?.isChecked == false } &&
                housingTypeChipFilter.children.all { (it as? Chip)?.isChecked == false } &&
                roomAmenitiesChipFilter.children.all { (it as? Chip)?.isChecked == false } &&
                hotelAmenitiesChipFilter.children.all { (it as? Chip)?.isChecked == false } &&
                starsFilterView.children.all { (it as? CheckableIconChip)?.isChecked == false } &&
                atmosphereChipFilter.children.all { (it as? Chip)?.isChecked == false } &&
                roomAmenitiesChipFilter.children.all { (it as? Chip)?.isChecked == false } &&
                hotelAmenitiesChipFilter.children.all { (it as? Chip)?.isChecked == false } &&
                !isHideCommonRoomsChecked() &&
                !isHideNoAvailableChecked() &&
                !selectedHotelTextView.isVisible &&
                hotelChainsCount.text == getString(R.string.ta_hotel_filters_hotels_nets_all) &&
                districtsCount.text == getString(R.string.ta_hotel_filters_districts_all) &&
                agenciesCount.text == getString(R.string.ta_hotel_filters_agencies_all)
            return !isDefault
        }
    }

    private fun isHideCommonRoomsChecked(): Boolean {
        return binding.hideCommonRoomsSwitch.isChecked
    }

    private fun isHideNoAvailableChecked(): Boolean {
        return binding.hideNoAvailableRoomsSwitch.isChecked
    }

    /**
     * The sort and distance target checks are added here because isFiltersChanged looks only at
     * the widgets and labels, not at those two fields.
     */
    private fun updateResetEnabled(filter: HotelFilter) {
        binding.resetListButton.isEnabled = isFiltersChanged() ||
            filter.sortType != HotelSortType.default ||
            filter.distanceToType != HotelDistanceType.CITY_CENTER
    }

    /**
     * The label is secondary for the default sort and primary otherwise. Distance sorting names
     * its target through getDistanceLabel; other sorts use their own text resource.
     */
    private fun updateSortLabel(filter: HotelFilter) {
        with(binding.sortTypeText) {
            setTextColor(if (filter.sortType == HotelSortType.default) colorSecondary else colorPrimary)
            text = if (filter.sortType == HotelSortType.DISTANCE_TO_CENTER) {
                hotelsLocalApi.filterManager.getDistanceLabel(
                    requireContext(),
                    filter.distanceToType,
                    filter.distanceToPoisId
                )
            } else {
                getString(filter.sortType.textRes)
            }
        }
    }

    /**
     * Ratings below 0.1 show the "any" text, so 0.0 reads as any. A rating of 4.5 goes through
     * RatingFormatter into the range string. The color style depends on whether the rating equals
     * ratingMin.
     */
    private fun updateRatingLabel(filter: HotelFilter) {
        binding.ratingText.setTextStyleByEquality(requireContext(), ratingMin, filter.ratingFilter)
        binding.ratingText.text = if (filter.ratingFilter < 0.1f) {
            getString(R.string.ta_hotel_filters_any)
        } else {
            getString(R.string.ta_hotel_filters_rating_range, RatingFormatter.format(filter.ratingFilter))
        }
    }

    /**
     * An empty selection shows the "all" text in secondary color; otherwise it shows the number of
     * selected districts in primary. isFiltersChanged compares this exact text.
     */
    private fun updateDistrictsLabel(filter: HotelFilter) {
        with(binding.districtsCount) {
            if (filter.selectedDistricts.isEmpty()) {
                setTextColor(colorSecondary)
                setText(R.string.ta_hotel_filters_districts_all)
            } else {
                setTextColor(colorPrimary)
                text = filter.selectedDistricts.size.toString()
            }
        }
    }

    /**
     * Same rule as districts: the "all" text when no chain is selected, otherwise the chain count.
     */
    private fun updateChainsLabel(filter: HotelFilter) {
        with(binding.hotelChainsCount) {
            if (filter.hotelChains.isEmpty()) {
                setTextColor(colorSecondary)
                setText(R.string.ta_hotel_filters_hotels_nets_all)
            } else {
                setTextColor(colorPrimary)
                text = filter.hotelChains.size.toString()
            }
        }
    }

    /**
     * The slider is enabled only when min < max and max is below the Float.MAX_VALUE sentinel.
     * valueFrom is set before valueTo, and the value is reassigned when it sits at or beyond
     * either bound or when distanceReseted is set. For example, with bounds 500..8000 and the
     * slider at 8000, the value is set to the filter's distanceToCenterFilter.
     */
    private fun updateDistanceSlider(filter: HotelFilter) {
        val isEnabled = filter.minDistanceToCenter < filter.maxDistanceToCenter && filter.maxDistanceToCenter < Float.MAX_VALUE
        binding.distanceToCenterSlider.isEnabled = isEnabled
        binding.distanceToCenterSlider.valueFrom = filter.minDistanceToCenter
        binding.distanceToCenterSlider.valueTo = filter.maxDistanceToCenter

        if (binding.distanceToCenterSlider.value <= filter.minDistanceToCenter ||
            binding.distanceToCenterSlider.value >= filter.maxDistanceToCenter ||
            filter.distanceReseted
        ) {
            binding.distanceToCenterSlider.value = filter.distanceToCenterFilter
        }

        with(binding.distanceToCenterLabel) {
            visibility = if (isEnabled) View.VISIBLE else View.GONE
            if (isEnabled) {
                // Distances below 1000 are shown in meters, and larger ones in kilometers after
                // integer truncation and division by 1000. For example, 2500 is formatted from 2.5
                // km, and 750 with a maximum of 750 uses the meters-max string. The max variant is
                // chosen when the integer parts of the value and the maximum are equal.
                val distanceLabel = when {
                    filter.distanceToCenterFilter.toInt() < 1000 -> {
                        if (filter.distanceToCenterFilter.toInt() == filter.maxDistanceToCenter.toInt()) {
                            getString(R.string.ta_hotel_filters_distance_m_max, filter.distanceToCenterFilter.toInt().toString())
                        } else {
                            getString(R.string.ta_hotel_filters_distance_m, filter.distanceToCenterFilter.toInt().toString())
                        }
                    }

                    else -> {
                        if (filter.distanceToCenterFilter.toInt() == filter.maxDistanceToCenter.toInt()) {
                            getString(R.string.ta_hotel_filters_distance_km_max, DistanceFormatter.format(filter.distanceToCenterFilter.toInt() / 1000.0))
                        } else {
                            getString(R.string.ta_hotel_filters_distance_km, DistanceFormatter.format(filter.distanceToCenterFilter.toInt() / 1000.0))
                        }
                    }
                }
                setTextStyleByEquality(
                    requireContext(),
                    binding.distanceToCenterSlider.valueTo,
                    filter.distanceToCenterFilter
                )
                text = distanceLabel
            }
        }

        // Updated even when the slider is disabled, so the distance target row always names the
        // current target.
        binding.distanceToCenterText.text = hotelsLocalApi.filterManager.getDistanceLabel(
            requireContext(),
            filter.distanceToType,
            filter.distanceToPoisId
        )
    }

    /**
     * Updates only when the review range is real; with the sentinel maximum, the text set in
     * updatePriceSliders remains.
     */
    private fun updateReviewsLabel(filter: HotelFilter) {
        if (reviewsCountMin < reviewsCountMax && reviewsCountMax < Float.MAX_VALUE) {
            with(binding.reviewsCountText) {
                setTextStyleByChange(requireContext(), reviewsCountRange, filter.reviewsCountFilter)
                text = formatReviewsRange(filter.reviewsCountFilter)
            }
        }
    }

    /**
     * Shows the count from the agencies dialog result, which may differ from
     * selectedAgencies.size.
     */
    private fun updateAgenciesLabel(filter: HotelFilter) {
        with(binding.agenciesCount) {
            if (filter.selectedAgencies.isEmpty()) {
                setTextColor(colorSecondary)
                setText(R.string.ta_hotel_filters_agencies_all)
            } else {
                setTextColor(colorPrimary)
                text = filter.selectedAgenciesCount.toString()
            }
        }
    }

    /**
     * Requires min > 0 as well as min < max. When a single price forced the minimum to 0, this
     * label is not updated here.
     */
    private fun updatePriceLabel(filter: HotelFilter) {
        if (priceMinRange < priceMaxRange && priceMinRange > 0f) {
            with(binding.costAmountRange) {
                setTextStyleByChange(requireContext(), priceRangeDefault, filter.priceRangeFilter)
                text = formatPriceRange(filter.priceRangeFilter, nightsCount)
            }
        }
    }

    /**
     * Empty stored ranges fall back to the data defaults, and stored values are held within the
     * data's bounds (a fresh filter's open range is 0 to Float.MAX_VALUE, which the slider rejects);
     * a negative rating falls back to the slider minimum.
     */
    private fun updatePriceSliders(filter: HotelFilter) {
        val safePriceRange = filter.priceRangeFilter.ifEmpty { priceRangeDefault }.map { it.coerceIn(priceMinRange, priceMaxRange) }
        val safeReviewsRange = filter.reviewsCountFilter.ifEmpty { reviewsCountRange }.map { it.coerceIn(reviewsCountMin, reviewsCountMax) }
        val safeRating = filter.ratingFilter.takeIf { it >= 0f } ?: ratingMin

        // Enabled only when the bounds differ and the minimum is above 0. A disabled price slider
        // also hides its label.
        val isPriceEnabled = priceMinRange < priceMaxRange && priceMinRange > 0f
        binding.costAmountRangeSlider.isEnabled = isPriceEnabled
        binding.costAmountRange.visibility = if (isPriceEnabled) View.VISIBLE else View.GONE
        val isReviewsEnabled = reviewsCountMin < reviewsCountMax && reviewsCountMax < Float.MAX_VALUE
        binding.reviewCountSlider.isEnabled = isReviewsEnabled
        // Bounds are also set when the minimum is 0 but the maximum is positive. For example, a
        // single price of 120 gives a disabled slider with range 0..120, so the values assigned
        // below still fit.
        if (isPriceEnabled || priceMinRange < priceMaxRange && priceMaxRange > 0f) {
            binding.costAmountRangeSlider.valueFrom = priceMinRange
            binding.costAmountRangeSlider.valueTo = priceMaxRange
            binding.costAmountRange.text = formatPriceRange(safePriceRange, nightsCount)
        }

        // safeReviewsRange always has two entries, since an empty stored range falls back to
        // reviewsCountRange. The review bounds are therefore always set. The text shows just the
        // minimum when the slider is disabled.
        if (safeReviewsRange.isNotEmpty() || isReviewsEnabled) {
            binding.reviewCountSlider.valueFrom = reviewsCountMin
            binding.reviewCountSlider.valueTo = reviewsCountMax
            binding.reviewsCountText.text = if (isReviewsEnabled) formatReviewsRange(safeReviewsRange) else reviewsCountMin.toInt().toString()
        }

        // Values are assigned after the bounds so they fall inside the new range. The observers
        // attached later pick up these values as their first emission.
        binding.costAmountRangeSlider.values = safePriceRange
        binding.reviewCountSlider.values = safeReviewsRange
        binding.ratingSlider.value = safeRating
    }

    /**
     * The price window is widened by 1 on each side and compared strictly, so 100..200 accepts
     * proposals priced above 99 and below 201. Without the price filter and the hide-unavailable
     * option, every price passes; otherwise the proposal must also have available set. Empty
     * option or gate sets accept all proposals. A proposal needs only one of the selected options
     * to match.
     */
    private fun filterProposals(
        proposals: List<FoundHotelProposal>,
        filterByPrice: Boolean,
        priceFrom: Float,
        priceTo: Float,
        options: Set<ProposalOption>,
        hideDormitory: Boolean,
        hideNoAvailable: Boolean,
        gateIds: List<Int>
    ): List<FoundHotelProposal> {
        with(binding) {
            val lowerPrice = (priceFrom - 1f).toDouble()
            val upperPrice = (priceTo + 1f).toDouble()
            return proposals.filter { proposal ->
                val matchesDormitory = !(hideDormitory && proposal.dormitory == true)
                val matchesPrice = !hideNoAvailable && !filterByPrice ||
                    proposal.available != null && proposal.price > lowerPrice && proposal.price < upperPrice
                val matchesOptions = options.isEmpty() || proposal.collectOptions().any { options.contains(it) }
                val matchesGate = gateIds.isEmpty() || gateIds.contains(proposal.gateId)
                matchesOptions && matchesDormitory && matchesPrice && matchesGate
            }
        }
    }

    /**
     * Both ends are truncated, so [3.7, 900.2] gives "3 - 900".
     */
    private fun formatReviewsRange(range: List<Float>): String {
        val rangeFrom = range.first().toInt().toString()
        val rangeTo = range.last().toInt().toString()

        return "$rangeFrom - $rangeTo"
    }

    /**
     * With no matches, the button is disabled and shows the no-hotels text instead of a count.
     */
    private fun updateSubmitButton(hotels: List<FoundHotel>) {
        with(binding.submitButton) {
            isEnabled = hotels.isNotEmpty()
            text = if (hotels.isNotEmpty()) {
                requireContext().resources.getQuantityString(
                    R.plurals.ta_hotel_filters_success_button,
                    hotels.size,
                    hotels.size.toString()
                )
            } else {
                getString(R.string.ta_hotel_filters_no_hotels)
            }
        }
    }

    /**
     * When hotelDisplayPrice equals 1, both ends are divided by nightsCount. For example, [300,
     * 900] over 3 nights is shown from 100 and 300. Otherwise totals are shown. Each end gets a
     * space and the currency sign.
     */
    private fun formatPriceRange(range: List<Float>, nightsCount: Int): String {
        val isPricePerNight = commonPrefs.hotelDisplayPrice == 1
        val currencySign = commonPrefs.selectedCurrency?.sign
        val lowerRange: String
        val upperRange: String

        if (isPricePerNight) {
            lowerRange = PriceFormatter.format(range.first() / nightsCount)
                .plus(" ")
                .plus(currencySign)
            upperRange = PriceFormatter.format(range.last() / nightsCount)
                .plus(" ")
                .plus(currencySign)
        } else {
            lowerRange = PriceFormatter.format(range.first())
                .plus(" ")
                .plus(currencySign)
            upperRange = PriceFormatter.format(range.last())
                .plus(" ")
                .plus(currencySign)
        }

        return "$lowerRange - $upperRange"
    }

    /**
     * Chip children are appended, not replaced. Their checked state comes from the filter passed
     * in, and their set of choices comes from the filter manager, the results manager and the
     * display data manager.
     */
    private fun bindFilterChips(filter: HotelFilter) {
        with(binding) {
            addOptionChips(
                optionChipFilter = paymentsChipFilter,
                allOptions = hotelsLocalApi.filterManager.getProposalOptions(hotelsLocalApi.resultsManager.getProposals()),
                selectedOptions = filter.optionFilters
            )
            addHousingChips(
                housingChipFilter = housingTypeChipFilter,
                allTypes = hotelsLocalApi.filterManager.getPropertyTypes().toSet(),
                selectedTypes = filter.housingTypeFilters
            )
            bindStarsFilter(starsFilterView, filter.starsFilter)
            addAtmosphereChips(
                atmosphereChipFilter = atmosphereChipFilter,
                allBadges = hotelsLocalApi.displayDataManager.getBadges().keys.toSet(),
                selectedBadges = filter.atmosphereFilters
            )
            addAmenityChips(
                amenityChipFilter = roomAmenitiesChipFilter,
                allAmenities = hotelsLocalApi.filterManager.getRoomAmenities().toSet(),
                selectedAmenities = filter.amenitiesFilters
            )
            addAmenityChips(
                amenityChipFilter = hotelAmenitiesChipFilter,
                allAmenities = hotelsLocalApi.filterManager.getHotelAmenities().toSet(),
                selectedAmenities = filter.amenitiesFilters
            )
        }
    }

    /**
     * Each toggle rereads the stars set from the result filter, adds or removes one star and
     * writes the whole set back.
     */
    private fun bindStarsFilter(starsFilter: StarsFilter, selectedStars: Set<Int>) {
        starsFilter.populate(selectedStars) { isChecked, stars ->
            val starsValues = hotelsLocalApi.filterManager.getResultFilter().starsFilter.toMutableSet()
            if (isChecked) {
                starsValues.add(stars)
            } else {
                starsValues.remove(stars)
            }
            hotelsLocalApi.filterManager.updateFilter { it.copy(starsFilter = starsValues) }
        }
    }

    /**
     * Chips are appended to the existing children, not replacing them. Each chip gets a fresh view
     * id, a label and a tag from the chip group. isChecked is assigned before the listener is
     * attached, so building the chips does not write to the filter. An empty group hides itself
     * together with the payment title and divider. An inflation that is not a Chip is skipped.
     */
    private fun addOptionChips(
        optionChipFilter: OptionChipFilter,
        allOptions: Set<ProposalOption>,
        selectedOptions: Set<ProposalOption>
    ) {
        val inflater = this.layoutInflater
        allOptions.forEach { option ->
            val chip = inflater.inflate(R.layout.ta_view_filter_chip, optionChipFilter, false) as? Chip
            if (chip != null) {
                chip.id = ViewIdGenerator.generateId()
                chip.text = optionChipFilter.toLabel(option)
                chip.isCheckable = true
                chip.isChecked = optionChipFilter.containsOption(selectedOptions, option)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = optionChipFilter.toValue(option)
                chip.chipCornerRadius = CornerRadius.CornerRadiusPresetE.value.dp
                chip.setOnCheckedChangeListener { _, isChecked -> onOptionChecked(option, isChecked) }
                optionChipFilter.addView(chip)
            }
        }
        val isEmpty = optionChipFilter.children.count() == 0
        optionChipFilter.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.paymentTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.paymentDivider.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Same construction as the option chips, but only the group itself is hidden when empty.
     */
    private fun addHousingChips(
        housingChipFilter: HousingChipFilter,
        allTypes: Set<PropertyType>,
        selectedTypes: Set<PropertyType>
    ) {
        val inflater = this.layoutInflater
        allTypes.forEach { type ->
            val chip = inflater.inflate(R.layout.ta_view_filter_chip, housingChipFilter, false) as? Chip
            if (chip != null) {
                chip.id = ViewIdGenerator.generateId()
                chip.text = housingChipFilter.toLabel(type)
                chip.isCheckable = true
                chip.isChecked = housingChipFilter.containsOption(selectedTypes, type)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = housingChipFilter.toValue(type)
                chip.chipCornerRadius = CornerRadius.CornerRadiusPresetE.value.dp
                chip.setOnCheckedChangeListener { _, isChecked -> onHousingChecked(type, isChecked) }
                housingChipFilter.addView(chip)
            }
        }
        housingChipFilter.visibility = if (housingChipFilter.children.count() == 0) View.GONE else View.VISIBLE
    }

    private fun addAtmosphereChips(
        atmosphereChipFilter: AtmosphereChipFilter,
        allBadges: Set<String>,
        selectedBadges: Set<String>
    ) {
        val inflater = this.layoutInflater
        // Badge codes that getBadge cannot resolve are dropped, both from the offered chips and
        // from the preselected set. A stored code with no badge therefore shows no chip.
        val badgeOptions = with(hotelsLocalApi.displayDataManager) {
            allBadges.mapNotNull { getBadge(it) }.toSet()
        }
        val selectedBadgeOptions = with(hotelsLocalApi.displayDataManager) {
            selectedBadges.mapNotNull { getBadge(it) }.toSet()
        }
        badgeOptions.forEach { badge ->
            val chip = inflater.inflate(R.layout.ta_view_filter_chip, atmosphereChipFilter, false) as? Chip
            if (chip != null) {
                chip.id = ViewIdGenerator.generateId()
                chip.text = atmosphereChipFilter.toLabel(badge)
                chip.isCheckable = true
                chip.isChecked = atmosphereChipFilter.containsOption(selectedBadgeOptions, badge)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = atmosphereChipFilter.toValue(badge)
                chip.chipCornerRadius = CornerRadius.CornerRadiusPresetE.value.dp
                chip.setOnCheckedChangeListener { _, isChecked -> onAtmosphereChecked(badge, isChecked) }
                atmosphereChipFilter.addView(chip)
            }
        }

        val isEmpty = atmosphereChipFilter.children.count() == 0
        atmosphereChipFilter.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.atmosphereTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.atmosphereDivider.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun addAmenityChips(
        amenityChipFilter: AmenitiesChipFilter,
        allAmenities: Set<HotelsAmenitiesDTO>,
        selectedAmenities: Set<String>
    ) {
        val inflater = layoutInflater
        // Preselection matches on amenity id against the stored ids. Unlike the other groups, this
        // one never changes its own visibility.
        val amenities = allAmenities.filter { selectedAmenities.contains(it.id) }.toSet()
        allAmenities.forEach { amenity ->
            val chip = inflater.inflate(R.layout.ta_view_filter_chip, amenityChipFilter, false) as? Chip
            if (chip != null) {
                chip.id = ViewIdGenerator.generateId()
                chip.text = amenityChipFilter.toLabel(amenity)
                chip.isCheckable = true
                chip.isChecked = amenityChipFilter.containsOption(amenities, amenity)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = amenityChipFilter.toValue(amenity)
                chip.chipCornerRadius = CornerRadius.CornerRadiusPresetE.value.dp
                chip.setOnCheckedChangeListener { _, isChecked -> onAmenityChecked(amenity, isChecked) }
                amenityChipFilter.addView(chip)
            }
        }
    }

    /**
     * Works on a copy of the set from the filter passed into updateFilter and stores the badge
     * code, not the badge object.
     */
    private fun onAtmosphereChecked(badge: HotelBadgeDTO, isChecked: Boolean) {
        hotelsLocalApi.filterManager.updateFilter { filter ->
            val atmosphere = filter.atmosphereFilters.toMutableSet()
            if (isChecked) atmosphere.add(badge.code) else atmosphere.remove(badge.code)
            filter.copy(atmosphereFilters = atmosphere)
        }
    }

    /**
     * Adds or removes the amenity id. Room and hotel amenities share this single id set.
     */
    private fun onAmenityChecked(amenity: HotelsAmenitiesDTO, isChecked: Boolean) {
        hotelsLocalApi.filterManager.updateFilter { filter ->
            val amenities = filter.amenitiesFilters.toMutableSet()
            if (isChecked) amenities.add(amenity.id) else amenities.remove(amenity.id)
            filter.copy(amenitiesFilters = amenities)
        }
    }

    /**
     * Adding a type that is already present or removing one that is absent leaves the set as it
     * was, since it is a set.
     */
    private fun onHousingChecked(housingType: PropertyType, isChecked: Boolean) {
        hotelsLocalApi.filterManager.updateFilter { filter ->
            val housingTypes = filter.housingTypeFilters.toMutableSet()
            if (isChecked) housingTypes.add(housingType) else housingTypes.remove(housingType)
            filter.copy(housingTypeFilters = housingTypes)
        }
    }

    /**
     * The option set keeps no order; applyFilters reorders the options by ProposalOption.entries
     * when logging.
     */
    private fun onOptionChecked(option: ProposalOption, isChecked: Boolean) {
        hotelsLocalApi.filterManager.updateFilter { filter ->
            val options = filter.optionFilters.toMutableSet()
            if (isChecked) options.add(option) else options.remove(option)
            filter.copy(optionFilters = options)
        }
    }
}
