package cyvatix.explore.direction.offers.view.adapter

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Holds the filter row, month headers and offer cards of the direction offers list.
 */
class DirectionOffersAdapter : GroupAdapter<GroupieViewHolder>()
