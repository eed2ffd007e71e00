package com.calbelor.ui.screen.search.map.interactor

import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.model.LatLng
import com.ixdelia.utils.resources.ValueProvider
import kotlin.math.floor

/**
 * Groups the map's hotels that lie in one cell of a grid of [CELL_DEGREES] into a cluster drawn
 * at their mean position. [valueProvider] is kept for the cell size in resources; none is defined
 * yet, so the default cell is used.
 */
class ResultsClusterer(
    @Suppress("unused") private val valueProvider: ValueProvider
) {

    fun cluster(items: List<MapItem>): List<Cluster<MapItem>> =
        items.groupBy { cellOf(it.position) }
            .values
            .map { ItemsCluster(it) }

    private fun cellOf(position: LatLng): Pair<Long, Long> =
        floor(position.latitude / CELL_DEGREES).toLong() to floor(position.longitude / CELL_DEGREES).toLong()

    private class ItemsCluster(override val items: List<MapItem>) : Cluster<MapItem> {
        override val position: LatLng = LatLng(
            items.sumOf { it.position.latitude } / items.size,
            items.sumOf { it.position.longitude } / items.size
        )
    }

    private companion object {
        const val CELL_DEGREES = 0.002
    }
}
