package com.calbelor.ui.screen.search.gates

import cyvatix.common.mvp.MvpView

interface GatesView : MvpView {

    /**
     * The list under the search progress: a header (Unit) and the agencies with whether each has
     * answered.
     */
    fun bindTo(items: List<Any>)
}
