/*
 * Contract for any source of DowngradeOptions, read through the single getOptions call.
 */
package cyvatix.flights.search.gatesdowngrade.v2.repository

import cyvatix.flights.search.gatesdowngrade.v2.model.DowngradeOptions

interface GatesDowngradeRepository {
    fun getOptions(): DowngradeOptions
}
