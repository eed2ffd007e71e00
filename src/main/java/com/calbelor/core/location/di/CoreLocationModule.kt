/*
 * Binds LocationProvider to AndroidLocationProvider, which is built from the host's Application.
 */
package com.calbelor.core.location.di

import android.app.Application
import com.ixdelia.core.location.AndroidLocationProvider
import com.ixdelia.core.location.LocationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CoreLocationModule {

    /**
     * With Singleton, every provider in one component shares this one instance.
     */
    @Provides
    @Singleton
    fun provideLocationProvider(application: Application): LocationProvider = AndroidLocationProvider(application)
}
