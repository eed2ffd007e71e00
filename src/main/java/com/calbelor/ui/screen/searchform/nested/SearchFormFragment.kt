/*
 * Shows a hotel search form: it binds SearchParams into the destination, date, guest and button
 * views, and turns both view clicks and outside requests into one ViewAction stream for the
 * presenter. It also animates between the location button and a progress indicator while a
 * location is loading. The Dagger component is held by a NonConfigurationInstanceLazy backed by
 * the fragment's viewModelStore, and a snapshot can force its value. Build the fragment through
 * create so that dependencies is set before component is first read.
 */
package com.calbelor.ui.screen.searchform.nested

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.fragment.app.createViewModelLazy

import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy

import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationData.*
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.sdk.model.params.DestinationType.*
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment.ExternalAction.*
import com.calbelor.ui.screen.searchform.nested.SearchFormMvpView.ViewAction
import com.calbelor.ui.screen.searchform.nested.SearchFormMvpView.ViewAction.*
import com.calbelor.ui.utils.kotlin.singleClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.kotlin.printMediumDateWithoutYear

import io.reactivex.Observable

import kotlinx.android.synthetic.main.hl_fragment_search_form.view.*

import timber.log.Timber

class SearchFormFragment : BaseMvpFragment<SearchFormMvpView, SearchFormPresenter, SearchFormFragment.Snapshot>(),
    SearchFormMvpView {
    /**
     * Requests from outside the form. handleExternalAction maps each one to exactly one
     * ViewAction.
     */
    enum class ExternalAction {
        REQUEST_MY_LOCATION, REQUEST_DESTINATION_PICKER, REQUEST_MAP
    }

    data class Snapshot(val component: SearchFormFeatureComponent)

    private lateinit var dependencies: SearchFormFeatureDependencies
    /**
     * The factory lambda reads the lateinit dependencies, so building the component before create
     * has assigned them throws UninitializedPropertyAccessException.
     */
    private val nonConfigurationInstanceDelegate = NonConfigurationInstanceLazy(
        { DaggerSearchFormFeatureComponent.factory().create(dependencies) },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )
    val component: SearchFormFeatureComponent by nonConfigurationInstanceDelegate
    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so an action sent before
     * observeViewActions is subscribed still arrives.
     */
    private val externalActionRelay = BehaviorRelay.create<ViewAction>()
    /**
     * Becomes true once an external action reaches a subscriber. observeViewActions reads it to
     * stop a later subscription from replaying that action again.
     */
    private var externalActionDelivered = false

    override fun isLightStatusBar(): Boolean = false
    override fun getLayoutId(): Int = R.layout.hl_fragment_search_form

    /**
     * The mapping is fixed: REQUEST_MY_LOCATION, for example, becomes TonightHotelsRequested and
     * not the button's RequestUserLocationButtonClicked.
     */
    fun handleExternalAction(action: ExternalAction) {
        externalActionRelay.accept(
            when (action) {
                REQUEST_DESTINATION_PICKER -> DestinationClicked
                REQUEST_MAP -> MapPointPickerRequested
                REQUEST_MY_LOCATION -> TonightHotelsRequested
            }
        )
    }

    override fun bindTo(data: SearchParams) {
        bindDestination(data.destinationData)
        bindCalendar(data.calendarData)
        bindGuests(data.guestsData)

        // The button label depends only on the destination type, not on dates or guests.
        bindSearchButton(data.destinationData.type)
    }

    fun bindSearchButton(type: DestinationType) {
        requireView().searchButton.text = getString(
            when (type) {
                HOTEL -> R.string.hl_search_prices
                else -> R.string.hl_search_hotels
            }
        )
    }

    /**
     * Each DestinationData subclass has its own binder, which sets both the icon and the text.
     */
    fun bindDestination(data: DestinationData) {
        when (data) {
            is City -> bindCityDestination(data)
            is Hotel -> bindHotelDestination(data)
            is MapPoint -> bindMapDestination(data)
            is Poi -> bindPoiDestination(data)
        }
    }

    fun bindCityDestination(data: City) {
        requireView().destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)
        // A City must carry type CITY, and any other type throws IllegalArgumentException.
        // bindMapDestination throws the same way for types other than USER_LOCATION and MAP_POINT.
        requireView().destinationText.text = when (val type = data.type) {
            CITY -> data.city.name
            else -> throw IllegalArgumentException("invalid map destination type ${data.type}")
        }
    }

    fun bindHotelDestination(data: Hotel) {
        requireView().destinationIcon.setImageResource(R.drawable.hl_ic_sf_hotel)
        requireView().destinationText.text = data.hotel.name
    }

    fun bindMapDestination(data: MapPoint) {
        requireView().destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)

        requireView().destinationText.text = when (val type = data.type) {
            USER_LOCATION -> getString(R.string.hl_destination_by_location)
            MAP_POINT -> getString(R.string.hl_search_type_name_location)
            else -> throw IllegalArgumentException("invalid map destination type ${data.type}")
        }
    }

    fun bindPoiDestination(data: Poi) {
        requireView().destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)
        // A null locationName shows empty text rather than "null".
        requireView().destinationText.text = data.locationName ?: ""
    }

    fun bindCalendar(data: CalendarData) {
        requireView().checkInText.text = data.checkIn.printMediumDateWithoutYear(requireContext())
        requireView().checkOutText.text = data.checkOut.printMediumDateWithoutYear(requireContext())
    }

    fun bindGuests(data: GuestsData) {
        // getQuantityString picks the plural form by count and formats the same count into it.
        // With 2 adults and 1 kid the text is "adultsText, kidsText"; with 0 kids it is the adults
        // text alone.
        val adultsText: String = resources.getQuantityString(R.plurals.hl_adult_count, data.adults, data.adults)
        val kidsText: String = resources.getQuantityString(R.plurals.hl_kids_count, data.kids.size, data.kids.size)

        requireView().guestsText.text = data.kids.size.takeIf { it > 0 }?.let { "$adultsText, $kidsText" } ?: adultsText
    }

    override fun showLocationLoading(show: Boolean) {
        Timber.d("location loading show: $show")
        // Running animations are cancelled first so that a fade started by an earlier call cannot
        // finish later and undo this state.
        requireView().locationProgress.animate().cancel()
        requireView().locationButton.animate().cancel()

        if (show) {
            // The button fades out over 100 ms and then becomes INVISIBLE, which keeps its layout
            // space. The progress view is shown at full opacity at once.
            requireView().locationButton.animate().alpha(0f).setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        requireView().locationButton.visibility = INVISIBLE
                    }
                })

            requireView().locationProgress.visibility = VISIBLE
            requireView().locationProgress.alpha = 1f
            requireView().locationProgress.reset()

        } else {
            // The progress view shrinks and fades over 300 ms. Its end listener sets it GONE and
            // restores scale to 1, so the next show starts at full size.
            requireView().locationProgress.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        requireView().locationProgress.visibility = GONE
                        requireView().locationProgress.scaleX = 1f
                        requireView().locationProgress.scaleY = 1f
                    }
                })

            requireView().locationButton.visibility = VISIBLE
            requireView().locationButton.scaleX = 0f
            requireView().locationButton.scaleY = 0f
            // setListener(null) clears the listener that sets the button INVISIBLE. Without it,
            // that listener would run when this grow animation ends and hide the button again.
            requireView().locationButton.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300).setListener(null)
        }
    }

    override fun showLocationPermissionDialog(buildInfo: BuildInfo) {
        // Dismissing the dialog always sends the user to this app's system settings screen.
        Dialogs.showLocationPermissionDialog(
            requireActivity(), buildInfo,
            listener = OnDismissDialogListener { openAppDetailsSettings() }
        )
    }

    fun openAppDetailsSettings() {
        // A package: URI built from this app's package name targets this app's details page.
        val intent = Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireContext().packageName, null))
        startActivity(intent)
    }

    /**
     * Every error is reported as a failure to find the location, and the loading indicator is put
     * back to the button.
     */
    override fun showError(error: Throwable) {
        Timber.w(error, "Failed to request location")
        Toasts.showErrorFindLocation(requireContext())
        showLocationLoading(false)
    }

    override fun observeViewActions(): Observable<ViewAction> {
        return Observable.merge(
            listOf(
                requireView().searchFormDestination.singleClicks().map { DestinationClicked },
                requireView().checkInContainer.singleClicks().map { CheckInClicked },
                requireView().checkOutContainer.singleClicks().map { CheckOutClicked },
                requireView().searchFormGuests.singleClicks().map { GuestsClicked },
                requireView().searchButton.singleClicks().map { SearchButtonClicked },
                requireView().locationButton.singleClicks().map { RequestUserLocationButtonClicked },
                Observable.defer { if (externalActionDelivered) externalActionRelay.skip(1) else externalActionRelay }
                    .doOnNext { externalActionDelivered = true }
            )
        )
    }

    /**
     * Reading component here means dependencies or a restored snapshot must already be in place.
     */
    override fun createPresenter(): SearchFormPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    /**
     * Forcing the delegate reuses the saved component instead of building one from dependencies.
     * Those are not assigned when the system recreates the fragment through its no-argument
     * constructor.
     */
    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        nonConfigurationInstanceDelegate.forceValue(snapshot.component)
    }

    companion object {
        /**
         * dependencies is assigned before the fragment is returned, ahead of any lifecycle call
         * that reads component.
         */
        fun create(dependencies: SearchFormFeatureDependencies): SearchFormFragment = SearchFormFragment().apply {
            this.dependencies = dependencies
        }
    }
}
