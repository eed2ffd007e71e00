package com.welvono.sdk.internal.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.di.SdkComponentBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Registered by TravelSdkInitializer for ACTION_LOCALE_CHANGED: puts the new primary language
 * into the SDK's locale flow, so requests and formatters made after the change use it.
 */
internal class LocaleChangeReceiver : BroadcastReceiver() {

    @Inject
    @LocaleQualifier
    lateinit var locale: MutableStateFlow<String>

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_LOCALE_CHANGED) return
        if (!::locale.isInitialized) {
            SdkComponentBuilder.component.inject(this)
        }
        // Index 0 is the user's top-priority locale, as in CoreModule.provideLanguageFlow.
        locale.value = context.resources.configuration.locales[0].language
    }
}
