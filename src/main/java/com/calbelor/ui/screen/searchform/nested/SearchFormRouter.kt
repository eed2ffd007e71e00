/*
 * Maps the form's navigation needs onto AppRouter and the external navigator. The pickers open as
 * overlays and get their Dagger objects from the form's own component. closePicker goes back one
 * step. openSearchResults opens the results as a screen built with the search feature's
 * dependencies. pickMapPoint hands the map picker the location of the form's current destination.
 */
package com.calbelor.ui.screen.searchform.nested

import cyvatix.common.navigation.AppRouter
import com.calbelor.api.model.Coordinates
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.ui.screen.search.SearchFragment
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerFragment
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerType
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerFragment
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerFragment
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Maybe

/**
 * Opens the pickers of the search form over it, and the results once a search starts.
 */
class SearchFormRouter(
    private val component: SearchFormFeatureComponent,
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider,
    private val externalNavigator: SearchFormFeatureExternalNavigator,
    private val dataInteractor: SearchFormDataInteractor
) {

    fun openDestinationPicker() {
        appRouter.openOverlay(DestinationPickerFragment.create(component.destinationPickerComponent()))
    }

    fun openGuestsPicker() {
        appRouter.openOverlay(GuestsPickerFragment.create(component.guestsPickerComponent()))
    }

    fun openDatesPicker(type: DatesPickerType) {
        // The builder still needs a DatesPickerModule before build(), so the requested type is
        // passed along with it.
        appRouter.openOverlay(DatesPickerFragment.create(type, component.datesPickerComponentBuilder()))
    }

    /**
     * Starts at the form's destination; the picked point comes back, nothing when cancelled.
     */
    fun pickMapPoint(): Maybe<Coordinates> =
        externalNavigator.pickLocation(dataInteractor.searchParams.destinationData.location)

    /**
     * Closes a picker opened over the form.
     */
    fun closePicker() {
        // DatesPickerPresenter calls this once it has written the user's pick to the form.
        appRouter.back()
    }

    fun openSearchResults() {
        appRouter.openScreen(SearchFragment.create(searchFeatureDependencies()))
    }
}
