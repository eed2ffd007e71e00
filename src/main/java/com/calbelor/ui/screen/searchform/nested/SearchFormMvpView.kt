/*
 * Defines the contract between SearchFormPresenter and the form screen. The presenter pushes
 * params, location loading state, the permission dialog and errors into the view. It reads each
 * user tap as one ViewAction from observeViewActions and maps it to a router call, a location
 * lookup or a search.
 */
package com.calbelor.ui.screen.searchform.nested

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable

interface SearchFormMvpView : MvpView {

    fun bindTo(data: SearchParams)

    fun showLocationLoading(show: Boolean)

    fun showLocationPermissionDialog(buildInfo: BuildInfo)

    fun showError(error: Throwable)

    fun observeViewActions(): Observable<ViewAction>

    sealed class ViewAction {
        object DestinationClicked : ViewAction()
        object MapPointPickerRequested : ViewAction()
        object TonightHotelsRequested : ViewAction()
        object CheckInClicked : ViewAction()
        object CheckOutClicked : ViewAction()
        object GuestsClicked : ViewAction()
        object SearchButtonClicked : ViewAction()
        object RequestUserLocationButtonClicked : ViewAction()
    }
}
