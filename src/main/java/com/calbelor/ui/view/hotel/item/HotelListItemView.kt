/*
 * Renders one hotel card in a search result list: photos, a rating badge, location and distance
 * badges, title and stars, stay dates and a price block whose look depends on room availability
 * and offer type. A host creates the view through the companion factories, which inject the shared
 * action relay and an optional width cap, and then calls bindTo with a model and optional payload
 * for each item. bindTo fans out to one bind method per card section, and the price section
 * branches again by availability and by discount, special offer or plain price. Subscriptions made
 * in onAttachedToWindow turn photo, placeholder and favorite taps into HotelListItemViewAction
 * values on the relay and are cleared on detach. bindTo must run before any of those events
 * arrive, because the handlers read the lateinit model.
 */
package com.calbelor.ui.view.hotel.item

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getSize
import cyvatix.common.ui.util.getString
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.filters.kotlin.distanceToHotel
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.kotlin.upsaleOfferWithBetterMealOrRefundable
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.utils.kotlin.badgeTitle
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewPayload
import com.calbelor.ui.view.hotel.R
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.ui.view.image.HotelPhotoViewAction
import com.calbelor.ui.view.image.ImageListData
import com.calbelor.ui.view.swipeanimation.ScrollingAnimationView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.CompositeDisposableComponent
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.distance.UnitSystem
import com.ixdelia.utils.kotlin.short
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_view_hotel_list_item.view.*
import timber.log.Timber

class HotelListItemView(
    context: Context,
    attrs: AttributeSet?,
): HotelListItemDelegate.HotelListCardView(context, attrs),
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Set only by bindTo; the click and photo handlers read it, so an event arriving before the
     * first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var model: HotelListItemViewModel
    /**
     * Assigned only in the companion create factory, so a view inflated any other way has no relay
     * and fails on its first emitted action.
     */
    private lateinit var uiActions: PublishRelay<Any>
    private var showSwipeHintAnimation = false
    /**
     * Guards startSwipeHintAnimation so that repeated PhotoLoaded events cannot stack overlays; it
     * is reset when the animation's end listener runs.
     */
    private var hintAnimationRunning = false

    /**
     * Colors and the padding are resolved once at construction, while the label backgrounds are
     * lazy, so each drawable is created on first use and then reused across binds.
     */
    private val priceColorDefault = getColor(R.color.gray_303030)
    private val priceColorDiscount = getColor(R.color.blue_2196F3)
    private val priceColorSpecialOffer = getColor(R.color.red_D0021B)
    private val priceColorSoldOut = getColor(R.color.red_D0021B)
    private val priceLabelDiscountBackground by lazy { getDrawable(R.drawable.hl_sr_item_label_discount_background) }
    private val priceLabelLastRoomsBackground by lazy { getDrawable(R.drawable.hl_sr_item_label_last_rooms_background) }
    private val priceLabelSpecialOfferBackground by lazy { getDrawable(R.drawable.hl_sr_item_label_special_offer_background) }
    private val priceDrawablePadding = getSize(R.dimen.hl_sr_item_price_drawable_padding)
    private val priceFormatter = CoreSearchComponent.get().priceFormatter()
    private val currencySignFormatter = CoreSearchComponent.get().currencySignFormatter()
    /**
     * Upper bound for the measured width, applied in onMeasure; null leaves measuring unchanged.
     */
    private var maxWidth: Int? = null
    /**
     * Kept as the preference object rather than its value, so bindDebugInfo reads the current
     * setting on every bind.
     */
    private val showHotelListItemDebugViewPref = CoreDeveloperComponent.get().developerPreferences().showHotelListItemDebugView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Photo taps and placeholder taps are merged into one Clicked action; the photo index
        // comes from indexOf, so an id not in the list yields -1, the same value the no-photo
        // placeholder sends.
        Observable.merge(
            photosViewPager.observePhotoActions()
                .ofType(HotelPhotoViewAction.PhotoClicked::class.java)
                .map { model.hotel.hotel.photoIds.indexOf(it.id) },
            noPhotoContainer.singleClicks().map { -1 }
        )
            .subscribe({ photoPosition ->
                uiActions.accept(HotelListItemViewAction.Clicked(model, photoPosition))
            }, Timber::w)
            .keepUntilDestroy()

        // Every viewed photo emits PhotoSwiped, but InteractionHappened is sent only when the
        // index is not 0, so returning to the first photo counts as no interaction while -1 still
        // passes.
        photosViewPager.observePhotoActions()
            .ofType(HotelPhotoViewAction.PhotoViewed::class.java)
            .map { model.hotel.hotel.photoIds.indexOf(it.id) }
            .doOnNext { uiActions.accept(HotelListItemViewAction.PhotoSwiped(model, it)) }
            .filter { it != 0 }
            .subscribe({
                uiActions.accept(HotelListItemViewAction.InteractionHappened(model, it))
            }, Timber::w)
            .keepUntilDestroy()

        // The hint animation waits until the first photo has loaded, so the overlay never plays
        // over an empty pager.
        photosViewPager.observePhotoActions()
            .ofType(HotelPhotoViewAction.PhotoLoaded::class.java)
            .filter { it.position == 0 }
            .subscribe({
                startSwipeHintAnimation()
            }, Timber::w)
            .keepUntilDestroy()

        // Every subscription here is registered through keepUntilDestroy and dropped by
        // resetCompositeDisposable on detach, so each attach creates a fresh set and rebinding
        // does not add duplicates.
        favoriteBadgeView.singleClicks().subscribe({
            uiActions.accept(HotelListItemViewAction.LikeClicked(model))
        }, Timber::w).keepUntilDestroy()
    }

    /**
     * Caps the width only when maxWidth lies in 1 until the spec size, keeping the parent's mode:
     * a spec of 1080 with maxWidth 600 measures at 600, while maxWidth 1200, 0 or a spec size of 0
     * leaves the spec as it is.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metricSpecWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var modifiedWidthMeasureSpec = widthMeasureSpec

        maxWidth?.let {
            if (it in 1 until metricSpecWidth) {
                modifiedWidthMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.getMode(widthMeasureSpec))
            }
        }

        super.onMeasure(modifiedWidthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Plays the hint only when a bind enabled it and no run is in progress; the overlay uses the
     * card's corner radius so its edges match the card, and its end listener clears the running
     * flag and reports SwipeAnimationHintShown.
     */
    fun startSwipeHintAnimation() {
        if (showSwipeHintAnimation && !hintAnimationRunning) {
            hintAnimationRunning = true
            ScrollingAnimationView(context).apply {
                setCornerRadius(resources.getDimensionPixelSize(R.dimen.hl_sr_item_corner_radius))
                setOnAnimationEndListener {
                    hintAnimationRunning = false
                    uiActions.accept(HotelListItemViewAction.SwipeAnimationHintShown)
                }
            }.attachTo(cardView)
        }
    }

    /**
     * Disposes the subscriptions before detaching, so no event from this view reaches the relay
     * while it is off screen.
     */
    override fun onDetachedFromWindow() {
        resetCompositeDisposable()
        super.onDetachedFromWindow()
    }

    /**
     * Only the first payload is used, and only when it is a HotelListItemViewPayload; otherwise
     * payload is null, the card is unselected and photos start at position 0.
     */
    override fun bindTo(model: HotelListItemViewModel, payloads: List<Any>) {
        this.model = model
        val payload = payloads.firstOrNull() as? HotelListItemViewPayload
        val isTablet = AndroidUtils.isTablet(context)

        // Selection is shown only on tablets and only when the payload asks for it.
        isSelected = isTablet && payload != null && payload.isSelected

        showSwipeHintAnimation =
            !showSwipeHintAnimation && !isTablet && payload != null && payload.showSwipeHintAnimation &&
                model.hotel.hotel.photoIds.size > 1

        // The favorite badge needs both flags, so a hotel that is favorite but whose favorite
        // feature is unavailable shows no badge.
        favoriteBadgeView.visibility = if (model.isFavorite && model.isFavoriteAvailable) View.VISIBLE else View.GONE

        bindPhotos(model, payload?.photoPosition ?: 0)
        bindBadges(model)
        bindLocationBadge(model)
        bindDistanceBadge(model)
        bindPrice(model)
        bindDates(model)
        bindTitle(model)
        bindDebugInfo(model)
        // The three invalid-filter views always change together, driven by the one isFiltered
        // flag.
        invalidFiltersBackground.isVisible = model.isFiltered
        invalidFiltersIcon.isVisible = model.isFiltered
        invalidFiltersTextView.isVisible = model.isFiltered

    }

    /**
     * An empty photo list shows the placeholder group and hides the pager group; the pager is
     * bound only when there is at least one photo, starting at the requested position.
     */
    fun bindPhotos(model: HotelListItemViewModel, photoPosition: Int) {
        val hotel = model.hotel.hotel

        val photos = hotel.photoIds

        noPhotoGroup.isVisible = photos.isEmpty()
        photoGroup.isGone = photos.isEmpty()

        if (photos.isNotEmpty()) {
            photosViewPager.bindTo(
                ImageListData(
                    imageIds = photos,
                    startPosition = photoPosition
                )
            )
        }
    }

    /**
     * Of the badges flagged for search cards, at most one is shown: the first of type "overall",
     * else the first of type "vibe", else none; rating and review count are passed either way.
     */
    fun bindBadges(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel

        model.hotel.badges.filter { it.showOnSearchCard }.let {
            val topBadge = it.firstOrNull { it.type == "overall" }
                ?: it.firstOrNull { it.type == "vibe" }

            topBadge?.let { listOf(it) } ?: listOf()
        }.map { BadgeLayoutViewModel.HotelBadge(title = it.label, color = it.color) }
            .let { badges ->
                badgesLayout.bindTo(
                    BadgeLayoutViewModel(
                        hotelBadges = badges,
                        rating = hotel.rating,
                        reviewsCount = hotel.reviewsCount,
                        showReviewsCountBadge = true
                    )
                )
            }
    }

    /**
     * Hotels from an outside city show the city name; otherwise, or when that name is null, the
     * first district name is used, and the badge is hidden when neither exists.
     */
    fun bindLocationBadge(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel
        val text = (if (model.isExternalCityHotel) hotel.city.name else null)
            ?: hotel.districts.firstOrNull()?.name
        locationBadgeView.apply {
            isGone = text == null
            // Text is set only when present; when it is null the badge is hidden, so any old text
            // is never seen.
            if (text != null) this.text = text
        }
    }

    /**
     * Chooses between two badge sources: the nearest metro station, which wins and returns early,
     * or the model's distance target; with neither, the badge is hidden.
     */
    fun bindDistanceBadge(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel
        val distanceTarget = model.distanceTarget

        // The distance is truncated to an Int; it is null when there is no distance target or the
        // target gives no distance for this hotel.
        val distance = distanceTarget?.distanceToHotel(hotel)?.toInt()

        // Hotels far from the center show the nearest metro station when it is close enough
        if (model.showDistanceToMetroBadge && hotel.distanceToCenter > 5000) {
            val nearestMetroInfo = hotel.nearestPoisByCategory["metro_station"]

            if (nearestMetroInfo != null) {
                val (nearestMetro, distanceToNearestMetro) = nearestMetroInfo

                // MAX_METRO_DISTANCE is in the same unit as the distance passed to the formatter;
                // a station at 899 qualifies, at 900 or more the card falls back to the distance
                // target.
                if (distanceToNearestMetro < MAX_METRO_DISTANCE) {
                    distanceBadgeView.isVisible = true

                    bindDistanceBadge(
                        unitSystem = model.unitSystem,
                        badgeIcon = distanceBadgeIcon(nearestMetro.category, hotel.city.id),
                        badgeTitle = nearestMetro.name,
                        distance = distanceToNearestMetro
                    )
                    return
                }
            }
        }

        if (distance != null && distanceTarget != null) {
            distanceBadgeView.isVisible = true

            bindDistanceBadge(
                unitSystem = model.unitSystem,
                badgeIcon = distanceBadgeIcon(distanceTarget, hotel.city.id),
                badgeTitle = distanceTarget.badgeTitle(resources, hotel),
                distance = distance
            )
        } else {
            distanceBadgeView.isGone = true
        }
    }

    /**
     * Puts the icon on the start side and builds the text as the formatted distance, a spaced
     * dash, then the title.
     */
    fun bindDistanceBadge(unitSystem: UnitSystem, @DrawableRes badgeIcon: Int, badgeTitle: String, distance: Int) {
        distanceBadgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(badgeIcon), null, null, null)
        distanceBadgeView.text = "${DistanceFormatter(resources).formatShortWithFirstKmScaledToMeters(distance, unitSystem)} - $badgeTitle"
    }

    /**
     * Maps each distance target type to a category string and delegates to the category overload;
     * Poi and MultipleLocations pass their own category, and map or search points share
     * "search_location", which that overload resolves to the default pin.
     */
    @DrawableRes
    fun distanceBadgeIcon(distanceTarget: DistanceTarget, locationId: Int): Int =
        distanceBadgeIcon(
            category = when (distanceTarget) {
                is DistanceTarget.SingleLocation.Airport -> "airport"
                is DistanceTarget.SingleLocation.UserLocation -> "my_location"
                is DistanceTarget.SingleLocation.CityCenter -> "city_center"
                is DistanceTarget.SingleLocation.Hotel -> "hotel"
                is DistanceTarget.SingleLocation.Poi -> distanceTarget.poi.category
                is DistanceTarget.MultipleLocations -> distanceTarget.category
                is DistanceTarget.SingleLocation.MapPoint,
                is DistanceTarget.SingleLocation.SearchPoint -> "search_location"
            },
            locationId = locationId
        )

    /**
     * Unknown categories fall back to the pin icon; metro stations also branch on the location id,
     * giving two specific ids their own icons and all others the generic metro icon.
     */
    @DrawableRes
    fun distanceBadgeIcon(category: String, locationId: Int): Int {
        return when (category) {
            "beach" -> R.drawable.hl_sr_item_distance_beach
            "city_center" -> R.drawable.hl_sr_item_distance_city_center
            "my_location" -> R.drawable.hl_sr_item_distance_location
            "airport" -> R.drawable.hl_sr_item_distance_airport
            "metro_station" -> when (locationId) {
                12196 -> R.drawable.hl_sr_item_distance_metro_station_spb
                12153 -> R.drawable.hl_sr_item_distance_metro_station_msk
                else -> R.drawable.hl_sr_item_distance_metro_station
            }
            "sight" -> R.drawable.hl_sr_item_distance_pin
            "ski_lift" -> R.drawable.hl_sr_item_distance_ski_lift
            "train_station" -> R.drawable.hl_sr_item_distance_train_station
            else -> R.drawable.hl_sr_item_distance_pin
        }
    }

    /**
     * Dispatches the price block on the hotel's rooms availability; LOADING and UNKNOWN share one
     * binder that differs only in the progress indicator and the details text.
     */
    fun bindPrice(model: HotelListItemViewModel) {
        val availabilityStatus = model.hotel.roomsAvailability

        return when (availabilityStatus) {
            RoomsAvailability.HAS_ROOMS -> bindOffers(model)
            RoomsAvailability.NO_ROOMS -> bindNoOffers()
            RoomsAvailability.SOLD_OUT -> bindSoldOut()
            RoomsAvailability.LOADING -> bindPriceUnknown(model, true)
            RoomsAvailability.UNKNOWN -> bindPriceUnknown(model, false)
        }
    }

    /**
     * Resets every price sub-view first, so that labels, discount or options from a previous bind
     * of this reused view never remain; the branches below then turn on only what applies.
     */
    fun bindOffers(model: HotelListItemViewModel) {
        priceProgress.isGone = true
        priceChevronRightIcon.isVisible = true
        price.isVisible = true
        priceGroup.isGone = true
        priceLabelGroup.isGone = true
        priceDiscountView.isGone = true
        priceOptionsView?.isVisible = false
        priceUpsaleView?.isVisible = false

        val minPriceOffer = model.hotel.minPriceOffer
        // With rooms available, search params are required: a null value throws
        // IllegalStateException here.
        val searchParams: SearchParams = checkNotNull(model.searchParams)
        val numNights = searchParams.calendarData.nightsCount

        // The minimum price is formatted in the search currency, divided per night when the model
        // asks for per-night prices; with no min-price offer the text is "-".
        val minPrice = minPriceOffer?.price?.let { priceFormatter.format(priceValue(it, model.totalPricePerNight, numNights), searchParams.additionalData.currency) }
            ?: "-"

        // A valid discount takes precedence over a special offer, which takes precedence over the
        // plain price.
        if (minPriceOffer != null && minPriceOffer.hasValidDiscount()) {
            bindDiscountPrice(minPrice, searchParams.additionalData.currency, checkNotNull(minPriceOffer.discount), model.totalPricePerNight, numNights)
        } else if (minPriceOffer != null && minPriceOffer.hasSpecialOffer()) {
            bindSpecialOfferPrice(minPrice, model.totalPricePerNight, numNights)
        } else {
            bindDefaultPrice(minPrice, model.totalPricePerNight, numNights)
        }

        // This runs after the discount and special offer binders, so a nonzero room count replaces
        // their label text and background with the last-rooms label; for example, 2 available
        // rooms show the plural string for 2.
        if (minPriceOffer != null && minPriceOffer.options.available != 0) {
            priceLabelGroup.isVisible = true
            priceLabel.text = getQuantityString(
                R.plurals.hl_hotel_list_item_last_rooms,
                minPriceOffer.options.available, minPriceOffer.options.available
            ).capitalize()

            priceLabelBackground.background = priceLabelLastRoomsBackground
        }

        // Options and the upsale hint are skipped for suggestion cards and when there is no
        // min-price offer, leaving them hidden from the reset above.
        if (minPriceOffer != null && !model.fromSuggestions) {
            bindPriceOptions(minPriceOffer.options)
            bindPriceUpsale(model)
        }
    }

    /**
     * Shows the no-rooms message in the default color, with no chevron and no icon on the price.
     */
    fun bindNoOffers() {
        priceProgress.isGone = true
        priceChevronRightIcon.isGone = true
        price.isVisible = true
        priceGroup.isGone = true
        priceLabelGroup.isGone = true
        priceDiscountView.isGone = true
        priceOptionsView?.isVisible = false
        priceUpsaleView?.isVisible = false

        price.text = getString(R.string.hl_hotel_price_no_rooms)

        price.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        price.compoundDrawablePadding = 0

        price.setTextColor(priceColorDefault)

        priceDetails.text = getString(R.string.hl_on_these_dates)
        priceDetails.setTextColor(priceColorDefault)
    }

    /**
     * Same layout as bindNoOffers, but with sold-out strings and the sold-out color on both price
     * and details.
     */
    fun bindSoldOut() {
        priceProgress.isGone = true
        priceChevronRightIcon.isGone = true
        price.isVisible = true
        priceGroup.isGone = true
        priceLabelGroup.isGone = true
        priceDiscountView.isGone = true
        priceOptionsView?.isVisible = false
        priceUpsaleView?.isVisible = false

        price.text = getString(R.string.hl_hotel_price_sold_out)

        price.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        price.compoundDrawablePadding = 0

        price.setTextColor(priceColorSoldOut)

        priceDetails.text = getString(R.string.hl_hotel_price_sold_out_description)
        priceDetails.setTextColor(priceColorSoldOut)
    }

    /**
     * Used while prices are loading or unknown: the progress indicator shows only when loading,
     * and the view shows either a known min price or the hotel's price group.
     */
    fun bindPriceUnknown(model: HotelListItemViewModel, isLoading: Boolean) {
        priceProgress.isVisible = isLoading
        priceChevronRightIcon.isGone = true
        priceLabelGroup.isGone = true
        priceDiscountView.isGone = true
        priceOptionsView?.isVisible = false
        priceUpsaleView?.isVisible = false

        // With no offers the price text is made invisible, not gone, so it keeps its space while
        // priceGroup is shown in its place.
        price.isInvisible = model.hotel.offers.isEmpty()
        price.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        price.compoundDrawablePadding = 0
        price.setTextColor(priceColorDefault)
        // Text is the formatted min price only when both a min-price offer and search params
        // exist; otherwise "-".
        price.text = model.hotel.minPriceOffer?.let { minPriceOffer ->
            model.searchParams?.let { searchParams ->
                priceFormatter.format(
                    priceValue(minPriceOffer.price, model.totalPricePerNight, searchParams.calendarData.nightsCount),
                    searchParams.additionalData.currency
                )
            }
        } ?: "-"

        priceGroup.isVisible = model.hotel.offers.isEmpty()
        priceGroup.setTextColor(priceColorDefault)
        // A missing price group is passed as 0, and the currency sign comes from the search
        // params, falling back to the model's own currency.
        priceGroup.bindTo(
            priceGroup = model.hotel.hotel.priceGroup ?: 0,
            currencySign = currencySignFormatter.getSign(model.searchParams?.additionalData?.currency ?: model.currency)
        )

        priceDetails.setTextColor(priceColorDefault)
        // While loading, the text depends on whether a min-price offer already exists; when not
        // loading, it always reports prices as unknown.
        priceDetails.text = if (isLoading) {
            getString(if (model.hotel.minPriceOffer != null) R.string.hl_hotel_prices_searching_live else R.string.hl_hotel_prices_searching)
        } else {
            getString(R.string.hl_hotel_prices_unknown)
        }
    }

    fun bindDefaultPrice(priceText: String, totalPricePerNight: Boolean, numNights: Int) {
        price.text = priceText
        price.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        price.compoundDrawablePadding = 0
        price.setTextColor(priceColorDefault)
        priceDetails.text = numNightsText(totalPricePerNight, numNights)
        priceDetails.setTextColor(priceColorDefault)
    }

    /**
     * Shows the new price in the discount color, the old price struck through in the details line,
     * the percentage badge and the discount label.
     */
    fun bindDiscountPrice(
        priceText: String,
        currency: String,
        discount: SearchResultResponse.Discount,
        totalPricePerNight: Boolean,
        numNights: Int,
    ) {
        // The old price goes through the same per-night conversion as the new one, so both are
        // shown on the same basis.
        val oldPrice = priceFormatter.format(
            priceValue(discount.oldPrice, totalPricePerNight, numNights),
            currency
        )

        price.text = priceText
        price.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        price.compoundDrawablePadding = 0
        price.setTextColor(priceColorDiscount)
        // The strikethrough covers the whole formatted old price, from index 0 to its length.
        priceDetails.text = SpannableString(oldPrice).apply {
            setSpan(StrikethroughSpan(), 0, oldPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        priceDetails.setTextColor(priceColorDiscount)

        // The percentage is shown as given with a percent sign appended; for example 20 becomes
        // "20%".
        priceDiscountView.text = "${discount.changePercentage}%"
        priceDiscountView.isVisible = true

        priceLabelGroup.isVisible = true
        priceLabel.text = getString(R.string.hl_discount).capitalize()
        priceLabelBackground.background = priceLabelDiscountBackground
    }

    /**
     * Marks the special offer with a flash icon at the start of the price, with padding, in the
     * special offer color, and shows the special offer label.
     */
    fun bindSpecialOfferPrice(priceText: String, totalPricePerNight: Boolean, numNights: Int) {
        price.text = priceText
        price.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.hl_ic_flash, 0, 0, 0)
        price.compoundDrawablePadding = priceDrawablePadding
        price.setTextColor(priceColorSpecialOffer)
        priceDetails.text = numNightsText(totalPricePerNight, numNights)
        priceDetails.setTextColor(priceColorSpecialOffer)

        priceLabelGroup.isVisible = true
        priceLabel.text = getString(R.string.hl_special_offer, "").capitalize()
        priceLabelBackground.background = priceLabelSpecialOfferBackground
    }

    /**
     * Per-night pricing uses one fixed per-night string; total pricing uses the plural form for
     * the night count, for example 3 nights picks the plural form for 3.
     */
    fun numNightsText(totalPricePerNight: Boolean, numNights: Int) = if (totalPricePerNight) {
        getString(R.string.hl_per_night)
    } else {
        getQuantityString(R.plurals.hl_for_nights, numNights, numNights)
    }

    /**
     * Divides only for per-night pricing: 300.0 over 3 nights gives 100.0; with 0 nights, Double
     * division gives Infinity or NaN instead of throwing.
     */
    fun priceValue(price: Double, totalPricePerNight: Boolean, numNights: Int): Double {
        return if (totalPricePerNight) price / numNights else price
    }

    /**
     * Stars are shown only for a positive star count; 0 or less hides the view.
     */
    fun bindTitle(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel

        name.text = hotel.name

        if (hotel.stars > 0) {
            stars.isVisible = true
            stars.setNumStars(hotel.stars)
        } else {
            stars.isGone = true
        }
    }

    /**
     * Dates appear only on favorite cards that have search params, showing check-in and check-out
     * in short form; the safe calls leave this a no-op when the layout has no dates view.
     */
    fun bindDates(model: HotelListItemViewModel) {
        val searchParams = model.searchParams

        if (model.fromFavorites && searchParams != null) {
            datesTextView?.text = getString(
                R.string.hl_short_dates,
                searchParams.calendarData.checkIn.short(),
                searchParams.calendarData.checkOut.short()
            )
            datesTextView?.isVisible = true
        } else {
            datesTextView?.isVisible = false
        }
    }

    /**
     * The debug view shows only when the developer preference is on, and never on favorite cards.
     */
    fun bindDebugInfo(model: HotelListItemViewModel) {
        if (!showHotelListItemDebugViewPref.get() || model.fromFavorites) {
            debugView.isVisible = false
        } else {
            debugView.isVisible = true
            debugView.bind(model)
        }
    }

    /**
     * Builds up to two lines: the meal type text, if the meal is one of the four listed, then the
     * refund text on a new line; breakfast plus refundable gives two lines, and no meal but
     * refundable gives just the refund line.
     */
    fun bindPriceOptions(options: Proposal.Options) {

        val optionsText = buildString {
            when (options.mealType) {
                Proposal.MealType.ALL_INCLUSIVE -> append(getString(R.string.hl_hotel_room_option_all_inclusive))
                Proposal.MealType.FULL_BOARD -> append(getString(R.string.hl_hotel_room_option_full_board))
                Proposal.MealType.HALF_BOARD -> append(getString(R.string.hl_hotel_room_option_half_board))
                Proposal.MealType.BREAKFAST -> append(getString(R.string.hl_hotel_room_option_breakfast_included))
                else -> { }
            }

            if (options.refundable) {
                if (this.isNotEmpty()) {
                    appendLine()
                }
                append(getString(R.string.hl_hotel_room_option_refund))
            }
        }

        // Only makes the view visible; hiding it for empty text relies on the reset at the start
        // of bindOffers.
        if (optionsText.isNotEmpty()) {
            priceOptionsView?.text = optionsText
            priceOptionsView?.isVisible = true
        }
    }

    /**
     * Shows an upsale hint only when the min-price offer has no meal and the better offer adds
     * breakfast; other upsale meal types show nothing.
     */
    fun bindPriceUpsale(model: HotelListItemViewModel) {
        val upsale = model.hotel.upsaleOfferWithBetterMealOrRefundable()
        if (upsale == null) return

        val minPriceOffer = model.hotel.minPriceOffer
        if (minPriceOffer == null || minPriceOffer.options.mealType != Proposal.MealType.NONE) return

        if (upsale.options.mealType == Proposal.MealType.BREAKFAST) {
            val searchParams = checkNotNull(model.searchParams)
            // The hint shows the price difference, converted per night when required: a min price
            // of 300 and a breakfast offer of 330 over 3 nights, per night, give +10.
            val upsalePrice = priceFormatter.format(
                priceValue(upsale.price - minPriceOffer.price, model.totalPricePerNight, searchParams.calendarData.nightsCount),
                searchParams.additionalData.currency
            )

            priceUpsaleView?.isVisible = true
            priceUpsaleView?.text = getString(R.string.hl_upsale_breakfast, " +$upsalePrice")
        }
    }

    companion object {

        /**
         * Upper limit for the nearest metro distance used by bindDistanceBadge; it must use the
         * same unit as that distance.
         */
        private const val MAX_METRO_DISTANCE = 900

        /**
         * Inflates the layout without attaching to the parent and casts the root to this class, so
         * the layout's root must be this view or the cast throws; it then injects the relay and
         * width cap.
         */
        fun create(
            parent: ViewGroup,
            uiActions: PublishRelay<Any>,
            maxWidth: Int?
        ): HotelListItemView {
            return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_hotel_list_item, parent, false) as HotelListItemView).apply {
                this.uiActions = uiActions
                this.maxWidth = maxWidth
            }
        }

        /**
         * Group cards have no width cap, and nested scrolling on the photo pager is turned off.
         */
        fun createForGroup(
            parent: ViewGroup,
            uiActions: PublishRelay<Any>
        ): HotelListItemView {
            return create(parent, uiActions, null).apply {
                photosViewPager.isNestedScrollingEnabled = false
            }
        }
    }
}
