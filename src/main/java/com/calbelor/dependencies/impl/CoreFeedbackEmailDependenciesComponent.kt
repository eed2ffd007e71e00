/*
 * Supplies the feedback email module from the application and network keys APIs only, so it can be
 * built once network keys exist, ahead of the full network graph.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.email.di.CoreFeedbackEmailDependencies
import dagger.Component

@Component(dependencies = [ApplicationApi::class, NetworkKeysApi::class])
interface CoreFeedbackEmailDependenciesComponent : CoreFeedbackEmailDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            applicationApi: ApplicationApi,
            networkKeysApi: NetworkKeysApi
        ) : CoreFeedbackEmailDependenciesComponent
    }
}
