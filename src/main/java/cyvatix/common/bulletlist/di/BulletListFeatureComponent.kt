/*
 * Gives the bullet list screen its presenter; Factory builds the component from the host's
 * dependencies and the content to show.
 */
package cyvatix.common.bulletlist.di

import cyvatix.common.bulletlist.presentation.BulletListPresenter
import cyvatix.common.bulletlist.view.model.BulletListInitialParams

interface BulletListFeatureComponent {

    fun getPresenter(): BulletListPresenter

    interface Factory {
        fun create(dependencies: BulletListFeatureDependencies, initialParams: BulletListInitialParams): BulletListFeatureComponent
    }
}
