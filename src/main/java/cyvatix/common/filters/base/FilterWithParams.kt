package cyvatix.common.filters.base

/**
 * A filter set by a value of [P] (a range, a limit). It starts at [initialParams], the widest
 * value found in the data, and is enabled once [params] differ from it.
 */
abstract class FilterWithParams<T, P : Any>(initialParams: P? = null) : Filter<T>() {

    var initialParams: P? = initialParams
        protected set

    var params: P? = initialParams
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    override val isEnabled: Boolean
        get() = params != null && params != initialParams

    @JvmName("changeParams")
    fun setParams(params: P?) {
        this.params = params
    }

    override fun reset() {
        params = initialParams
    }
}
