/*
 * Component contract for the information block: from the app component, a view module and a
 * ProfileModule carrying the profile screen's router, it supplies the block's presenter.
 */
package cyvatix.profile.old.screen.information

import cyvatix.profile.old.dependency.ProfileModule
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

interface InformationComponent {

    val presenter: InformationPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun profileModule(profileModule: ProfileModule): Builder
        fun build(): InformationComponent
    }
}
