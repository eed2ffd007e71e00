/*
 * Shows one hotel's page from a HotelViewModel scoped to the hotel_info navigation graph. onCreate
 * seeds that view model once with the hotel and the search requirements from the arguments.
 * onViewCreated turns taps into navigation or view-model intents and, while the view is started,
 * sends each state to render and the map side effect to navigation. render redraws the whole page
 * on every state: progress and error first, then the name and offers from whichever hotel is
 * known, then the detail sections once uiState exists. The offer rows are rebuilt from scratch
 * each time.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.photos.PhotoUrls
import coil.load
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel.Intent
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.views.FullScreenErrorView
import com.welvono.sdk.internal.ui.views.TAButton
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.RatingFormatter
import com.welvono.sdk.internal.utils.getParcelableCompat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A hotel's page (H16): photo, rating, address, check-in and check-out, review summary, amenities,
 * nearby places, similar hotels and the room offers of the search. An offer opens its booking page;
 * the rooms button opens the grouped rooms list; the photo opens the hotel's photos, the review
 * summary the reviews and the address the hotel's map. Arguments: "hotel" (FoundHotel) and
 * "hotelsSearchRequirements".
 */
internal class HotelFragment : BaseFragment(R.layout.ta_fragment_hotel) {

    /**
     * Gives the gate names used in offer rows and booking titles, and the current search results
     * used to name similar hotels.
     */
    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the hotel_info graph's back stack entry, not to this fragment, so any fragment
     * asking for it with the same graph id gets this instance, and it outlives this fragment's
     * view.
     */
    private val viewModel: HotelViewModel by navGraphViewModels(R.id.hotel_info) { vmFactory }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hotel = requireArguments().getParcelableCompat(ARG_HOTEL, FoundHotel::class.java)
        // Seeded only on first creation; after recreation savedInstanceState is non-null and
        // SetHotel is not sent again to the graph-scoped view model. A missing hotel argument
        // sends nothing.
        if (savedInstanceState == null && hotel != null) {
            // The requirements are read under the search results screen's key, which that screen
            // writes when it opens this page, and are null if absent. trySend does not suspend, so
            // onCreate never waits on the channel.
            viewModel.intentions.trySend(
                Intent.SetHotel(
                    hotel = hotel,
                    requirements = requireArguments().getParcelableCompat(
                        HotelsSearchResultFragment.ARG_REQUIREMENTS, HotelSearchRequirements::class.java
                    ),
                    proposalsLoading = false,
                    loading = true,
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.hotelBackButton).apply {
            setImageResource(IconVariant.ArrowBackIcon.selectIcon())
            setOnClickListener { findNavController().navigateUp() }
        }
        view.findViewById<TAButton>(R.id.hotelRoomsButton).apply {
            setText(R.string.ta_hotel_rooms_choose_button)
            // The rooms dialog is opened with no arguments.
            setOnClickListener { findNavController().navigate(R.id.openHotelRoomsDialog) }
        }
        view.findViewById<View>(R.id.hotelPhoto).setOnClickListener {
            // The photos go under photoIds with isHotel set to true, the keys of the room photos
            // dialog; the URLs are turned into an array before bundling.
            findNavController().navigate(
                R.id.openRoomPhotosDialog,
                bundleOf("photoIds" to viewModel.photoUrls.toTypedArray(), "isHotel" to true),
            )
        }
        view.findViewById<View>(R.id.hotelReviews).setOnClickListener {
            // HotelReviewsFragmentArgs() keeps its default offerIndex of -1, so the reviews open
            // at the top.
            findNavController().navigate(R.id.openHotelReviewsFragment, HotelReviewsFragmentArgs().toBundle())
        }
        // The address does not navigate directly: it asks the view model for the markers, which
        // come back as the OpenMarkers side effect collected below.
        view.findViewById<View>(R.id.hotelAddress).setOnClickListener { viewModel.intentions.trySend(Intent.OpenMarkers) }
        view.findViewById<FullScreenErrorView>(R.id.hotelError).setRetryCallback {
            viewModel.intentions.trySend(Intent.Retry)
        }

        // repeatOnLifecycle(STARTED) cancels both collectors when the view stops and starts them
        // again on start, so no render or navigation runs while the fragment is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State is collected in a child launch so the side effect collection below runs at
                // the same time; collected one after the other, the second would wait on the
                // first.
                launch { viewModel.state.collect { render(view, it) } }
                // Only OpenMarkers leads anywhere; any other side effect is consumed and ignored.
                // The markers are bundled through HotelMapViewModel, the arguments class of the
                // map dialog.
                viewModel.sideEffectFlow.collect { effect ->
                    if (effect is HotelViewModel.SideEffect.OpenMarkers) findNavController().navigate(
                        R.id.openHotelMapDialog,
                        HotelMapViewModel(effect.markers.toTypedArray()).toBundle(),
                    )
                }
            }
        }
    }

    private fun render(view: View, state: HotelViewModel.State) {
        // The spinner hides whenever there is an error, even while loading is still true: loading
        // true with an error set shows only the error view.
        view.findViewById<ProgressBar>(R.id.hotelProgress).isVisible = state.loading && state.error == null
        view.findViewById<FullScreenErrorView>(R.id.hotelError).apply {
            isVisible = state.error != null
            state.error?.let(::setError)
        }
        // The hotel inside uiState wins over the one from the arguments. With neither, render
        // stops here, after progress and error, and the rest of the page keeps what it last
        // showed.
        val hotel = state.uiState?.foundHotel ?: state.hotel ?: return
        view.findViewById<TextView>(R.id.hotelName).text = hotel.name
        renderOffers(view.findViewById(R.id.hotelOffers), hotel, state.priceForOneNight)

        // The detail sections need uiState; until it arrives only the name and the offers are
        // drawn.
        val ui = state.uiState ?: return
        view.findViewById<ImageView>(R.id.hotelPhoto).load(ui.photoItems.firstOrNull()?.let { hotel.photoId }
            ?.let(PhotoUrls::mediumPhotoUrl))
        // With 4 stars and 120 reviews the text is "★★★★  ", then the formatted rating, then "
        // (120)". Zero or null stars drop the stars and their spacing, and a null rating drops the
        // number, but the review count in parentheses is always appended.
        view.findViewById<TextView>(R.id.hotelRating).text = buildString {
            ui.stars?.takeIf { it > 0 }?.let { append("★".repeat(it)).append("  ") }
            ui.rating?.let { append(RatingFormatter.formatRating(it)) }
            append(" (").append(ui.ratingReviewsCount).append(')')
        }
        view.findViewById<TextView>(R.id.hotelAddress).text = ui.address
        view.findViewById<TextView>(R.id.hotelCheckInOut).text = "${ui.checkIn} – ${ui.checkOut}"
        view.findViewById<TextView>(R.id.hotelReviews).text = ui.ratingSummary?.text.orEmpty()
        // Hotel, room and language amenities are joined in that order, and duplicates between the
        // lists are kept.
        view.findViewById<TextView>(R.id.hotelAmenities).text =
            (ui.hotelAmenities + ui.roomAmenities + ui.languageAmenities).joinToString(", ") { it.name }
        // One line per place, with the distance added only when it is known, e.g. "Old Town · 350
        // m".
        view.findViewById<TextView>(R.id.hotelLocations).text = ui.nearestLocations.joinToString("\n") {
            it.description + (it.distance?.let { d -> " · $d m" } ?: "")
        }
        // Each similar hotel's name is found by comparing its id, as a string, with the ids of the
        // current search results, searched in full on every render; a suggestion not found there
        // shows its id. The price takes the page hotel's currency, upper-cased.
        view.findViewById<TextView>(R.id.hotelSuggests).text = ui.suggests.joinToString("\n") { suggest ->
            val name = hotelsLocalApi.searchResults().hotels().find { it.id == suggest.id.toString() }?.name
                ?: suggest.id.toString()
            "$name · ${PriceFormatter.formatPrice(suggest.price)} ${hotel.currency.orEmpty().uppercase()}"
        }
    }

    /** One row per offer, cheapest first: agency, room and price; a tap opens its booking page. */
    private fun renderOffers(container: LinearLayout, hotel: FoundHotel, perNight: Boolean) {
        // Cleared first because render runs on every state emission; without this the rows would
        // pile up.
        container.removeAllViews()
        // sortedBy returns a new list, so the hotel's proposals keep their own order; proposals
        // with equal prices keep their relative order because the sort is stable.
        hotel.allProposals.sortedBy { it.price }.forEach { proposal ->
            container.addView(TextView(container.context).apply {
                text = offerText(hotel, proposal, perNight)
                // These padding values are pixels, not dp.
                setPadding(0, 16, 0, 16)
                setOnClickListener { openBooking(proposal) }
            })
        }
    }

    private fun offerText(hotel: FoundHotel, proposal: FoundHotelProposal, perNight: Boolean): String {
        // The per-night price divides the total by the nights, e.g. 450 over 3 nights shows 150;
        // with zero nights the total is shown, so there is no division by zero.
        val price = if (perNight && hotel.nights > 0) proposal.price / hotel.nights else proposal.price
        val gate = hotelsLocalApi.gates().nameOf(proposal.gateId)
        return "$gate · ${proposal.hotelRoom.orEmpty()} · ${PriceFormatter.formatPrice(price)} " +
            hotel.currency.orEmpty().uppercase()
    }

    /**
     * The booking page opens in the web view at the proposal's deeplink, titled with the gate's
     * name, the same name its offer row shows.
     */
    private fun openBooking(proposal: FoundHotelProposal) {
        findNavController().navigate(
            R.id.openWebViewFragment,
            bundleOf(
                WebViewFragment.ARG_URL to proposal.deeplink,
                WebViewFragment.ARG_TITLE to hotelsLocalApi.gates().nameOf(proposal.gateId),
            ),
        )
    }

    companion object {
        /**
         * Same value as HotelsSearchResultFragment.ARG_HOTEL, the key that screen writes the hotel
         * under when it opens this page.
         */
        const val ARG_HOTEL = "hotel"
    }
}
