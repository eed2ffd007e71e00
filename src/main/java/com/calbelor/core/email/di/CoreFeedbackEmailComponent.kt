/*
 * Dagger component that makes the feedback email composer once per component and keeps the result
 * in a companion property. init must run before get. The module is passed in explicitly because it
 * carries the host app's optional composer as a constructor argument.
 */
package com.calbelor.core.email.di

import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.email.composer.FeedbackEmailComposer
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CoreFeedbackEmailDependencies::class], modules = [CoreFeedbackEmailModule::class])
interface CoreFeedbackEmailComponent : CoreFeedbackEmailApi {

    @Component.Builder
    interface Builder {
        fun coreFeedbackEmailModule(coreFeedbackEmailModule: CoreFeedbackEmailModule): Builder
        fun coreFeedbackEmailDependencies(coreFeedbackEmailDependencies: CoreFeedbackEmailDependencies): Builder
        fun build(): CoreFeedbackEmailComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreFeedbackEmailComponent

        fun init(emailComposer: FeedbackEmailComposer?, dependencies: CoreFeedbackEmailDependencies) {
            // Passing null for emailComposer still works: the module then builds its own composer
            // from the application and token in dependencies.
            instance = DaggerCoreFeedbackEmailComponent.builder()
                .coreFeedbackEmailDependencies(dependencies)
                .coreFeedbackEmailModule(CoreFeedbackEmailModule(emailComposer))
                .build()
        }

        fun get(): CoreFeedbackEmailApi = instance
    }
}
