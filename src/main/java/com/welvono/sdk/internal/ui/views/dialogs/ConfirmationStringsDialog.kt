/*
 * Works the same way as the resource-based confirmation dialog, but the title and message arrive
 * as literal strings, while the button labels are still resource ids. It uses its own request and
 * result keys, so its answers never reach listeners of the other dialog even though both inflate
 * the same layout. A positive click posts true; a negative click or a cancel posts false. Each
 * carries the caller's tag.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.ConfirmDialogBinding
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class ConfirmationStringsDialog : BaseDialogFragment(contentLayoutId = R.layout.ta_dialog_confirmation) {
    private val binding by viewBinding(viewBinder = { fragment: Fragment -> ConfirmDialogBinding.bind(fragment.requireView()) })

    companion object {
        // These keys differ from ConfirmationDialog's, so a listener must register for this
        // REQUEST_KEY to receive these answers.
        const val REQUEST_KEY = "confirmation_strings_dialog_request_key"
        const val RESULT_KEY = "confirmation_strings_dialog_result_key"
        const val TAG = "ConfirmationStringsDialog"

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_BUTTON = "positive_button"
        private const val ARG_NEGATIVE_BUTTON = "negative_button"
        private const val ARG_SURFACE_TINT = "surface_tint"

        // message is not nullable here; bindViews always assigns it and never changes the message
        // view's visibility.
        fun newInstance(
            title: String,
            message: String,
            @StringRes positiveButton: Int,
            @StringRes negativeButton: Int,
            surfaceTint: Boolean = false,
            tag: String? = null,
        ): ConfirmationStringsDialog {
            return ConfirmationStringsDialog().apply {
                arguments =
                    bundleOf(
                        ARG_TITLE to title,
                        ARG_MESSAGE to message,
                        ARG_POSITIVE_BUTTON to positiveButton,
                        ARG_NEGATIVE_BUTTON to negativeButton,
                        ARG_SURFACE_TINT to surfaceTint,
                        TAG to tag,
                    )
            }
        }

        // Posts true with the caller's tag taken from the arguments, then dismisses; dismiss does
        // not call onCancel, so only this one result is sent.
        private fun onPositiveClicked(
            dialog: ConfirmationStringsDialog,
            args: Bundle,
            view: View,
        ) {
            dialog.setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_KEY to true,
                    TAG to args.getString(TAG),
                ),
            )
            dialog.dismiss()
        }

        private fun onNegativeClicked(
            dialog: ConfirmationStringsDialog,
            args: Bundle,
            view: View,
        ) {
            dialog.setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_KEY to false,
                    TAG to args.getString(TAG),
                ),
            )
            dialog.dismiss()
        }

    }

    /**
     * Cancelling, for example with the back button, reports false, so the caller cannot tell it
     * apart from pressing the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        val args = requireArguments()

        val resultData =
            bundleOf(
                RESULT_KEY to false,
                TAG to args.getString(TAG),
            )

        setFragmentResult(
            REQUEST_KEY,
            resultData,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() =
        with(binding) {
            val args = requireArguments()
            dialogTitle.setText(args.getString(ARG_TITLE))
            // Unlike the resource variant, an empty message leaves the view visible with no text.
            dialogMessage.text = args.getString(ARG_MESSAGE)
            positiveButton.setText(getString(args.getInt(ARG_POSITIVE_BUTTON)))
            // The surface tint only replaces the positive button's background tint when the flag
            // was passed to newInstance.
            if (args.getBoolean(ARG_SURFACE_TINT)) {
                positiveButton.backgroundTintList =
                    ColorStateList.valueOf(
                        requireContext().getColorFromAttr(R.attr.ta_surfaceTint),
                    )
            }

            negativeButton.text = getString(args.getInt(ARG_NEGATIVE_BUTTON))

            positiveButton.setOnClickListener { onPositiveClicked(dialog = this@ConfirmationStringsDialog, args = args, view = it) }

            negativeButton.setOnClickListener { onNegativeClicked(dialog = this@ConfirmationStringsDialog, args = args, view = it) }
        }
}
