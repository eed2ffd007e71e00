package cyvatix.common.di.android

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The nearest [HasComponentDependencies] of this fragment (see [Fragment.dependenciesProviderHolder]).
 */
fun Fragment.getDependenciesProviderHolder(): HasComponentDependencies = dependenciesProviderHolder

/**
 * The nearest [HasComponentDependencies] of this view (see [View.dependenciesProviderHolder]).
 */
fun View.getDependenciesProviderHolder(): HasComponentDependencies = dependenciesProviderHolder

@JvmName("findDependenciesProviderHolder")
fun getDependenciesProviderHolder(fragment: Fragment): HasComponentDependencies = fragment.dependenciesProviderHolder

@JvmName("findViewDependenciesProviderHolder")
fun getDependenciesProviderHolder(view: View): HasComponentDependencies = view.dependenciesProviderHolder
