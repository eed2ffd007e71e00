/*
 * Keeps all form data in SearchHotelsViewModel. Taps and picker answers go in as Intention values,
 * the state flow redraws every field, and side effects open the pickers or the results screen, or
 * close the form. The date and guest pickers open with the current values and answer through
 * fragment results under DATES_REQUEST_KEY and GUESTS_REQUEST_KEY. Starting intentions are sent
 * once per fresh creation, and ResumeScreen is sent on every resume.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding.HotelSearchBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.viewmodels.RetryType
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel.Intention
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel.SideEffect
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.HotelDates
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.utils.getParcelableCompat
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Hotels tab's search form (H1): a city or hotel, check-in and check-out dates and the guests,
 * then Search. It checks that hotels are available and loads the badges first. A saved search
 * from the favourites arrives as the "hotelsSearchRequirements" argument.
 */
internal class SearchHotelsFragment : BaseFragment(R.layout.ta_fragment_search_hotels) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    private val viewModel: SearchHotelsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchHotelsViewModel::class.java]
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeded only on first creation. After a configuration change the fragment-scoped view
        // model already holds these values, and sending them again would overwrite later edits.
        if (savedInstanceState == null) {
            // A saved search fills the location, then the dates, then the guests, before any
            // loading starts. Without the argument the form keeps whatever the view model holds.
            arguments?.getParcelableCompat(ARG_REQUIREMENTS, HotelSearchRequirements::class.java)?.let { saved ->
                viewModel.intentions.trySend(
                    Intention.LocationSelected(saved.id, saved.title, saved.lat, saved.lon, saved.searchType)
                )
                viewModel.intentions.trySend(Intention.DatesChanged(saved.periodDates))
                viewModel.intentions.trySend(Intention.GuestsChanged(saved.guestsInfo))
            }
            // Starts both loads on every fresh creation, with or without a saved search.
            viewModel.intentions.trySend(Intention.SetSearchLoading(loading = true))
            viewModel.intentions.trySend(Intention.SetBadgesLoading(loading = true))
        }
        // Registered on every creation, not only the first, because fragment result listeners are
        // not restored with the fragment. A result bundle without guests is ignored.
        setFragmentResultListener(GUESTS_REQUEST_KEY) { _, bundle ->
            bundle.getParcelableCompat(GUESTS_RESULT_KEY, GuestsInfo::class.java)?.let {
                viewModel.intentions.trySend(Intention.GuestsChanged(it))
            }
        }
        // A date that is missing or of another type arrives as null, so a half-filled range still
        // reaches the view model.
        setFragmentResultListener(DATES_REQUEST_KEY) { _, bundle ->
            viewModel.intentions.trySend(
                Intention.DatesChanged(
                    HotelDates(
                        checkIn = bundle.getSerializable(CHECK_IN_KEY) as? LocalDate,
                        checkOut = bundle.getSerializable(CHECK_OUT_KEY) as? LocalDate,
                    )
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = HotelSearchBinding.bind(view)
        with(binding) {
            cityOrHotelInput.setHint(getString(R.string.ta_hotels_search_city_or_hotel))
            periodInput.setHint(getString(R.string.ta_hotels_search_period_dates))
            searchButton.setText(R.string.ta_hotels_search_button)
            // The location picker is opened directly, with no arguments and no result listener.
            cityOrHotelInput.setOnClickListener { findNavController().navigate(R.id.openSearchCityOrHotelFragment) }
            periodInput.setOnClickListener { viewModel.intentions.trySend(Intention.RequestDates) }
            guestsInput.setOnClickListener { viewModel.intentions.trySend(Intention.RequestGuests) }
            searchButton.setOnClickListener { viewModel.intentions.trySend(Intention.SearchClicked) }
            // Retries whichever load failed: BADGES repeats the badge load, and any other retry
            // type repeats the search load.
            errorView.setRetryCallback {
                when (viewModel.state.value.retryType) {
                    RetryType.BADGES -> viewModel.intentions.trySend(Intention.SetBadgesLoading(true))
                    else -> viewModel.intentions.trySend(Intention.SetSearchLoading(true))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { render(binding, it) } }
                launch { viewModel.sideEffectFlow.collect(::onSideEffect) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.intentions.trySend(Intention.ResumeScreen)
    }

    private fun render(binding: HotelSearchBinding, state: SearchHotelsViewModel.State) = with(binding) {
        val requirements = state.searchRequirements
        // An empty title is shown as null, which lets the hint appear.
        cityOrHotelInput.setText(requirements.title.ifEmpty { null })
        // Dates are shown only as a full pair, and a range with one end missing shows the hint.
        periodInput.setText(
            requirements.periodDates.takeIf { it.checkIn != null && it.checkOut != null }
                ?.let { DateFormatter.format(it) }
        )
        // Adults plus children choose the plural form and fill in the number. For example, 2
        // adults and 1 child give the form for 3.
        val guests = requirements.guestsInfo.adultsCount + requirements.guestsInfo.childrenCount
        guestsInput.setText(resources.getQuantityString(R.plurals.ta_hotels_guests_count, guests, guests))
        // A location counts as chosen when its id is not -1 or it has a latitude. For example, id
        // -1 with a latitude of 55.7 enables Search, while id -1 with no latitude disables it.
        searchButton.isEnabled = requirements.id != -1 || requirements.lat != null
        loader.isVisible = state.loading
        // The not-available notice waits for a finished check, so it stays hidden while
        // availability is unknown.
        notAvailableView.isVisible = state.hotelsChecked && !state.hotelsAvailable
        errorView.isVisible = state.error != null
        state.error?.let(errorView::setError)
    }

    /**
     * Pickers get the current values as arguments so they open on them. Results go out under
     * ARG_REQUIREMENTS, the same key a saved search arrives under.
     */
    private fun onSideEffect(effect: SideEffect) {
        when (effect) {
            is SideEffect.ShowResults -> findNavController().navigate(
                R.id.openHotelsSearchResultFragment,
                bundleOf(ARG_REQUIREMENTS to effect.hotelSearchRequirements),
            )
            is SideEffect.OpenDatesPicker -> findNavController().navigate(
                R.id.openHotelsCalendarFragment,
                bundleOf(CHECK_IN_KEY to effect.selectedDates.checkIn, CHECK_OUT_KEY to effect.selectedDates.checkOut),
            )
            is SideEffect.OpenGuestsPicker -> findNavController().navigate(
                R.id.openGuestsFragment,
                bundleOf(GUESTS_RESULT_KEY to effect.guestsInfo),
            )
            SideEffect.CloseScreen -> findNavController().navigateUp()
        }
    }

    companion object {
        const val ARG_REQUIREMENTS = "hotelsSearchRequirements"
        const val GUESTS_REQUEST_KEY = "hotel_guests_request_key"
        const val GUESTS_RESULT_KEY = "guestsInfo"
        const val DATES_REQUEST_KEY = "hotel_dates_request_key"
        const val CHECK_IN_KEY = "checkIn"
        const val CHECK_OUT_KEY = "checkOut"
    }
}
