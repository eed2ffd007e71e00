/*
 * Gives the document creation screen its presenter and injects DocumentCreationFragment; its
 * Builder takes the AppComponent and a FragmentModule before build.
 */
package ru.cyvatix.screen.documents.dependencies

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter
import ru.cyvatix.screen.documents.view.DocumentCreationFragment

interface DocumentCreationComponent {

    val presenter: DocumentCreationPresenter

    fun inject(documentCreationFragment: DocumentCreationFragment)

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): DocumentCreationComponent
    }
}
