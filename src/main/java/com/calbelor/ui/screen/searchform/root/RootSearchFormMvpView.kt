package com.calbelor.ui.screen.searchform.root

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.SearchParams

interface RootSearchFormMvpView : MvpView {

    /**
     * Shows the destination of [data] behind the form: the city picture or the map point.
     */
    fun bindTo(data: SearchParams)
}
