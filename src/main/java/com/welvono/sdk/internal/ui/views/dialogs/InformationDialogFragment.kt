/*
 * Shows a one-button information dialog whose title, message and button text are string resource
 * IDs passed in the arguments bundle built by newInstance. onCreateDialog applies the two cancel
 * flags to the dialog, then onViewCreated fills the bound views. Pressing the button posts a
 * fragment result under REQUEST_KEY carrying true and the caller's tag, then dismisses. The
 * arguments must be set before either callback runs, since both call requireArguments.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import app.ui.binding.DialogBinding

internal class InformationDialogFragment : BaseDialogFragment(R.layout.ta_dialog_information) {

    /**
     * The binding is built from the fragment's view through requireView, so it can be read only
     * once the view exists, as in onViewCreated.
     */
    private val binding by viewBinding(InformationDialogBindingFactory())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        requireArguments().let {
            // Both flags default to false in newInstance, so unless the caller opts in, neither
            // back press nor a tap outside closes the dialog.
            isCancelable = it.getBoolean(CANCELABLE_ARG)
            dialog.setCanceledOnTouchOutside(it.getBoolean(CANCELABLE_ON_TOUCH_OUTSIDE_ARG))
        }
        return dialog
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() = with(binding) {
        val arguments = requireArguments()

        dialogTitle.text = getString(arguments.getInt(TITLE_ARG))
        dialogMessage.text = getString(arguments.getInt(MESSAGE_ARG))
        dialogButton.text = getString(arguments.getInt(BUTTON_ARG))

        // The button takes the theme's ta_surfaceTint colour only when the flag is set; otherwise
        // the layout's own tint stays.
        if (arguments.getBoolean(SURFACE_TINT_ARG)) {
            dialogButton.backgroundTintList = ColorStateList.valueOf(
                requireContext().getColorFromAttr(R.attr.ta_surfaceTint),
            )
        }

        dialogButton.setOnClickListener {
            // Listeners registered for REQUEST_KEY use the tag to tell which dialog answered; the
            // tag is null when the caller gave none.
            setFragmentResult(
                requestKey = REQUEST_KEY,
                result = bundleOf(
                    RESULT_KEY to true,
                    TAG to arguments.getString(TAG),
                ),
            )
            dismiss()
        }
    }

    companion object {
        const val REQUEST_KEY = "information_dialog_request_key"
        const val RESULT_KEY = "information_dialog_result_key"
        const val TAG = "InformationDialogFragment"

        private const val TITLE_ARG = "title"
        private const val MESSAGE_ARG = "message"
        private const val BUTTON_ARG = "button"
        private const val CANCELABLE_ARG = "cancelable"
        private const val CANCELABLE_ON_TOUCH_OUTSIDE_ARG = "cancelable_on_touch_outside"
        private const val SURFACE_TINT_ARG = "surface_tint"

        fun newInstance(
            title: Int,
            message: Int,
            button: Int,
            cancelable: Boolean = false,
            cancelableOnTouchOutside: Boolean = false,
            surfaceTint: Boolean = false,
            tag: String? = null,
        ) = InformationDialogFragment().apply {
            // TAG is the bundle key for the caller's tag both here and in the result bundle, so
            // the value passes through unchanged.
            arguments = bundleOf(
                TITLE_ARG to title,
                MESSAGE_ARG to message,
                BUTTON_ARG to button,
                CANCELABLE_ARG to cancelable,
                CANCELABLE_ON_TOUCH_OUTSIDE_ARG to cancelableOnTouchOutside,
                SURFACE_TINT_ARG to surfaceTint,
                TAG to tag,
            )
        }
    }

    class InformationDialogBindingFactory : (Fragment) -> DialogBinding {
        override fun invoke(fragment: Fragment): DialogBinding =
            DialogBinding.bind(fragment.requireView())
    }
}
