/*
 * Finds the nearest HasComponentDependencies for a View or a Fragment by walking outward. A view
 * checks its parent chain first, then the fragment that hosts it and that fragment's ancestors,
 * then its context and the application context. A fragment checks its parent fragments, then its
 * activity, then the application. Both throw IllegalStateException when nothing matches.
 */
package cyvatix.common.di.android

import android.view.View
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

val View.dependenciesProviderHolder: HasComponentDependencies
    get() = findViewTreeParent()
        ?: runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()?.let { fragment ->
            fragment as? HasComponentDependencies ?: fragment.dependenciesProviderHolder
        }
        ?: context as? HasComponentDependencies
        ?: context.applicationContext as? HasComponentDependencies
        ?: throw IllegalStateException("Can not find suitable dagger provider for $this")

val Fragment.dependenciesProviderHolder: HasComponentDependencies
    get() = findParent()
        ?: activity as? HasComponentDependencies
        ?: activity?.application as? HasComponentDependencies
        ?: throw IllegalStateException("Can not find suitable dagger provider for $this")

private fun View.findViewTreeParent(): HasComponentDependencies? {
    var parent: ViewParent? = this.parent

    while (parent != null && parent !is HasComponentDependencies) {
        parent = parent.parent
    }

    return parent as? HasComponentDependencies
}

private fun <T : Fragment> T.findParent(): HasComponentDependencies? {
    var parent: Fragment? = this.parentFragment

    while (parent != null && parent !is HasComponentDependencies) {
        parent = parent.parentFragment
    }

    return parent as? HasComponentDependencies
}
