/*
 * Declares the database graph, built from outside dependencies and CoreDatabaseModule and kept in
 * a static slot. init must run before get. A second init builds a fresh graph, and with it a new
 * database object.
 */
package com.calbelor.core.db.di

import com.calbelor.core.db.api.CoreDatabaseApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CoreDatabaseDependencies::class], modules = [CoreDatabaseModule::class])
interface CoreDatabaseComponent : CoreDatabaseApi {

    @Component.Factory
    interface Factory {
        fun create(coreDatabaseDependencies: CoreDatabaseDependencies): CoreDatabaseComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreDatabaseComponent

        fun init(dependencies: CoreDatabaseDependencies) {
            instance = DaggerCoreDatabaseComponent.factory().create(dependencies)
        }

        fun get(): CoreDatabaseApi = instance
    }
}
