package com.calbelor.utils.di

/**
 * The utils API for screens that read it through a holder instead of CoreUtilsComponent.get(); it
 * is the same component, so it is available only after CoreUtilsComponent.init.
 */
object CalbelorCoreUtils {

    val coreUtilsApi: CoreUtilsApi
        get() = CoreUtilsComponent.get()
}
