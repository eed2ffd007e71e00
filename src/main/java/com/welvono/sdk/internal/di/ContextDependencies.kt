package com.welvono.sdk.internal.di

import android.content.Context

/**
 * The host's context as the SDK's graphs hand it on (CoreModule.provideContextDependencies).
 */
internal class ContextDependencies(val context: Context)
