/*
 * Base fragment that logs lifecycle calls, installs the layout's toolbar as the host activity's
 * support action bar, and keeps an overlay flag across recreation through saved state. In overlay
 * mode the root view either just absorbs touches (phone) or turns a background click into a back
 * press. Device checks and dialog calls are forwarded to the hosting BaseActivity, so the fragment
 * must be attached to one when these run. OverlayListener and back-press hooks are empty defaults
 * for subclasses.
 */
package ru.cyvatix.ui.fragment

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.statusbar.StatusBarDecoration
import cyvatix.common.ui.util.statusbar.StatusBarUtils
import cyvatix.common.ui.widget.toolbar.AsToolbar
import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.common.OverlayListener
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.utils.BackPressable
import timber.log.Timber

open class BaseFragment : Fragment(), BackPressable, OverlayListener, StatusBarDecoration {

    //region Params

    open val closeOverlayWhenBgClicked: Boolean = true
    /**
     * Stays null when the layout has no R.id.toolbar; setTitle and setUpToolbar then do nothing.
     */
    var toolbar: AsToolbar? = null
        private set
    /**
     * Changed through setOverlay and read back from saved state in onViewCreated.
     */
    private var isOverlay: Boolean = false

    //endregion Params

    fun setOverlay(isOverlay: Boolean) {
        this.isOverlay = isOverlay
    }

    //region Lifecycle

    @Suppress("DEPRECATION_ERROR")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("%s onViewCreated()", javaClass.simpleName)
        super.onViewCreated(view, savedInstanceState)
        attachToolbar(view)

        if (savedInstanceState != null) {
            isOverlay = savedInstanceState.getBoolean(STATE_IS_OVERLAY)
        }

        when {
            // A clickable root consumes touches, so on phones an overlay blocks clicks to views
            // beneath without closing. Elsewhere, a background click sends a back press unless
            // closeOverlayWhenBgClicked is false. Non-overlay fragments get neither.
            isPhone() && isOverlay -> view.isClickable = true
            isOverlay -> view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    if (closeOverlayWhenBgClicked) {
                        activity?.onBackPressed()
                    }
                }
            })
        }

        // Fires the overlay-opened hook again only when the view is rebuilt from saved state.
        if (savedInstanceState != null) {
            onOverlayOpened()
        }
    }

    //endregion Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("%s onCreate()", javaClass.simpleName)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE)
        // Restored in onViewCreated so a recreated fragment keeps its overlay behaviour.
        outState.putBoolean(STATE_IS_OVERLAY, isOverlay)
        super.onSaveInstanceState(outState)
    }

    override fun onDetach() {
        Timber.i("%s onDetach()", javaClass.simpleName)
        super.onDetach()
    }

    override fun onDestroyView() {
        Timber.i("%s onDestroyView()", javaClass.simpleName)
        // Clears the navigation listener so the toolbar stops calling into this fragment once its
        // view is gone.
        toolbar?.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.i("%s onDestroy()", javaClass.simpleName)
        super.onDestroy()
    }

    //region Base activity

    fun isPhone(): Boolean {
        return baseActivity.isPhone
    }

    fun isTablet(): Boolean {
        return baseActivity.isTablet
    }

    fun isLandscapeTablet(): Boolean {
        return baseActivity.isLandscapeTablet
    }

    /**
     * Throws a NullPointerException when not attached. The cast throws if the host is not a
     * BaseActivity. All device and dialog helpers below go through this getter.
     */
    val baseActivity: BaseActivity
        get() {
            if (activity == null) {
                throw NullPointerException("Activity is null. Maybe you are trying to get activity from the wrong place.")
            }
            return activity as BaseActivity
        }

    //endregion Base activity

    //region DialogDelegate

    fun createDialog(dialogFragment: DialogFragment) {
        baseActivity.dialogDelegate.createDialog(dialogFragment)
    }

    fun dismissDialog() {
        baseActivity.dialogDelegate.dismissDialog()
    }

    //endregion DialogDelegate

    //region Methods

    override fun isLightStatusBar(): Boolean {
        return super<StatusBarDecoration>.isLightStatusBar()
    }

    fun setTitle(@StringRes titleRes: Int) {
        toolbar?.setToolbarTitle(titleRes)
    }

    fun setTitle(title: String) {
        toolbar?.setToolbarTitle(title)
    }

    fun reattachToolbar() {
        setUpToolbar()
    }

    fun attachToolbar(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        setUpToolbar()
    }

    fun addPaddingForStatusBar(view: View) {
        StatusBarUtils.addStatusBarPaddingToView(view)
    }

    /**
     * Adds margin for status bar if the activity is in full screen mode
     */
    fun addMarginForStatusBar(view: View) {
        // requireNotNull throws when detached. In non-full-screen mode the view is left unchanged.
        if (!StatusBarUtils.isFullScreen(requireNotNull(activity))) return

        val statusBarHeight = StatusBarUtils.getStatusBarHeight(view.context)
        // The cast fails unless the view's parent supplies margin layout params.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Adds to the existing margin, so repeated calls stack: 8 plus a 24 status bar gives 32,
        // and a second call gives 56.
        layoutParams.topMargin += statusBarHeight
        view.requestLayout()
    }

    fun dialogIsVisible(): Boolean {
        return baseActivity.dialogDelegate.isDialogVisible
    }

    fun appComponent(): AppComponent {
        return AppComponent.get()
    }

    fun getApplication(): Application {
        return CyvatixDependencies.get().application()
    }

    private fun setUpToolbar() {
        toolbar?.run {
            with(baseActivity) {
                setSupportActionBar(this@run)
                // The built-in title is hidden; titles are set on the toolbar itself through
                // setTitle.
                supportActionBar?.setDisplayShowTitleEnabled(false)
                // Overlay toolbars without navigation get one depending on the overlay back stack
                if (isOverlay && navigationMode == 0) {
                    // Only overlay toolbars whose mode is still 0 are changed, and this assumes
                    // the host is a MainActivity. For example, an overlay back stack of size 0
                    // yields mode 2, and a size of 1 or more yields 1.
                    navigationMode = if ((baseActivity as MainActivity).appRouter.overlayBackStackSize() > 0) {
                        1
                    } else {
                        2
                    }
                }
            }
        }
    }

    //endregion

    companion object {
        private const val STATE_IS_OVERLAY = "saved_state_is_overlay"
        private const val WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY"
        private const val WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE"
    }

    //region OverlayListener

    override fun onBackPressed(): Boolean {
        // Returns false unless a subclass overrides it.
        return false
    }

    override fun onOverlayOpened() {
    }

    override fun onOverlayClosed() {
    }

    //endregion OverlayListener
}
