/*
 * View contract whose actions report a filter switch change, keyed by the filter's model class, or
 * a tap on the convenient-layover info.
 */
package cyvatix.explore.filters.layover

import cyvatix.common.mvp.MvpView

import kotlin.reflect.KClass

interface LayoverFiltersView : MvpView {

    sealed class Action {
        data class FilterChanged(
            val filterClass: KClass<out LayoverFilterModel>,
            val checked: Boolean,
        ) : Action()

        object ConvenientInfoClicked : Action()
    }
}
