package com.calbelor.ui.screen.filters.vibe

import io.reactivex.Observable

interface VibeFilterContract {

    interface Interactor {

        fun viewModel(): Observable<VibeFilterViewModel>

        /**
         * Switches the given item between selected and not selected.
         */
        fun toggleItem(item: String)
    }
}
