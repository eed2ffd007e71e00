/*
 * A Dagger component built through its Factory from RootSearchFormFeatureDependencies; it exposes
 * the build info and a RootSearchFormPresenter.
 */
package com.calbelor.ui.screen.searchform.root

import com.ixdelia.utils.BuildInfo
import dagger.Component

@Component(dependencies = [RootSearchFormFeatureDependencies::class])
interface RootSearchFormFeatureComponent {

    fun buildInfo(): BuildInfo

    fun presenter(): RootSearchFormPresenter

    @Component.Factory
    interface Factory {
        fun create(rootSearchFormFeatureDependencies: RootSearchFormFeatureDependencies): RootSearchFormFeatureComponent
    }
}
