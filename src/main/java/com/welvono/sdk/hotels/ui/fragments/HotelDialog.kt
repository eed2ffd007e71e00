/*
 * Shows one found hotel, taken from the navigation arguments, in a bottom sheet that is not full
 * screen: photo, name, refund status, price, rating, badges and distance. Once the view is
 * created, bindHotel fills the card and then hands off to bindPrice, bindRating and bindLocation.
 * All of them read the same binding and the same hotel from args. Injection supplies the factory
 * that the view model delegate uses. Tapping the card opens the hotel screen with the same hotel,
 * and pausing dismisses the sheet.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.photos.PhotoUrls
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import app.ui.binding.HotelCardBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.items.delegates.bindBadgeView
import com.welvono.sdk.hotels.ui.viewmodels.SearchCityOrHotelViewModel
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.utils.DistanceFormatter
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.formatRating
import com.welvono.sdk.internal.utils.formatReviewsCount
import javax.inject.Inject

internal class HotelDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    override val fullScreen = false

    override fun inject() {
        super.inject()
        // Fills commonPrefs and vmFactory from the hotels component; vmFactory must be set before
        // viewModel is first read, because its lazy delegate calls it.
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ta_dialog_hotel, container, false)

    override fun onPause() {
        super.onPause()

        // Dismisses on every pause, so the sheet does not outlive leaving the screen; allowing
        // state loss lets the dismiss go through even if state was already saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindHotel()
    }

    private fun bindHotel() {
        val hotel = args.hotel
        // No selected proposal counts as empty; this drives the refund labels here and,
        // separately, the price visibility in bindPrice.
        val isEmpty = hotel.selectedProposal == null
        val photoUrl = PhotoUrls.mediumPhotoUrl(hotel.photoId)

        with(binding) {
            // The background drawable sets the rounded shape for the configured corner type, and
            // clipToOutline then clips the photo to that shape.
            previewImageView.setBackgroundResource(
                when (TravelSdk.config.cornerType) {
                    CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                    CornerType.DEFAULT -> R.drawable.ta_bg_rounded_8dp_fill
                    CornerType.ROUND -> R.drawable.ta_bg_rounded_12dp_fill
                }
            )
            previewImageView.clipToOutline = true
            previewImageView.load(photoUrl) {
                crossfade(300)
                placeholder(R.drawable.ta_img_hotel_placeholder)
                error(R.drawable.ta_img_hotel_placeholder)
            }

            nameTextView.text = hotel.name
            nameTextView.isVisible = hotel.name.isNotEmpty()

            // Both refund labels stay hidden when refundable is null, because only an exact true
            // or false shows one of them.
            refundableTextView.isVisible =
                !isEmpty && hotel.selectedProposal?.refundable == true
            notRefundableTextView.isVisible =
                !isEmpty && hotel.selectedProposal?.refundable == false
            noAvailableTextView.isVisible = isEmpty
        }

        bindPrice(hotel)

        bindRating(hotel)

        bindLocation(hotel)

        // The whole card is the tap target and passes the same hotel on to the hotel screen.
        binding.root.setOnClickListener {
            safeNavigate(
                HotelDialogDirections.actionToHotel(args.hotel)
            )
        }
    }

    private fun bindLocation(hotel: FoundHotel): RoundedCornersTextView = with(binding) {
        // Distances of 1000 m and up are shown in kilometres, for example 2500 becomes 2.5 passed
        // to DistanceFormatter; 800 stays as "800" with the metres string.
        val distanceText = if (hotel.distanceToCenter >= 1_000) {
            getString( R.string.ta_hotels_search_results_distance_from_center_km, DistanceFormatter.format(hotel.distanceToCenter / 1_000.0) )
        } else {
            getString( R.string.ta_hotels_search_results_distance_from_center_m, hotel.distanceToCenter.toString() ) }

        val textColor = requireContext().getColorFromAttr(R.attr.ta_surfaceSecondary)

        // Only the first three badges have views; later indices map to null and are skipped.
        hotel.hotelBadges.forEachIndexed { index, badge ->
            val badgeView = when (index) {
                0 -> badge1
                1 -> badge2
                2 -> badge3
                else -> null
            } ?: return@forEachIndexed

            badgeView.bindBadgeView( badge.label, R.attr.ta_onPrimary, Color.parseColor(badge.color) ) }

        // Visibility comes from the badge count, so with two badges badge3 stays hidden.
        badge1.isVisible = hotel.hotelBadges.size >= 1
        badge2.isVisible = hotel.hotelBadges.size >= 2
        badge3.isVisible = hotel.hotelBadges.size >= 3

        badgeDistance.bindBadgeView( distanceText, R.attr.ta_homeScreenText, textColor )

        // A null district leaves the badge unbound and hidden.
        badgeDistrict.apply {
            hotel.district?.let { district ->
                bindBadgeView( district, R.attr.ta_homeScreenText, textColor )
            }
            isVisible = hotel.district != null
        }
    }

    private fun bindPrice(hotel: FoundHotel) = with(binding) {
        hotel.price?.let {
            // For a per-night price the total is divided by nights, e.g. 9000 over 3 nights gives
            // 3000; with zero nights the full price is shown instead of dividing by zero.
            val pricePerNight = if (hotel.priceForOneNight && hotel.nights > 0) {
                it / hotel.nights.toDouble()
            } else {
                it.toDouble()
            }

            priceTextView.text =
                "${PriceFormatter.format(pricePerNight)} ${hotel.currency}"
        }

        if (hotel.priceForOneNight) {
            periodTextView.setText(R.string.ta_hotels_search_results_for_night)
        } else {
            periodTextView.text = resources.getQuantityString(R.plurals.ta_nights, hotel.nights, hotel.nights)
        }

        // Price and period show only when a proposal is selected, whatever the price value.
        priceTextView.isVisible = hotel.selectedProposal != null
        periodTextView.isVisible = priceTextView.isVisible
    }

    private fun bindRating(hotel: FoundHotel) = with(binding) {
        reviewsTextView.setTextColor(
            requireContext().getColorFromAttr(
                when {
                    // Ratings of 7.0 and up use the success color and those below 5.0 use the
                    // error color; anything in between, such as 6.5, uses the warning color.
                    hotel.rating >= 7.0 -> R.attr.ta_success
                    hotel.rating < 5.0 -> R.attr.ta_error
                    else -> R.attr.ta_warning
                }
            )
        )

        // The reviews count picks the plural form and is also formatted as the second argument,
        // after the formatted rating.
        reviewsTextView.text = resources.getQuantityString(
            R.plurals.ta_hotels_search_results_rating,
            hotel.ratingReviewsCount,
            hotel.rating.formatRating(),
            hotel.ratingReviewsCount.formatReviewsCount()
        )

        ratingView.setRating(hotel.stars)
    }

    override val viewModel by viewModels<SearchCityOrHotelViewModel> { vmFactory }

    /**
     * Binds the card binding to the root view returned by onCreateView.
     */
    private val binding by viewBinding(HotelCardBinding::bind)

    private val args by navArgs<HotelDialogArgs>()
}
