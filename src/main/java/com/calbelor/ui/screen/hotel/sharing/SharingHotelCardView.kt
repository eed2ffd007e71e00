/*
 * Renders a hotel as a shareable card: badges, price with stay dates, stars or property type, name
 * and the first photo. bindTo stores the data and fills in the text parts. The photo is fetched
 * later, in onMeasure, because the request is sized to the photo view's measured size, so bindTo
 * must run before the first measure. The result of the photo load reaches callers through
 * observeImageLoading.
 */
package com.calbelor.ui.screen.hotel.sharing

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.core.R
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.ui.view.badge.BadgeFlexboxLayout
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.kotlin.time
import io.reactivex.Observable

class SharingHotelCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * Set by bindTo and read again in onMeasure; reading it before bindTo throws.
     */
    private lateinit var data: SharingHotelCardViewData

    /**
     * Emits true once the photo is shown or when the hotel has no photo, and false when loading
     * fails. As a behavior relay, it replays the latest result to late subscribers.
     */
    private val imageLoadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    fun bindTo(data: SharingHotelCardViewData) {
        this.data = data
        setUpBadges(data)
        setUpPriceContainer()
        setUpStartsAndProperty(data.hotel)
    }

    private fun setUpBadges(data: SharingHotelCardViewData) {
        val flexbox = findViewById<BadgeFlexboxLayout>(R.id.badgesFlexbox)
        // Only badges flagged for the search card are shown, and the hotel rating goes into the
        // same layout model.
        val badges = data.hotel.badges
            .filter { it.showOnSearchCard }
            .map { BadgeLayoutViewModel.HotelBadge(it.label, it.color) }
        val viewModel = BadgeLayoutViewModel(
            hotelBadges = badges,
            rating = data.hotel.rating
        )
        flexbox.bindTo(viewModel)
    }

    fun setUpPriceContainer() {
        val offer = data.offer
        val currency = data.currency
        val checkIn = data.checkIn
        val checkOut = data.checkOut
        // All four values are needed for the price line. If any one is null, for example when the
        // hotel has no offer, the whole price container is hidden.
        if (offer == null || currency == null || checkIn == null || checkOut == null) {
            findViewById<LinearLayout>(R.id.priceContainer).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.priceView).text = CoreSearchComponent.get().priceFormatter()
            .format(offer.price, currency)

        findViewById<TextView>(R.id.nightsView).text = context.getString(
            R.string.hl_short_dates,
            getFormattedDate(checkIn.time),
            getFormattedDate(checkOut.time)
        )
    }

    fun getFormattedDate(millis: Long) =
        DateUtils.formatDateTime(context, millis, FORMAT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isInEditMode) {
            val data = data
            val photoView = findViewById<ImageView>(R.id.photoView)
            // Runs on every measure pass, so each pass starts a new image request sized to the
            // photo view; in edit mode nothing is loaded.
            setUpImage(data, photoView.measuredWidth, photoView.measuredHeight)
        }
    }

    fun observeImageLoading(): Observable<Boolean> = imageLoadingRelay

    fun setUpImage(data: SharingHotelCardViewData, width: Int, height: Int) {
        // Only the first photo id is used. With none, the relay reports true at once and the
        // placeholder stays.
        val id = data.hotel.photoIds.firstOrNull()
        if (id != null) {
            val image = ImageUrlProvider.hotelImage(id, width, height)
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image))
                .setProgressiveRenderingEnabled(true)
                .build()
            val imagePipeline = Fresco.getImagePipeline()
            val dataSource = imagePipeline.fetchDecodedImage(request, Any())
            val callback = object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    findViewById<ImageView>(R.id.placeholderImage).visibility = View.GONE

                    // The bitmap is copied because the pipeline keeps ownership of it and may
                    // release it after this callback returns. A bitmap with no config is copied as
                    // ARGB_8888, and a null result clears the image.
                    findViewById<ImageView>(R.id.photoView).setImageBitmap(
                        bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
                    )
                    imageLoadingRelay.accept(true)
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    // On failure the photo view is hidden and the placeholder stays visible.
                    findViewById<ImageView>(R.id.photoView).visibility = View.GONE
                    imageLoadingRelay.accept(false)
                }
            }
            // Callbacks run on the UI thread, which the view changes inside them require.
            dataSource.subscribe(callback, UiThreadImmediateExecutorService.getInstance())
        } else {
            imageLoadingRelay.accept(true)
        }
    }

    private fun setUpStartsAndProperty(hotel: Hotel) {
        // A hotel with no stars and a known property type shows the type name instead of stars.
        if (hotel.stars == 0 && hotel.extendedPropertyType !== PropertyType.Extended.OTHER) {
            val propertyTypeView = findViewById<TextView>(R.id.propertyTypeView)
            propertyTypeView.text = hotel.extendedPropertyType.propertyName(resources)
            propertyTypeView.visibility = View.VISIBLE
            findViewById<RatingBar>(R.id.starsView).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.propertyTypeView).visibility = View.GONE
            val ratingBar = findViewById<RatingBar>(R.id.starsView)
            // Uses at least five star slots: 3 stars gives 5 slots and progress 3, while 7 stars
            // gives 7 slots.
            ratingBar.numStars = Math.max(5, hotel.stars)
            ratingBar.progress = hotel.stars
            ratingBar.visibility = View.VISIBLE
        }

        (findViewById<View>(R.id.nameView) as TextView).text = hotel.name
    }

    companion object {

        // Numeric day and month, without the year
        private const val FORMAT =
            DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
    }
}
