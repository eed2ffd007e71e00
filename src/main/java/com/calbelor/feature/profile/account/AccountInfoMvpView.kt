package com.calbelor.feature.profile.account

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The account screen of the hotels profile: rows for the GDPR report, account deletion and logout.
 */
interface AccountInfoMvpView : MvpView {

    fun observeViewActions(): Observable<ViewAction>
    fun bindTo(models: List<ViewModel>)

    sealed class ViewAction {
        object LogoutClicked : ViewAction()
        object DeleteAccountClicked : ViewAction()
        object RequestGdprReportClicked : ViewAction()
    }

    sealed class ViewModel {

        object LogoutModel : ViewModel()

        object DeleteAccountModel : ViewModel()

        sealed class GdprModel : ViewModel() {
            // No report has been requested yet: the row offers to request one.
            object Initial : GdprModel()
        }
    }
}
