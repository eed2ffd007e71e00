/*
 * Lists the seven objects the rate-us feature is built from; RateUsFragment passes an
 * implementation to its component's factory.
 */
package com.calbelor.rateus

import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the rate-us screen gets from outside.
 */
interface RateUsFeatureDependencies {

    fun statisticsTracker(): StatisticsTracker

    fun appRouter(): AppRouter

    /**
     * Supplies the store URL and the feedback address that the presenter's actions use.
     */
    fun config(): RateUsConfig

    fun feedbackEmailComposer(): FeedbackEmailComposer

    fun rateUsConditionsTracker(): RateUsConditionsTracker

    fun rxSchedulers(): RxSchedulers

    fun stringProvider(): StringProvider
}
