/*
 * Declares the values that the info feature's dependency graph must get from outside: locale flow,
 * context, HTTP client, Retrofit builder and common preferences.
 */
package com.welvono.sdk.feature.info.di

import okhttp3.OkHttpClient

import android.content.Context

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier

import kotlinx.coroutines.flow.StateFlow

import retrofit2.Retrofit

/**
 * Dependencies required by the info feature.
 */
internal interface InfoDependencies {
    /**
     * The qualifier tells this locale flow apart from other StateFlow<String?> bindings.
     */
    @get:LocaleQualifier
    val localeFlow: StateFlow<String?>

    val context: Context

    val repository: OkHttpClient

    val retrofitBuilder: Retrofit.Builder

    val commonPrefs: CommonPreferences
}
