package cyvatix.profile.old.dependency

import cyvatix.profile.old.presenter.ProfileHeaderPresenter
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

/**
 * The old profile screen's graph, for the views it hosts (the header).
 */
interface ProfileComponent {

    val profileHeaderPresenter: ProfileHeaderPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): ProfileComponent
    }
}
