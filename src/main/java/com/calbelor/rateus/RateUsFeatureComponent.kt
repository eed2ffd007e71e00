/*
 * Builds the rate-us screen presenter from dependencies passed to its factory.
 */
package com.calbelor.rateus

internal interface RateUsFeatureComponent {

    fun screenPresenter(): RateUsPresenter

    interface Factory {
        fun create(dependencies: RateUsFeatureDependencies): RateUsFeatureComponent
    }
}
