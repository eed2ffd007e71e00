/*
 * A dialog fragment that asks a yes/no question whose texts are string resource ids carried in its
 * arguments bundle. It reports the answer through the Fragment Result API under REQUEST_KEY.
 * newInstance packs the ids, the tint flag and an optional caller tag, and bindViews reads them
 * back once the view exists. A positive click posts RESULT_KEY true; a negative click or a cancel
 * posts false. Each result echoes the caller's tag, so one listener can tell several dialogs
 * apart.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.ConfirmDialogBinding
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class ConfirmationDialog : BaseDialogFragment(contentLayoutId = R.layout.ta_dialog_confirmation) {
    private val binding by viewBinding(viewBinder = { fragment: Fragment -> ConfirmDialogBinding.bind(fragment.requireView()) })

    companion object {
        const val REQUEST_KEY = "confirmation_dialog_request_key"
        const val RESULT_KEY = "confirmation_dialog_result_key"
        // TAG also serves as the bundle key under which the caller's tag travels, both in the
        // arguments and in the result.
        const val TAG = "ConfirmationDialogFragment"

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_BUTTON = "positive_button"
        private const val ARG_NEGATIVE_BUTTON = "negative_button"
        private const val ARG_SURFACE_TINT = "surface_tint"

        // A null message is stored as a null value; getInt later reads it as 0, which bindViews
        // treats as no message.
        fun newInstance(
            @StringRes title: Int,
            @StringRes message: Int? = null,
            @StringRes positiveButton: Int,
            @StringRes negativeButton: Int,
            surfaceTint: Boolean = false,
            tag: String? = null,
        ): ConfirmationDialog {
            return ConfirmationDialog().apply {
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

        private fun onPositiveClicked(
            dialog: ConfirmationDialog,
            args: Bundle,
            view: View,
        ) {
            // The tag is read back from the arguments, so the listener on REQUEST_KEY receives the
            // same tag the caller passed to newInstance.
            dialog.setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_KEY to true,
                    TAG to args.getString(TAG),
                ),
            )
            // dismiss does not trigger onCancel, so a click posts exactly one result.
            dialog.dismiss()
        }

        private fun onNegativeClicked(
            dialog: ConfirmationDialog,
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
     * Runs when the dialog is cancelled rather than dismissed, for example by the back button, and
     * reports it the same way as a negative answer.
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
            dialogTitle.setText(getString(args.getInt(ARG_TITLE)))
            val messageStr =
                if (args.getInt(ARG_MESSAGE) > 0) {
                    getString(args.getInt(ARG_MESSAGE))
                } else {
                    ""
                }

            dialogMessage.text = messageStr
            // Hides the message view when no id was given or when the resource text is blank.
            dialogMessage.isVisible = messageStr.isNotBlank()

            positiveButton.setText(getString(args.getInt(ARG_POSITIVE_BUTTON)))
            // Only when the flag is set does the positive button get the theme's ta_surfaceTint
            // background; otherwise the layout's default tint stays.
            if (args.getBoolean(ARG_SURFACE_TINT)) {
                positiveButton.backgroundTintList =
                    ColorStateList.valueOf(
                        requireContext().getColorFromAttr(R.attr.ta_surfaceTint),
                    )
            }

            negativeButton.text = getString(args.getInt(ARG_NEGATIVE_BUTTON))

            // The listeners capture the args read in this call, so the result tag comes from this
            // instance's arguments.
            positiveButton.setOnClickListener { onPositiveClicked(dialog = this@ConfirmationDialog, args = args, view = it) }

            negativeButton.setOnClickListener { onNegativeClicked(dialog = this@ConfirmationDialog, args = args, view = it) }
        }
}
