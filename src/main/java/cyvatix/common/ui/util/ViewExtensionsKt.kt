/*
 * Extension functions that read colors, theme attributes, strings, dimensions, drawables and fonts
 * through a view's context, so results follow its current theme and configuration. The file also
 * has helpers to tint images, search up the view hierarchy, smooth-snap RecyclerView items, find a
 * fragment manager and register lifecycle-bound back-press handlers.
 */
package cyvatix.common.ui.util

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun View.getColor(@ColorRes colorResId: Int): Int =
    ContextCompat.getColor(context, colorResId)

fun View.getThemeColor(@AttrRes attrResId: Int): Int {
    val result = TypedValue()
    // With resolveRefs set to true, references are followed through to the final value; an
    // attribute that is not found leaves data at 0.
    context.theme.resolveAttribute(attrResId, result, true)
    return result.data
}

fun View.getString(@StringRes stringResId: Int, vararg formatArgs: Any?): String =
    resources.getString(stringResId, *formatArgs)

fun View.getSize(@DimenRes dimenResId: Int): Int =
    resources.getDimensionPixelSize(dimenResId)

fun View.getQuantityString(@PluralsRes stringResId: Int, quantity: Int, vararg formatArgs: Any?): String =
    resources.getQuantityString(stringResId, quantity, *formatArgs)

/**
 * A missing drawable raises IllegalStateException instead of returning null.
 */
fun View.getDrawable(@DrawableRes drawableResId: Int): Drawable =
    checkNotNull(ContextCompat.getDrawable(context, drawableResId))

fun View.getFont(@FontRes font: Int, style: Int = Typeface.NORMAL): Typeface =
    Typeface.create(ResourcesCompat.getFont(context, font), style)

fun ImageView.setTintedImageResource(@DrawableRes drawableResId: Int, @ColorInt tintColor: Int) {
    setImageResource(drawableResId)
    imageTintList = ColorStateList.valueOf(tintColor)
}

/**
 * The search starts at the direct parent, not the view itself; parents that are not ViewGroups
 * compare as View.NO_ID, and null means the root was passed.
 */
fun View.findParentById(@IdRes id: Int): ViewParent? {
    var parent = parent
    while (parent != null) {
        if ((parent as? ViewGroup)?.id ?: View.NO_ID == id) return parent
        parent = parent.parent
    }
    return null
}

/**
 * The default snaps the item to the start edge; LinearSmoothScroller also accepts SNAP_TO_ANY and
 * SNAP_TO_END.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    // Scroller that snaps the target item using the given snap mode on both axes
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    // Nothing scrolls if no layout manager is attached.
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun View.extractFragmentManager(): FragmentManager? {
    val activity by lazy { context.extractActivity() as? FragmentActivity }
    // Prefers the child manager of the fragment that owns this view; findFragment throws when
    // there is none, and runCatching turns that into a fallback to the activity's support manager,
    // which is looked up only then.
    return runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()?.childFragmentManager
        ?: activity?.supportFragmentManager
}

/**
 * Добавляет обработчик `onBackPressed`, привязанный к жизненному циклу view фрагмента.
 *
 * @param enabledCallback будет ли обработчик сразу перехватывать кнопку назад
 * @param action как обработать нажатие кнопки
 */
fun Fragment.addBackPressedListener(
    enabledCallback: Boolean = true,
    action: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    // action runs with the callback as receiver, so it can set isEnabled to false on itself.
    val callback = object : OnBackPressedCallback(enabledCallback) {
        override fun handleOnBackPressed() {
            action.invoke(this)
        }
    }

    // Binding to viewLifecycleOwner removes the callback when the fragment's view is destroyed;
    // calling this while the fragment has no view throws.
    requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, callback)
    return callback
}
