package cyvatix.explore.direction.offers.view.di

import cyvatix.explore.direction.offers.view.DirectionOffersArgs

/**
 * The initial layover filters come from the screen arguments.
 */
object DirectionOffersModule {

    fun provideIsDirect(args: DirectionOffersArgs): Boolean = args.isDirect

    fun provideIsConvenient(args: DirectionOffersArgs): Boolean = args.isConvenient
}
