package com.calbelor.ui.screen.search.list.card.distancetarget

import android.content.res.Resources
import com.calbelor.utils.DistanceFormatter
import dagger.Module
import dagger.Provides

/**
 * The one dependency of the card that no API exports: its distance formatter.
 */
@Module
internal class DistanceTargetCardDependenciesModule {

    @Provides
    fun provideDistanceFormatter(resources: Resources): DistanceFormatter = DistanceFormatter(resources)
}
