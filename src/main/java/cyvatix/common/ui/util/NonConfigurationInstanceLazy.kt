package cyvatix.common.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * A lazy value that outlives configuration changes: it is created once by [initializer] and kept
 * in the [NonConfigurationInstanceHolder] of the screen.
 */
class NonConfigurationInstanceLazy<T>(
    private val initializer: () -> T,
    private val holderLazy: Lazy<NonConfigurationInstanceHolder>
) : Lazy<T> {

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val holder = holderLazy.value
            if (!holder.hasInstance) {
                holder.instance = initializer()
            }
            return holder.instance as T
        }

    override fun isInitialized(): Boolean = holderLazy.isInitialized() && holderLazy.value.hasInstance

    /**
     * Replaces the kept value, e.g. with one restored from a snapshot, so [initializer] does not run.
     */
    fun forceValue(value: T) {
        holderLazy.value.instance = value
    }
}

/**
 * A [NonConfigurationInstanceLazy] kept in this fragment's ViewModelStore.
 */
fun <T> Fragment.nonConfigurationInstance(initializer: () -> T): NonConfigurationInstanceLazy<T> =
    NonConfigurationInstanceLazy(
        initializer,
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )
