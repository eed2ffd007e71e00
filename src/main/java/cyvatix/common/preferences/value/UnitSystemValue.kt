package cyvatix.common.preferences.value

import com.ixdelia.utils.distance.UnitSystem
import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

/**
 * Stores a [UnitSystem] by its name; an unknown stored name reads as [defaultValue].
 */
class UnitSystemValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: UnitSystem
) : TypedValue<UnitSystem>(delegate, key, defaultValue) {

    override fun get(): UnitSystem {
        val name = delegate.getString(key, defaultValue.name)
        return UnitSystem.values().firstOrNull { it.name == name } ?: defaultValue
    }

    override fun set(value: UnitSystem) = delegate.putString(key, value.name)

    /**
     * Switches between metric and non-metric units.
     */
    fun toggle() = set(
        when (get()) {
            UnitSystem.METRIC -> UnitSystem.NON_METRIC
            UnitSystem.NON_METRIC -> UnitSystem.METRIC
        }
    )
}
