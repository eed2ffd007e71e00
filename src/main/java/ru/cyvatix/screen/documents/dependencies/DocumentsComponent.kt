/*
 * Provides a DocumentsPresenter under the name passengersPresenter; the Builder takes the
 * AppComponent and a ViewModule before build.
 */
package ru.cyvatix.screen.documents.dependencies

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter

interface DocumentsComponent {

    val passengersPresenter: DocumentsPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): DocumentsComponent
    }
}
