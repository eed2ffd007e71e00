/*
 * Dagger component that takes a ConvenientFilterExternalNavigator at creation through its factory
 * and exposes the ConvenientLayoverInfoPresenter.
 */
package cyvatix.explore.filters.layover.convenientlayoverinfo

import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator

import dagger.BindsInstance
import dagger.Component

@Component
interface ConvenientLayoverInfoComponent {

    val presenter: ConvenientLayoverInfoPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance convenientFilterExternalNavigator: ConvenientFilterExternalNavigator
        ): ConvenientLayoverInfoComponent
    }
}
