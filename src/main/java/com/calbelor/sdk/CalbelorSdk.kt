package com.calbelor.sdk

import com.calbelor.sdk.di.CalbelorSdkComponent

/**
 * The SDK API for screens that read it through a holder instead of CalbelorSdkComponent.get(); it
 * is the same component, so it is available only after CalbelorSdkComponent.init.
 */
object CalbelorSdk {

    val calbelorSdkApi: CalbelorSdkApi
        get() = CalbelorSdkComponent.get()
}
