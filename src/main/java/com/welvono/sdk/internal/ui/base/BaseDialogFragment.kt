/*
 * Base for dialogs with no title bar, a fixed width and a themed rounded window background,
 * animated in and out with DialogTransition. onCreate sets the transitions, and onCreateDialog
 * removes the title. onViewCreated styles and sizes the window once the dialog exists. onPause
 * drops focus and hides the keyboard.
 */
package com.welvono.sdk.internal.ui.base

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.CornerRadius.CornerRadiusPresetF
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Base class for dialog fragments.
 */
internal abstract class BaseDialogFragment : DialogFragment {
    constructor() : super()
    /**
     * Passes the layout to Fragment so the default onCreateView inflates it.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = DialogTransition()
        exitTransition = DialogTransition()
    }

    @CallSuper override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // requestFeature must run before the dialog gets its content, which is why it is done
            // here rather than after the view is created.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    @CallSuper override fun onPause() {
        super.onPause()

        requireActivity().currentFocus?.clearFocus()

        // requireView throws if the fragment has no view, so this relies on the view still
        // existing at pause.
        WindowInsetsControllerCompat(requireActivity().window, requireView())
            .hide(WindowInsetsCompat.Type.ime())
    }

    @CallSuper override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireDialog().window?.apply {
            val drawable = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setAllCorners(
                        0,
                        getDp(CornerRadiusPresetF.cornerRadius)
                    )
                    .build()
            )

            drawable.setFillColor(
                ColorStateList.valueOf(
                    requireContext().getColorFromAttr(R.attr.ta_elevationSurface2)
                )
            )

            setBackgroundDrawable(drawable)

            // The width is 312 passed through getDp and truncated by toInt, and the height follows
            // the content.
            setLayout(312.getDp().toInt(), WRAP_CONTENT)
        }
    }
}
