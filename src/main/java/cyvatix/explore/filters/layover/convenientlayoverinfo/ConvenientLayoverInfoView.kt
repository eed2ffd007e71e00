/*
 * View contract that exposes the info screen's actions as an Observable, currently just the
 * apply-filter click.
 */
package cyvatix.explore.filters.layover.convenientlayoverinfo

import cyvatix.common.mvp.MvpView

import io.reactivex.Observable

interface ConvenientLayoverInfoView : MvpView {

    fun observeActions(): Observable<Action>

    sealed class Action {
        object ApplyFilterClicked : Action()
    }
}
