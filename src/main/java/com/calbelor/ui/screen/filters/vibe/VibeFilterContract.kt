/*
 * Pairs a view that renders VibeFilterViewModel and emits tapped option keys with an interactor
 * that streams view models and toggles an option by its key.
 */
package com.calbelor.ui.screen.filters.vibe

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface VibeFilterContract {

    interface Interactor {

        fun viewModel(): Observable<VibeFilterViewModel>

        fun toggleItem(item: String)
    }

    interface View : MvpView {

        fun bindTo(viewModel: VibeFilterViewModel)

        /**
         * The key of each option the user taps.
         */
        fun itemClicks(): Observable<String>
    }
}
