/*
 * Abstract base for search-stat filter types; every subclass must supply its own hashCode.
 */
package cyvatix.explore.statistics.model

abstract class ExploreSearchStatFilters {
	abstract override fun hashCode(): Int

	fun isDirect(): Boolean? {
        throw NullPointerException()
	}

	fun isDefault(): Boolean? {
        throw NullPointerException()
	}
	
	fun isConvenient(): Boolean? {
        throw NullPointerException()
	}
}
