package cyvatix.explore.filters.domain

/**
 * Implemented by the screen that opened the convenient-layover info, which owns the filters.
 */
interface ConvenientFilterExternalNavigator {

    fun applyConvenientFilter()

    fun closeConvenientFilterInfo()
}
