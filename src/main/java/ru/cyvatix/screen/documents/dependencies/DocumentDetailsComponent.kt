/*
 * Provides DocumentDetailsPresenter; its Builder takes a ViewModule rather than a FragmentModule,
 * and it declares no inject method.
 */
package ru.cyvatix.screen.documents.dependencies

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.documents.presenter.DocumentDetailsPresenter

interface DocumentDetailsComponent {

    val documentDetailsPresenter: DocumentDetailsPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): DocumentDetailsComponent
    }
}
