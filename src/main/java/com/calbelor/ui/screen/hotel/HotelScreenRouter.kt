package com.calbelor.ui.screen.hotel

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.calbelor.api.model.Coordinates
import com.calbelor.core.R
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.navigation.BaseScreenRouter
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.screen.hotel.browser.BrowserComponent
import com.calbelor.ui.screen.hotel.browser.BrowserData
import com.calbelor.ui.screen.hotel.browser.BrowserFragment
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmFragment
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmInitialData
import com.calbelor.ui.screen.hotel.di.HotelComponent
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.main.HotelFragment
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerView
import com.calbelor.ui.screen.hotel.map.HotelMapComponent
import com.calbelor.ui.screen.hotel.map.HotelMapFragment
import com.calbelor.ui.screen.hotel.offers.OffersComponent
import com.calbelor.ui.screen.hotel.offers.OffersConfirmInitialData
import com.calbelor.ui.screen.hotel.offers.OffersFragment
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent
import com.calbelor.ui.screen.hotel.reviews.ReviewsFragment
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import javax.inject.Provider
import timber.log.Timber

/**
 * Navigation of the hotel screens: the hotel screen opens its nested screens (offers, reviews,
 * booking confirmation, the booking browser) from the graph that created this router, and leaves
 * the hotel feature through [externalNavigator]. Each screen binds its activity while its view
 * exists (onActivityCreated / onActivityDestroyed); dialogs need it.
 */
class HotelScreenRouter(
    private val appRouter: AppRouter,
    private val externalNavigator: HotelFeatureExternalNavigator,
    private val externalRouter: HotelExternalRouter,
    private val hotelComponent: Provider<HotelComponent>,
    private val hotelOffersRepository: HotelOffersRepository,
    private val rxSchedulers: RxSchedulers
) {

    private val impl = BaseScreenRouter.Impl()

    fun onActivityCreated(activity: FragmentActivity?) {
        activity?.let { impl.onActivityCreated(it) }
    }

    fun onActivityDestroyed() {
        impl.onActivityDestroyed()
    }

    fun returnBack() {
        appRouter.back()
    }

    fun openHotel(initialData: HotelScreenInitialData) {
        appRouter.openOverlay(HotelFragment.create(initialData, externalRouter))
    }

    fun openOffersScreen(initialData: OffersConfirmInitialData) {
        val component = hotelComponent.get().offersComponentBuilder()
            .offersConfirmModule(OffersComponent.OffersConfirmModule(initialData))
            .build()
        appRouter.openOverlay(OffersFragment.create(component))
    }

    fun openReviewsScreen(initialData: ReviewsInitialData) {
        val component = hotelComponent.get().reviewsComponentBuilder()
            .reviewsDataModule(ReviewsComponent.ReviewsDataModule(initialData))
            .build()
        appRouter.openOverlay(ReviewsFragment.create(component))
    }

    fun confirmBooking(initialData: BookingConfirmInitialData) {
        val component = hotelComponent.get().bookingConfirmComponentBuilder()
            .bookingConfirmModule(BookingConfirmComponent.BookingConfirmModule(initialData))
            .build()
        appRouter.openOverlay(BookingConfirmFragment.create(component))
    }

    /**
     * Opens the agency's booking page in the in-app browser. [referrer] is the button that led
     * here; the browser's analytics read it from the hotel analytics data.
     */
    fun bookingRoomSelect(browserData: BrowserData, referrer: RoomSelectReferrer) {
        Timber.d("Booking room select from %s", referrer)
        openBrowser(browserData)
    }

    fun openBrowser(browserData: BrowserData) {
        val component = hotelComponent.get().browserComponentBuilder()
            .browserDataModule(BrowserComponent.BrowserDataModule(browserData))
            .build()
        appRouter.openOverlay(BrowserFragment.create(component))
    }

    /** Opens [url] in the app that handles it (the agency's review page, a banner link). */
    fun openLink(url: String) {
        val activity = impl.activity ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Timber.w("No app opens %s", url)
        }
    }

    /**
     * Opens the hotel's full map; [needToAttachPoi] also shows every point of interest near the
     * hotel, not only the nearest ones.
     */
    fun showFullMap(needToAttachPoi: Boolean = true) {
        val component = hotelComponent.get().mapComponentBuilder()
            .initialDataModule(HotelMapComponent.InitialDataModule(HotelMapComponent.InitialData(showAllPois = needToAttachPoi)))
            .build()
        appRouter.openOverlay(HotelMapFragment.create(component))
    }

    fun openBannerLink(action: HotelBannerView.Action.BannerClicked) {
        openLink(action.url)
    }

    /** Opens a route to [location] in the navigation or maps app that handles geo links. */
    fun openNavigation(location: Coordinates) {
        openLink("geo:${location.lat},${location.lon}?q=${location.lat},${location.lon}")
    }

    fun openHotelPhotoGallery() {
        Timber.w("No hotel gallery screen to open")
    }

    fun openRoomPhotoGallery(roomType: Any?, roomPhotos: List<Any>) {
        Timber.w("No room gallery screen to open for %s (%d photos)", roomType, roomPhotos.size)
    }

    /**
     * The offer's price may have changed since the search: the user can update the search
     * ([onUpdate], by default back to the search form) or stay.
     */
    fun showOfferOutdatedAlert(onUpdate: (() -> Unit)? = null) {
        val activity = impl.activity ?: return
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.hl_offer_outdated_title)
            .setMessage(R.string.hl_offer_outdated_message)
            .setPositiveButton(R.string.hl_offer_outdated_update) { _, _ ->
                onUpdate?.invoke() ?: returnToSearchForm()
            }
            .setNegativeButton(R.string.hl_offer_outdated_cancel, null)
            .show()
    }

    /** Back to the search form, filled with this hotel's search. */
    fun returnToSearchForm() {
        hotelOffersRepository.getSearchParams()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { externalNavigator.openSearchForm(it) },
                { Timber.e(it) },
                { externalNavigator.openSearchForm(null) }
            )
    }

    /** Back to an empty search form (the search failed). */
    fun returnToRootSearchForm() {
        externalNavigator.openSearchForm(null)
    }
}
