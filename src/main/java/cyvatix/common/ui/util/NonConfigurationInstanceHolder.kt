package cyvatix.common.ui.util

import androidx.lifecycle.ViewModel

/**
 * Keeps one object of a screen (usually its DI component) across configuration changes,
 * for as long as the screen's ViewModelStore lives.
 */
class NonConfigurationInstanceHolder : ViewModel() {

    var hasInstance: Boolean = false
        private set

    var instance: Any? = null
        set(value) {
            field = value
            hasInstance = true
        }
}
