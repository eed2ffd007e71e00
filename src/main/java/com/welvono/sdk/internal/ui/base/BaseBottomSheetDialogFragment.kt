/*
 * Builds a bottom sheet dialog that opens fully expanded, with a transparent container and a
 * rounded, themed surface drawn by the content view itself. onCreate runs the inject hook.
 * onCreateDialog sets the keyboard mode and adds a show listener that sizes and expands the sheet.
 * onViewCreated applies the drag flag and the backgrounds. The sheet view and its behavior are
 * looked up lazily from the dialog and cached, so they can only be read once the dialog exists.
 */
package com.welvono.sdk.internal.ui.base

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import androidx.annotation.CallSuper
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.CornerRadius.CornerRadiusPresetB
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.getScreenHeight
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Base class for bottom sheet dialog fragments.
 */
internal abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    protected open val viewModel: BaseViewModel<*, *, *>? = null

    open val fullScreen: Boolean = true

    open var isDraggable: Boolean = true

    /**
     * This is found through requireDialog, so reading it before onCreateDialog throws. NONE skips
     * locking because every read comes from lifecycle callbacks or the show listener on the main
     * thread.
     */
    private val bottomSheetInternalLazy = lazy(
        NONE
    ) { requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) }

    private val bottomSheetBehaviorLazy = lazy(
        NONE
    ) { BottomSheetBehavior.from(bottomSheetInternal) }

    private val bottomSheetInternal
        get() = bottomSheetInternalLazy.value

    /**
     * Empty hook, run once from onCreate after super.onCreate and before the dialog or view exist.
     */
    open fun inject() {}

    @CallSuper override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()
    }

    private val bottomSheetBehavior
        get() = bottomSheetBehaviorLazy.value

    @CallSuper
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // API 28 and lower keep the keyboard shown. Later versions pan the window to keep the
        // focused field visible instead of resizing it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            dialog.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } else {
            dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        }

        // Runs on each show. Setting peekHeight to the screen height together with STATE_EXPANDED
        // opens the sheet fully, and fullScreen also stretches the sheet view to that height.
        dialog.setOnShowListener { _ ->
            val screenHeight = requireContext().getScreenHeight()

            if (fullScreen) {
                bottomSheetInternal.layoutParams.height = screenHeight
            }

            bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
            bottomSheetBehavior.apply {
                dialog.window?.apply {
                    // Uses the same surface attribute as the content background set in
                    // onViewCreated, so the navigation bar matches the sheet.
                    navigationBarColor = requireActivity().getColorFromAttr(R.attr.ta_elevationSurface2)
                }
                peekHeight = screenHeight
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(CallbackImpl(this@BaseBottomSheetDialogFragment))
            }
        }

        return dialog
    }

    @CallSuper override fun onPause() {
        super.onPause()

        requireActivity().currentFocus?.clearFocus()

        WindowInsetsControllerCompat(requireActivity().window, requireView())
            .hide(WindowInsetsCompat.Type.ime())
    }

    @CallSuper override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isDraggable is read only here, so a subclass must set it before super.onViewCreated
        // runs. Later changes do not reach the behavior.
        bottomSheetBehavior.isDraggable = isDraggable

        (view.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        view.background = getRoundRectDrawable(
            topLeft = CornerRadiusPresetB.cornerRadius,
            topRight = CornerRadiusPresetB.cornerRadius,
            color = requireContext().getColorFromAttr(R.attr.ta_elevationSurface2)
        )
    }
}
