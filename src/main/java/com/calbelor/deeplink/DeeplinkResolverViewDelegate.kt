package com.calbelor.deeplink

import android.app.Activity

/**
 * Binds the deep-link resolution of the hotels part to the host activity's lifetime.
 */
class DeeplinkResolverViewDelegate(private val presenter: DeeplinkResolverPresenter) {

    fun attachView(activity: Activity) {
        presenter.attach()
    }

    fun detachView() {
        presenter.detach()
    }
}
