/*
 * Tells Dagger how to build shared utilities: the Rx scheduler set, device info, and
 * Resources-backed color, string, value and distance formatting helpers. The graph has to supply
 * Application and Resources for these to resolve. No method carries a scope, so each injection
 * calls its method again and gets a new wrapper.
 */
package com.calbelor.utils.di

import android.app.Application
import android.content.res.Resources

import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.ResourcesColorProvider
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.ResourcesValueProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.AppRxSchedulers
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class CoreUtilsModule {

    /**
     * AppRxSchedulers is referenced as a value, so every injection of RxSchedulers receives that
     * same object.
     */
    @Provides
    fun provideRxSchedulers(): RxSchedulers = AppRxSchedulers

    @Provides
    fun provideDeviceInfo(application: Application): DeviceInfo {
        return DeviceInfo(application)
    }

    @Provides
    fun provideColorProvider(resources: Resources): ColorProvider = ResourcesColorProvider(resources)

    @Provides
    fun provideStringProvider(resources: Resources): StringProvider = ResourcesStringProvider(resources)

    @Provides
    fun provideValueProvider(resources: Resources): ValueProvider = ResourcesValueProvider(resources)

    /**
     * The return type is inferred as DistanceFormatter, which is the type Dagger binds.
     */
    @Provides
    fun provideDistanceFormatter(resources: Resources) = DistanceFormatter(resources)
}
