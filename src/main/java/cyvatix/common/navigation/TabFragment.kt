/*
 * Hosts a StackNavigation in its child fragment manager and forwards opening, back, reselect,
 * back-to-root and clear requests to it. Navigation is built in onCreate, so an open() call made
 * earlier is held and replayed there. Until then the other requests do nothing or return null or
 * false.
 */
package cyvatix.common.navigation

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

abstract class TabFragment(
    private val mainRootFragment: String,
    private val additionalRootFragments: Array<String> = emptyArray()
) : Fragment(R.layout.fragment_tab),
    FragmentOpener, OnRootReselectHandler, OnBackPressHandlerFragment,
    OnBackToRootHandler, CurrentFragmentProvider, Clearable {

    private var navigation: StackNavigation? = null
    /**
     * Holds only one pending open(); a second call before onCreate overwrites the first.
     */
    private var cachedOperation: Pair<Fragment, Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navigation = StackNavigation(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            containerViewId = R.id.container_view,
            mainRootFragment = mainRootFragment,
            additionalRootFragments = additionalRootFragments,
            rootFragmentFactory = ::createRootFragment
        )

        // Replays an open() that came before navigation existed
        cachedOperation?.let { (fragment, addToBackStack) ->
            navigation.open(fragment, addToBackStack)
            cachedOperation = null
        }

        this.navigation = navigation
    }

    override fun open(fragment: Fragment, addToBackStack: Boolean) {
        val navigation = navigation

        if (navigation == null) {
            cachedOperation = fragment to addToBackStack
        } else {
            navigation.open(fragment, addToBackStack)
        }
    }

    override fun onReselect(): Boolean {
        return navigation?.let { navigation ->
            navigation.reselect()
            true
        } ?: false
    }

    /**
     * Passed to navigation as the factory, so a new root instance is built each time one is
     * needed; subclasses may override it.
     */
    open fun createRootFragment(context: Context): Fragment {
        return Fragment.instantiate(context, mainRootFragment)
    }

    /**
     * Null means the tab did not move, either before onCreate or when a root is shown with nothing
     * saved.
     */
    override fun onBackPressedHandled(): Fragment? {
        return navigation?.handleBack()
    }

    override fun backToRoot(hard: Boolean) {
        navigation?.backToRoot(hard)
    }

    override fun currentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.container_view)
    }

    override fun clear() {
        navigation?.clear()
    }
}
