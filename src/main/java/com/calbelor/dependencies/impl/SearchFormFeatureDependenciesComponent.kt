/*
 * Declares the Dagger graph that feeds the search form feature. It takes nine outside APIs plus an
 * optional starting SearchParams, and exposes them through SearchFormFeatureDependencies, which
 * the component extends. Callers build it only through the Factory, handing over every API
 * instance in one create call.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.searchform.nested.SearchFormFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.BindsInstance
import dagger.Component

/**
 * Each listed type's provision methods become bindings in this graph. Dagger requires the Factory
 * to take one instance per listed type, so adding a dependency here means adding a create
 * parameter too.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, CoreDatabaseApi::class, CoreLocationApi::class,
        CoreProfileApi::class, CoreUtilsApi::class, FeatureNavigatorApi::class, NetworkApi::class, CalbelorSdkApi::class
    ]
)
interface SearchFormFeatureDependenciesComponent : SearchFormFeatureDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance initialSearchParams: SearchParams?,
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            coreDatabaseApi: CoreDatabaseApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            featureNavigatorApi: FeatureNavigatorApi,
            networkApi: NetworkApi,
            calbelorSdkApi: CalbelorSdkApi
        ): SearchFormFeatureDependenciesComponent
    }
}
