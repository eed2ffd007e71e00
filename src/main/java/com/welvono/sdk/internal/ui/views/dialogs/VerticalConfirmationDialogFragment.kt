/*
 * Shows a confirmation dialog with positive and negative buttons whose texts, like the title and
 * message, come as string resource IDs in the arguments set by newInstance. onViewCreated binds
 * the views from those arguments. Only the positive button posts a fragment result under
 * REQUEST_KEY, carrying true and the caller's tag, before dismissing. The negative button just
 * dismisses, so a listener receives nothing when the user refuses.
 */
package com.welvono.sdk.internal.ui.views.dialogs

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
import app.ui.binding.ConfirmDialogBinding

/**
 * Dialog used to ask confirmation with vertically separated buttons
 */
internal class VerticalConfirmationDialogFragment :
    BaseDialogFragment(R.layout.ta_dialog_confirmation_vertical) {

    /**
     * Built from requireView, so it is valid only once the fragment's view exists.
     */
    private val binding by viewBinding(VerticalConfirmationDialogBindingFactory())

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
        positiveButton.text = getString(arguments.getInt(POSITIVE_BUTTON_ARG))
        // The tint applies only to the positive button; the negative button keeps its layout
        // style.
        if (arguments.getBoolean(SURFACE_TINT_ARG)) {
            positiveButton.backgroundTintList = ColorStateList.valueOf(
                requireContext().getColorFromAttr(R.attr.ta_surfaceTint),
            )
        }
        negativeButton.text = getString(arguments.getInt(NEGATIVE_BUTTON_ARG))

        positiveButton.setOnClickListener {
            // The result value is always true; a refusal shows up only as the absence of any
            // result.
            setFragmentResult(
                requestKey = REQUEST_KEY,
                result = bundleOf(
                    RESULT_KEY to true,
                    TAG to arguments.getString(TAG),
                ),
            )
            dismiss()
        }
        negativeButton.setOnClickListener {
            // Dismisses without a result, so to a listener this looks the same as any other close
            // that posts nothing.
            dismiss()
        }
    }

    companion object {
        const val REQUEST_KEY = "vertical_confirmation_dialog_request_key"
        const val RESULT_KEY = "vertical_confirmation_dialog_result_key"
        const val TAG = "VerticalConfirmationDialogFragment"

        private const val TITLE_ARG = "title"
        private const val MESSAGE_ARG = "message"
        private const val POSITIVE_BUTTON_ARG = "positive_button"
        private const val NEGATIVE_BUTTON_ARG = "negative_button"
        private const val SURFACE_TINT_ARG = "surface_tint"

        fun newInstance(
            title: Int,
            message: Int,
            positiveButton: Int,
            negativeButton: Int,
            surfaceTint: Boolean = false,
            tag: String? = null,
        ) = VerticalConfirmationDialogFragment().apply {
            // The tag is stored under the TAG key and copied unchanged into the result, so several
            // instances sharing REQUEST_KEY can be told apart.
            arguments = bundleOf(
                TITLE_ARG to title,
                MESSAGE_ARG to message,
                POSITIVE_BUTTON_ARG to positiveButton,
                NEGATIVE_BUTTON_ARG to negativeButton,
                SURFACE_TINT_ARG to surfaceTint,
                TAG to tag,
            )
        }
    }

    class VerticalConfirmationDialogBindingFactory : (Fragment) -> ConfirmDialogBinding {
        override fun invoke(fragment: Fragment): ConfirmDialogBinding {
            return ConfirmDialogBinding.bind(fragment.requireView())
        }
    }
}
