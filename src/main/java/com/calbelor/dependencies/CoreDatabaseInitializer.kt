/*
 * Builds the database dependencies graph from the application, profile, utils, SDK and network
 * components and hands it to CoreDatabaseComponent.init. All five are read at the moment init
 * runs, so each must be built before it. CoreAccountDataSyncInitializer in turn reads the
 * component built here.
 */
package com.calbelor.dependencies

import com.calbelor.api.di.NetworkComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.impl.DaggerCoreDatabaseDependenciesComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * Builds the database component; it must run after the network and SDK components it reads.
 */
object CoreDatabaseInitializer {

    fun init() {
        CoreDatabaseComponent.init(
            DaggerCoreDatabaseDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                    networkApi = NetworkComponent.get()
                )
        )
    }
}
