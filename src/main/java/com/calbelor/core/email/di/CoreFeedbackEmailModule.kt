/*
 * Dagger module that hands out one feedback email composer per component.
 */
package com.calbelor.core.email.di

import android.app.Application
import com.calbelor.api.di.NetworkKeysModule
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.email.composer.FeedbackEmailComposerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The host app's composer wins; without one the hotels part's own is used.
 */
@Module
class CoreFeedbackEmailModule(private val emailComposer: FeedbackEmailComposer?) {

    /**
     * Dagger resolves application and token before this runs, so the dependencies must supply
     * both, even when a host composer is given and they go unused.
     */
    @Provides
    @Singleton
    fun provideEmailComposer(application: Application, @Named(NetworkKeysModule.TOKEN) token: String): FeedbackEmailComposer =
        emailComposer ?: FeedbackEmailComposerImpl(application, token)
}
