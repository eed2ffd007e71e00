/*
 * Builds the dependency graph of the direction offers screen. A caller passes init the screen
 * arguments, the navigator and the outer dependencies, then reads presenter from the returned
 * component.
 */
package cyvatix.explore.direction.offers.view.di

import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import cyvatix.explore.direction.offers.view.DirectionOffersPresenter

interface DirectionOffersComponent {

    val presenter: DirectionOffersPresenter

    interface Factory {
        /**
         * init passes its three arguments to create in this same order.
         */
        fun create(argsParam: DirectionOffersArgs, navigatorParam: DirectionOffersExternalNavigator, directionOffersDependenciesParam: DirectionOffersDependencies): DirectionOffersComponent
    }

    companion object {
        /**
         * A new graph on each call; the fragment keeps it as its snapshot across recreation.
         */
        fun init(
            args: DirectionOffersArgs,
            navigator: DirectionOffersExternalNavigator,
            dependencies: DirectionOffersDependencies,
        ): DirectionOffersComponent =
            DaggerDirectionOffersComponent.factory().create(args, navigator, dependencies)
    }
}
