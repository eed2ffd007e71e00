/*
 * Renders one hotel search result as a wide card and sends the user's taps to a relay that the
 * caller passes in. The companion create inflates the layout and stores that relay. While the view
 * is attached, onAttachedToWindow subscribes to clicks on the card and on the favorite icon, and
 * onDetachedFromWindow drops those subscriptions. bindTo must run before the first click, because
 * the click handlers read the stored model. bindTo fills every section of the card, and bindPrice
 * picks one price layout by room availability. Each price layout sets visibility, text, color and
 * drawable on the same shared views, so a reused card keeps nothing from an earlier bind.
 */
package com.calbelor.ui.view.hotel.item

import android.content.Context
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.filters.kotlin.distanceToHotel
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.PriceGroupView
import com.calbelor.ui.view.badge.BadgeFlexboxLayout
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.ui.view.badge.BadgeView
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewPayload
import com.calbelor.ui.view.hotel.R
import com.calbelor.ui.view.image.HotelPhotoView
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.option.mealOptionModel
import com.calbelor.ui.view.option.priceOptionModel
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.kotlin.short

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import timber.log.Timber

/**
 * Delegating to CompositeDisposableComponent.Impl supplies keepUntilDestroy and
 * resetCompositeDisposable, which together hold and release the Rx subscriptions made on attach.
 */
class HotelListItemWideView constructor(
    context: Context,
    attrs: AttributeSet
) :
    HotelListItemDelegate.HotelListCardView(
        context,
        attrs
    ), CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Set by bindTo and read later inside the click lambdas, so a click that arrives before the
     * first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var model: HotelListItemViewModel
    /**
     * These colors are resolved once at construction. Each price layout sets the price and
     * priceDetails colors from them again, because otherwise a reused view would keep the colors
     * of its last bind.
     */
    private val priceColorDefault: Int = getColor(R.color.text_primary)
    private val priceDetailsColorDefault = getColor(R.color.gray_797A7C)
    private val priceColorSpecialOffer: Int = getColor(R.color.red_B3D0021A)
    private val priceColorDiscount: Int = getColor(R.color.blue_00A6F4)
    private val soldOutColorDefault: Int = getColor(R.color.hl_hotel_sold_out_text)
    private val soldOutDetailsColorDefault = getColor(R.color.hl_hotel_sold_out_text)

    /**
     * The formatters come from the search component when the view is constructed, and they are
     * shared by every price path below.
     */
    private val priceFormatter = CoreSearchComponent.get().priceFormatter()
    private val currencySignFormatter = CoreSearchComponent.get().currencySignFormatter()

    /**
     * bindDebugInfo calls get() on this preference each time it runs, so a change to the
     * preference shows up at the next bind.
     */
    private val showHotelListItemDebugViewPref =
        CoreDeveloperComponent.get().developerPreferences().showHotelListItemDebugView

    /**
     * Set by create. The view only pushes actions into this relay; reading them is left to whoever
     * supplied it.
     */
    lateinit var uiActions: PublishRelay<Any>

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A tap anywhere on the card emits Clicked with the constant 0 as its second argument.
        // Stream errors are logged with Timber::w rather than thrown.
        singleClicks()
            .map { 0 }
            .subscribe({ uiActions.accept(HotelListItemViewAction.Clicked(model, it)) }, Timber::w)
            .keepUntilDestroy()

        // The favorite icon has its own click stream, which emits LikeClicked with the current
        // model.
        findViewById<ImageView>(R.id.favoriteIcon)
            .singleClicks()
            .subscribe({
                uiActions.accept(HotelListItemViewAction.LikeClicked(model))
            }, Timber::w)
            .keepUntilDestroy()
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are disposed before super. Because attach subscribes again every time,
        // skipping this reset would double the click actions after the view is reattached.
        resetCompositeDisposable()
        super.onDetachedFromWindow()
    }

    override fun bindTo(model: HotelListItemViewModel, payloads: List<Any>) {
        this.model = model
        // Only the first payload is used, and only when it is a HotelListItemViewPayload. With no
        // payload, selection is false and the photo index falls back to 0.
        val payload = payloads.firstOrNull() as? HotelListItemViewPayload
        // The selected state is applied only on tablets, and only when the payload marks the card
        // as selected.
        isSelected = AndroidUtils.isTablet(context) && payload?.isSelected == true
        findViewById<ImageView>(R.id.favoriteIcon).visibility =
            when (model.isFavoriteAvailable) {
                true -> VISIBLE
                false -> GONE
            }
        findViewById<ImageView>(R.id.favoriteIcon).isSelected = model.isFavorite
        bindPhotos(model, payload?.photoPosition ?: 0)
        bindBadges(model)
        bindPrice(model)
        bindDates(model)
        bindTitle(model)
        bindDebugInfo(model)

        // The background, icon and text of the filtered overlay are always shown or hidden
        // together, following isFiltered.
        findViewById<View>(R.id.invalidFiltersBackground).visibility = when {
            model.isFiltered -> VISIBLE
            else -> GONE
        }
        findViewById<ImageView>(R.id.invalidFiltersIcon).visibility = when {
            model.isFiltered -> VISIBLE
            else -> GONE
        }
        findViewById<TextView>(R.id.invalidFiltersTextView).visibility = when {
            model.isFiltered -> VISIBLE
            else -> GONE
        }
    }

    /**
     * photoPosition is used directly as an index into photoIds.
     */
    private fun bindPhotos(model: HotelListItemViewModel, photoPosition: Int) {
        val photos = model.hotel.hotel.photoIds
        // Exactly one of noPhotoView and photoView is visible. The placeholder shows only when the
        // hotel has no photo ids.
        findViewById<ImageView>(R.id.noPhotoView).visibility = if (photos.isEmpty()) VISIBLE else GONE
        findViewById<HotelPhotoView>(R.id.photoView).visibility = if (photos.isEmpty()) GONE else VISIBLE
        if (photos.isNotEmpty()) {
            findViewById<HotelPhotoView>(R.id.photoView).bindTo(photos[photoPosition])
        }
    }

    private fun bindBadges(model: HotelListItemViewModel): Unit? {
        val hotel = model.hotel.hotel
        // Only badges flagged showOnSearchCard are passed on, converted to label and color pairs.
        val hotelBadges = model.hotel.badges.filter { it.showOnSearchCard }
            .map { BadgeLayoutViewModel.HotelBadge(it.label, it.color) }
        val rating = hotel.rating
        // The discount percentage comes only from a min-price offer with a valid discount.
        // Otherwise the layout receives 0.
        val offerGroup = model.hotel.minPriceOffer?.takeIf { it.hasValidDiscount() }
        val discountPercentage = offerGroup?.discount?.changePercentage ?: 0
        // A distance badge is built only when the model has a distance target. A null distance
        // becomes 0 meters, and toInt truncates, so 1234.9 becomes 1234.
        val distanceBadge = model.distanceTarget?.let {
            BadgeLayoutViewModel.DistanceBadge(
                target = it,
                unitSystem = model.unitSystem,
                distanceMeters = it.distanceToHotel(hotel)?.toInt() ?: 0,
                cityId = hotel.city.id
            )
        }
        val stars = hotel.stars
        // A property type label is produced only for hotels with 0 stars whose extended type is
        // not OTHER. For any other hotel it is null.
        val propertyName = hotel
            .let { it.takeIf { hotel.stars == 0 && hotel.extendedPropertyType != PropertyType.Extended.OTHER } }
            ?.extendedPropertyType
            ?.let { propertyName(it, resources) }


        val reviewsCount = model.hotel.hotel.reviewsCount
        val showReviewsCountBadge = model.showReviewsCountBadge

        findViewById<BadgeFlexboxLayout>(R.id.badgesLayout).bindTo(
            BadgeLayoutViewModel(
                hotelBadges = hotelBadges,
                distanceBadge = distanceBadge,
                rating = rating,
                reviewsCount = reviewsCount,
                discountPercentage = discountPercentage,
                stars = stars,
                propertyType = propertyName,
                showReviewsCountBadge = showReviewsCountBadge
            )
        )
        // The city badge is shown and given the city name only for external-city hotels. In every
        // other case the safe-call chain stops and the method returns null.
        findViewById<BadgeView>(R.id.cityNameBadgeView).visibility =
            if (model.isExternalCityHotel) VISIBLE
            else GONE
        return (findViewById<BadgeView?>(R.id.cityNameBadgeView))
            ?.takeIf { model.isExternalCityHotel }
            ?.bindCity(hotel.city.name)
    }

    private fun bindPrice(model: HotelListItemViewModel) {
        // The when covers every RoomsAvailability value. LOADING and UNKNOWN share one layout, and
        // only LOADING shows the progress bar.
        when (model.hotel.roomsAvailability) {
            RoomsAvailability.HAS_ROOMS -> {
                bindOffers(model)
            }
            RoomsAvailability.SOLD_OUT -> {
                bindSoldOut()
            }
            RoomsAvailability.NO_ROOMS -> {
                bindNoOffers()
            }
            RoomsAvailability.LOADING -> {
                bindPriceUnknown(model, true)
            }
            RoomsAvailability.UNKNOWN -> {
                bindPriceUnknown(model, false)
            }
        }
    }

    /**
     * When no offers have arrived yet, price is INVISIBLE rather than GONE, so it keeps its space
     * while priceGroup is shown in its place.
     */
    private fun bindPriceUnknown(model: HotelListItemViewModel, isLoading: Boolean) {
        findViewById<MaterialProgressBar>(R.id.priceProgress).visibility =
            if (isLoading) VISIBLE
            else GONE

        findViewById<TextView>(R.id.price).visibility =
            if (model.hotel.offers.isEmpty()) INVISIBLE
            else VISIBLE

        findViewById<PriceGroupView>(R.id.priceGroup).visibility =
            if (model.hotel.offers.isEmpty()) VISIBLE
            else GONE

        // The price is formatted only when both minPriceOffer and searchParams exist; otherwise
        // "-" is shown. Unlike bindOffers, missing search params are tolerated here.
        findViewById<TextView>(R.id.price).text = model.hotel.minPriceOffer?.let { offer ->
            model.searchParams
                ?.let { params ->
                    priceFormatter.format(
                        price = priceValue(
                            price = offer.price.toDouble(),
                            totalPricePerNight = model.totalPricePerNight,
                            numNights = params.calendarData.nightsCount
                        ),
                        currency = params.additionalData.currency
                    )
                }
        } ?: "-"
        // The price group defaults to 0. When there are no search params, the currency sign falls
        // back to model.currency.
        findViewById<PriceGroupView>(R.id.priceGroup).bindTo(
            model.hotel.hotel.priceGroup ?: 0,
            currencySignFormatter.getSign(model.searchParams?.additionalData?.currency ?: model.currency)
        )
        // Color and start drawable are reset because the discount and special-offer layouts change
        // them.
        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceDetailsColorDefault)

        findViewById<OptionView>(R.id.optionPrice).visibility = GONE
        findViewById<OptionView>(R.id.optionMeal).visibility = GONE

        // priceDetails reads as follows: while loading with a min offer, the live-search string;
        // while loading without one, the searching string; when not loading, the unknown-price
        // string.
        findViewById<TextView>(R.id.priceDetails).text =
            when (isLoading) {
                true -> {
                    when (model.hotel.minPriceOffer != null) {
                        true -> R.string.hl_hotel_prices_searching_live
                        false -> R.string.hl_hotel_prices_searching
                    }.let { getString(it) }
                }
                false -> getString(R.string.hl_hotel_prices_unknown)
            }

    }

    /**
     * For sold-out hotels the price text becomes the sold-out label, drawn in the sold-out colors,
     * and the spinner, price group and option views are hidden.
     */
    private fun bindSoldOut() {
        findViewById<MaterialProgressBar>(R.id.priceProgress).visibility = GONE

        findViewById<TextView>(R.id.price).visibility = VISIBLE
        findViewById<PriceGroupView>(R.id.priceGroup).visibility = GONE
        findViewById<OptionView>(R.id.optionPrice).visibility = GONE
        findViewById<OptionView>(R.id.optionMeal).visibility = GONE
        findViewById<TextView>(R.id.price).text = getString(R.string.hl_hotel_price_sold_out)
        findViewById<TextView>(R.id.price).setTextColor(soldOutColorDefault)
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_hotel_price_sold_out_description_wide)
        findViewById<TextView>(R.id.priceDetails).setTextColor(soldOutDetailsColorDefault)
    }

    /**
     * This matches the sold-out layout, but priceDetails uses the primary price color instead of
     * the gray details color.
     */
    private fun bindNoOffers() {
        findViewById<MaterialProgressBar>(R.id.priceProgress).visibility = GONE

        findViewById<TextView>(R.id.price).visibility = VISIBLE
        findViewById<PriceGroupView>(R.id.priceGroup).visibility = GONE
        findViewById<OptionView>(R.id.optionPrice).visibility = GONE
        findViewById<OptionView>(R.id.optionMeal).visibility = GONE
        findViewById<TextView>(R.id.price).text = getString(R.string.hl_hotel_price_no_rooms)
        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_on_these_dates_wide)
        findViewById<TextView>(R.id.priceDetails).setTextColor(this.priceColorDefault)
    }

    /**
     * Used only for HAS_ROOMS. The option views are shown only when a min-price offer exists.
     */
    private fun bindOffers(model: HotelListItemViewModel) {
        findViewById<MaterialProgressBar>(R.id.priceProgress).visibility = GONE

        findViewById<TextView>(R.id.price).visibility = VISIBLE
        findViewById<PriceGroupView>(R.id.priceGroup).visibility = GONE

        findViewById<OptionView>(R.id.optionPrice).visibility = when (model.hotel.minPriceOffer) {
            null -> GONE
            else -> VISIBLE
        }
        findViewById<OptionView>(R.id.optionMeal).visibility = when (model.hotel.minPriceOffer) {
            null -> GONE
            else -> VISIBLE
        }

        val minPriceOffer = model.hotel.minPriceOffer
        // HAS_ROOMS requires search params: checkNotNull throws IllegalStateException when they
        // are null, which also covers the later !! uses.
        val numNights = checkNotNull(model.searchParams).calendarData.nightsCount

        val priceText = minPriceOffer
            ?.let {
                priceFormatter.format(
                    price = priceValue(
                        price = it.price.toDouble(),
                        totalPricePerNight = model.totalPricePerNight,
                        numNights = numNights
                    ),
                    currency = model.searchParams!!.additionalData.currency
                )
            } ?: "-"

        // Order matters: a valid discount takes precedence over a special offer. With no min-price
        // offer, the default layout shows "-" together with the nights text.
        when {
            minPriceOffer != null && minPriceOffer.hasValidDiscount() -> {
                bindDiscountPrice(
                    priceText = priceText,
                    currency = model.searchParams!!.additionalData.currency,
                    discount = checkNotNull(minPriceOffer.discount),
                    totalPricePerNight = model.totalPricePerNight,
                    numNights = numNights
                )
            }
            minPriceOffer != null && minPriceOffer.hasSpecialOffer() -> {
                bindSpecialOfferPrice(priceText)
            }
            else -> {
                bindDefaultPrice(
                    priceText = priceText,
                    totalPricePerNight = model.totalPricePerNight,
                    numNights = numNights
                )
            }
        }

        // The option views are bound only when there is an offer. Otherwise they were already
        // hidden above and keep their old contents.
        model.hotel.minPriceOffer?.let { offer ->
            findViewById<OptionView>(R.id.optionPrice).bindTo(priceOptionModel(offer.options, resources))
            findViewById<OptionView>(R.id.optionMeal).bindTo(
                mealOptionModel(offer.options, resources, model.hotel.offers)
            )
        }
    }

    private fun bindDebugInfo(model: HotelListItemViewModel) {
        // The debug panel appears only when the developer preference is on and the card does not
        // come from favorites.
        if (showHotelListItemDebugViewPref.get() && !model.fromFavorites) {
            findViewById<HotelListItemDebugView>(R.id.debugView).visibility = VISIBLE
            findViewById<HotelListItemDebugView>(R.id.debugView).bind(model)
        } else {
            findViewById<HotelListItemDebugView>(R.id.debugView).visibility = GONE
        }
    }

    /**
     * The old price goes through priceValue in the same way as the current price, so when prices
     * are shown per night both are divided by the same number of nights.
     */
    private fun bindDiscountPrice(
        priceText: String,
        currency: String,
        discount: SearchResultResponse.Discount,
        totalPricePerNight: Boolean,
        numNights: Int
    ) {
        val oldPriceText = priceFormatter.format(
            price = priceValue(
                price = discount.oldPrice.toDouble(),
                totalPricePerNight = totalPricePerNight,
                numNights = numNights
            ),
            currency = currency
        )
        val numNightsText = numNightsText(totalPricePerNight, numNights)

        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).text =
            SpannableString("$oldPriceText $numNightsText").apply {
                // The strikethrough covers only the old price characters. For example, if
                // oldPriceText is 6 characters, the span covers indices 0 to 5, and the space and
                // nights text after it stay unstruck.
                setSpan(StrikethroughSpan(), 0, oldPriceText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        findViewById<TextView>(R.id.price).setTextColor(priceColorDiscount)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorDiscount)
    }

    /**
     * A special offer adds the flash drawable at the start of the price and colors both texts with
     * the special-offer color.
     */
    private fun bindSpecialOfferPrice(
        priceText: String
    ) {
        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.hl_ic_flash_large,
            0,
            0,
            0
        )
        findViewById<TextView>(R.id.priceDetails).text =
            getString(R.string.hl_special_offer, "")

        findViewById<TextView>(R.id.price).setTextColor(priceColorSpecialOffer)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorSpecialOffer)
    }

    /**
     * The default layout pairs the price with the nights text, in the primary and gray colors.
     */
    private fun bindDefaultPrice(
        priceText: String,
        totalPricePerNight: Boolean,
        numNights: Int
    ) {
        val numNightsText = numNightsText(totalPricePerNight, numNights)

        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).text = numNightsText

        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceDetailsColorDefault)
    }

    /**
     * When the price is per night, a fixed per-night string is used. Otherwise a plural resource
     * is chosen by numNights and formatted with it.
     */
    private fun numNightsText(totalPricePerNight: Boolean, numNights: Int) =
        when (totalPricePerNight) {
            true -> getString(R.string.hl_per_night)
            false -> getQuantityString(R.plurals.hl_for_nights, numNights, numNights)
        }

    /**
     * Dates are shown only for favorites that have search params. The safe calls allow a layout
     * without datesTextView.
     */
    private fun bindDates(model: HotelListItemViewModel) {
        val params = model.searchParams
        if (model.fromFavorites && params != null) {
            findViewById<TextView>(R.id.datesTextView)
                ?.text = getString(
                R.string.hl_short_dates,
                params.calendarData.checkIn.short(),
                params.calendarData.checkOut.short()
            )
            findViewById<TextView>(R.id.datesTextView)?.isVisible = true
        } else {
            findViewById<TextView>(R.id.datesTextView)?.isVisible = false
        }
    }

    /**
     * The title is set on every bind, so a reused card never shows the previous hotel's name.
     */
    private fun bindTitle(model: HotelListItemViewModel) {
        model.hotel.hotel.name.let {
            findViewById<TextView>(R.id.name).text = it
        }
    }

    /**
     * For example, a price of 300 with 3 nights gives 100.0 when totalPricePerNight is true, and
     * 300.0 when it is false.
     */
    private fun priceValue(price: Double, totalPricePerNight: Boolean, numNights: Int) =
        when (totalPricePerNight) {
            true -> price / numNights
            false -> price
        }

    companion object {
        /**
         * The view is inflated with attachToRoot false, so the parent only supplies layout params.
         * The cast requires the root of hl_view_hotel_list_item_wide to be this class.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): HotelListItemWideView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_view_hotel_list_item_wide, parent, false) as HotelListItemWideView)
                .apply {
                    this.uiActions = uiActions
                }
        }
    }

}
