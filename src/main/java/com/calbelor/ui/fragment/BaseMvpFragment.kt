/*
 * Base fragment for MVP screens that adds app-bar setup, Rx subscription cleanup and
 * snapshot-based state restoration. onCreateView either restores from a snapshot set earlier
 * through setInitialSnapshot or calls injectDependencies, then inflates getLayoutId().
 * onViewCreated finds the app bar views and installs the bar as the activity's support action bar.
 * onDestroyView detaches the bar and clears every Disposable registered with keepUntilDestroy.
 */
package com.calbelor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.view.MvpFragment
import cyvatix.common.navigation.SavableFragment
import cyvatix.common.ui.util.statusbar.StatusBarDecoration
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.setTintCompat
import com.calbelor.ui.view.appbar.AppBar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseMvpFragment<V : MvpView, P : MvpPresenter<in V>, S> :
    MvpFragment<V, P>(),
    SavableFragment,
    StatusBarDecoration {

    /**
     * Cleared, not disposed, in onDestroyView, so the same container keeps accepting disposables
     * for the next view.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    var appBar: AppBar? = null
        private set
    var appBarShadow: View? = null
        private set

    /* State restoration */

    var snapshot: S? = null
        private set

    /* Overridable methods */

    @LayoutRes
    open fun getLayoutId(): Int = 0

    /**
     * Called from onCreateView only when no snapshot is set.
     */
    open fun injectDependencies() {}

    /**
     * Runs from setInitialSnapshot and again from onCreateView while the snapshot is set, so it
     * can be called more than once for one snapshot.
     */
    open fun restoreStateFromSnapshot(snapshot: S) {}

    open fun hasSupportActionBar(): Boolean = true

    /* Lifecycle */

    override fun isLightStatusBar(): Boolean = super.isLightStatusBar()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // let returns Unit here, never null, so injectDependencies runs only when snapshot is
        // null.
        snapshot
            ?.let { restoreStateFromSnapshot(it) }
            ?: injectDependencies()
        // getLayoutId defaults to 0, so subclasses must override it to inflate a real layout.
        return inflater.inflate(getLayoutId(), container, false)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appBar = view.findViewById(R.id.appBar)
        appBarShadow = view.findViewById(R.id.appBarShadow)

        // Setup is skipped when the layout has no view with id appBar or when hasSupportActionBar
        // returns false.
        appBar
            ?.takeIf { hasSupportActionBar() }
            ?.let { setUpAppBar(it) }
    }

    @CallSuper
    override fun onDestroyView() {
        removeAppBar()
        disposables.clear()
        super.onDestroyView()
    }

    /* Public methods */

    open fun setUpAppBar(appBar: AppBar) {
        (activity as AppCompatActivity?)?.apply {
            // The host must be an AppCompatActivity, because another activity type makes the cast
            // throw; a null activity skips setup.
            setSupportActionBar(appBar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // The navigation icon routes to onNavigationIconClicked, whose default triggers the
            // activity's back press.
            appBar.setNavigationOnClickListener { onNavigationIconClicked() }
            ViewUtils.addPaddingToOffsetStatusBar(appBar)
        }
    }

    open fun removeAppBar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(null)
        appBar = null
        appBarShadow = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Tints the menu with hl_appbar_menu_item before super runs; tinting is skipped when the
        // fragment has no context.
        context?.let { menu.setTintCompat(ContextCompat.getColor(it, R.color.hl_appbar_menu_item)) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    open fun onNavigationIconClicked() = activity?.onBackPressed()

    /**
     * An extension usable only inside subclasses; the subscription is cleared when the view is
     * destroyed, not when the fragment is.
     */
    fun Disposable.keepUntilDestroy() {
        disposables.add(this)
    }

    /* State restoration */

    fun hasInitialSnapshot(): Boolean = snapshot != null

    /**
     * The cast is unchecked, so a snapshot of another type is not caught here and fails later
     * where it is used as S.
     */
    override fun setInitialSnapshot(snapshot: Any?) {
        @Suppress("UNCHECKED_CAST")
        this.snapshot = snapshot as S?
        this.snapshot?.let { restoreStateFromSnapshot(it) }
    }

    /**
     * The default returns null, so subclasses provide a snapshot only by overriding this.
     */
    override fun takeSnapshot(): S? = null
}
