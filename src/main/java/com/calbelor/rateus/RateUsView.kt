package com.calbelor.rateus

import android.content.Intent
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The rate-us screen: asks the user to rate the app in the store or to write to support.
 */
interface RateUsView : MvpView {

    fun observeViewActions(): Observable<ViewAction>

    /** Starts [intent] (the store page or the feedback email). */
    fun openIntent(intent: Intent)

    sealed class ViewAction {
        object RateClicked : ViewAction()
        object FeedbackClicked : ViewAction()
        object LaterClicked : ViewAction()
    }
}
