package cyvatix.common.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit

/**
 * The search form, shown above the tabs in its own container; one form at a time.
 */
class SearchFormNavigation(
    @param:IdRes val containerId: Int
) {

    /**
     * onBackPress: the form comes back because the user went back from the screen it had started,
     * so it slides in the way back moves go.
     */
    fun open(activity: FragmentActivity, fragment: Fragment, onBackPress: Boolean = false) {
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putBoolean(OPENED_ON_BACK_PRESS, onBackPress) }
        activity.supportFragmentManager.commit(allowStateLoss = true) {
            if (onBackPress) {
                setCustomAnimations(R.animator.fragment_close_enter, R.animator.fragment_close_exit)
            } else {
                setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit)
            }
            replace(containerId, fragment, TAG)
        }
    }

    /**
     * False when the form was not open. On a back press the form may consume it itself (an
     * [OnBackPressHandler]) and stays open; a form that a back press opened closes and returns
     * false, so that back goes on past the screen that opened it (the previous tab, or the app
     * closes) instead of showing that screen again.
     */
    fun close(activity: FragmentActivity, animate: Boolean = true, onBackPress: Boolean = false): Boolean {
        val fragment = currentFragment(activity) ?: return false
        if (onBackPress && fragment is OnBackPressHandler && fragment.onBackPressedHandled()) return true
        activity.supportFragmentManager.commit(allowStateLoss = true) {
            if (animate) setCustomAnimations(R.animator.fragment_close_enter, R.animator.fragment_close_exit)
            remove(fragment)
        }
        return !(onBackPress && fragment.arguments?.getBoolean(OPENED_ON_BACK_PRESS) == true)
    }

    fun isOpen(activity: FragmentActivity): Boolean = currentFragment(activity) != null

    fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(TAG)?.takeIf { it.isAdded && !it.isRemoving }

    private companion object {
        const val TAG = "search_form"
        const val OPENED_ON_BACK_PRESS = "search_form_opened_on_back_press"
    }
}
