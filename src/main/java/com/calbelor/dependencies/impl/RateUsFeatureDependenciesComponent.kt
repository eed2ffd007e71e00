/*
 * Supplies the rate-us feature from five upstream APIs and a RateUsConfig passed directly to the
 * factory, so each component created carries its own configuration.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.rateus.CoreRateUsApi
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.rateus.RateUsFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ApplicationApi::class, BaseAnalyticsApi::class, CoreUtilsApi::class, CoreFeedbackEmailApi::class, CoreRateUsApi::class]
)
interface RateUsFeatureDependenciesComponent : RateUsFeatureDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance rateUsConfig: RateUsConfig,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreUtilsApi: CoreUtilsApi,
            coreFeedbackEmailApi: CoreFeedbackEmailApi,
            coreRateUsApi: CoreRateUsApi
        ) : RateUsFeatureDependenciesComponent
    }
}
