/*
 * Two layover filter options, direct and convenient, each with a mutable checked flag.
 */
package cyvatix.explore.filters.layover

sealed class LayoverFilterModel {

    data class DirectFilterModel(var checked: Boolean) : LayoverFilterModel()

    data class ConvenientFilterModel(var checked: Boolean) : LayoverFilterModel()

}
