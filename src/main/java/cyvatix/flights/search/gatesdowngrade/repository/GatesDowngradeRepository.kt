/*
 * Supplies the options that control how gates are downgraded.
 */
package cyvatix.flights.search.gatesdowngrade.repository

import cyvatix.flights.search.gatesdowngrade.model.DowngradeOptions

interface GatesDowngradeRepository {
    fun getOptions(): DowngradeOptions
}
