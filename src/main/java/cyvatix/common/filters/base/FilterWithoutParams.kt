/*
 * Holds an on/off filter state; setParams, toggle and reset all write through the params setter,
 * so notifyChanged runs only when the value actually flips.
 */
package cyvatix.common.filters.base

/**
 * An on/off filter: it is applied while [params] is true.
 */
abstract class FilterWithoutParams<T> : Filter<T>() {

    var params: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    override val isEnabled: Boolean
        get() = params

    @JvmName("changeParams")
    fun setParams(params: Boolean) {
        this.params = params
    }

    fun toggle() {
        params = !params
    }

    override fun reset() {
        params = false
    }
}
