package com.calbelor.core.developer.di

import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl
import dagger.Binds
import dagger.Module

/**
 * The developer preferences are read through their interface; the one implementation is kept per
 * component.
 */
@Module
abstract class CoreDeveloperModule {

    @Binds
    abstract fun bindDeveloperPreferences(preferences: DeveloperPreferencesImpl): DeveloperPreferences
}
