package cyvatix.profile.home.util

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cyvatix.common.ui.util.extractActivity

/**
 * A view model for a custom view, kept by the view tree's owner (the hosting fragment or
 * activity), so it outlives the view like a fragment's view model. Created on first access,
 * once the view is attached.
 */
inline fun <reified VM : ViewModel> View.viewModels(
    noinline factoryProducer: () -> ViewModelProvider.Factory,
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val owner: ViewModelStoreOwner = findViewTreeViewModelStoreOwner()
        ?: extractActivity(context) as? ViewModelStoreOwner
        ?: throw IllegalStateException("No ViewModelStoreOwner for $this")
    ViewModelProvider(owner, factoryProducer())[VM::class.java]
}
