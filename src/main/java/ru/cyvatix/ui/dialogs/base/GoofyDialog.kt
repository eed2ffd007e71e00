/*
 * Shows an alert dialog built from an arguments bundle and reports whether the user pressed
 * positive, pressed negative or cancelled. The factory methods pack the title, message, button
 * texts and payload into arguments. onViewCreated reads them back, keeps the payload in fields,
 * and picks a callback from the target fragment or the hosting activity. Each outcome wraps the
 * payload in a DialogAction and delivers it both to that callback and to a shared relay exposed by
 * observeResult.
 */
package ru.cyvatix.ui.dialogs.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.io.Serializable

class GoofyDialog : AsAlertDialog() {

    /**
     * Implemented by the target fragment or hosting activity to receive each button or cancel
     * event directly, along with the dialog's fragment tag.
     */
    interface OnDialogActionCallback {
        fun onDialogActionEvent(tag: String?, action: DialogAction)
    }

    /**
     * All three subclasses carry the same payload fields, so handlers tell outcomes apart only by
     * type; either field may be null.
     */
    sealed class DialogAction(val data: Serializable?, val parcel: Parcelable?) {
        class POSITIVE(data: Serializable?, parcel: Parcelable?) : DialogAction(data, parcel)

        class NEGATIVE(data: Serializable?, parcel: Parcelable?) : DialogAction(data, parcel)

        class CANCEL(data: Serializable?, parcel: Parcelable?) : DialogAction(data, parcel)
    }

    /**
     * Filled from the arguments in onViewCreated and copied into every DialogAction this instance
     * emits.
     */
    private var data: Serializable? = null
    private var parcel: Parcelable? = null

    private var listener: OnDialogActionCallback? = null

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_TEXT = "positive_text"
        private const val ARG_NEGATIVE_TEXT = "negative_text"
        private const val ARG_DATA = "data"
        private const val ARG_DATA_PARCEL = "data_parcel"

        /**
         * Kept in the companion, so one relay serves all GoofyDialog instances; subscribers get
         * only events emitted after they subscribe and must tell dialogs apart by tag.
         */
        private val resultRelay: PublishRelay<DialogResult> = PublishRelay.create()

        fun create(
            title: String,
            message: String? = null,
            positiveButton: String? = null,
            negativeButton: String? = null,
            data: Serializable? = null,
            listener: Fragment? = null,
        ): GoofyDialog {
            val dialog = GoofyDialog()
            dialog.arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE_TEXT to positiveButton,
                ARG_NEGATIVE_TEXT to negativeButton,
                ARG_DATA to data
            )

            // The request code is fixed at 1; with a null listener there is no target fragment,
            // and the callback lookup falls back to the activity.
            dialog.setTargetFragment(listener, 1)
            return dialog
        }

        fun build(
            title: String? = null,
            message: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            parcel: Parcelable? = null,
            target: Fragment? = null
        ): GoofyDialog {
            val dialog = GoofyDialog()
            dialog.arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE_TEXT to positiveText,
                ARG_NEGATIVE_TEXT to negativeText,
                ARG_DATA to dialog.data,
                ARG_DATA_PARCEL to parcel
            )
            dialog.setTargetFragment(target, 1)
            return dialog
        }

        /**
         * hide() exposes the relay as a plain Observable, so callers can subscribe but cannot push
         * results.
         */
        internal fun observeResult(): Observable<DialogResult> = resultRelay.hide()
    }

    data class DialogResult(
        val tag: String?,
        val action: DialogAction
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            args.getString(ARG_TITLE)?.let {
                setTitle(it)
            }

            args.getString(ARG_MESSAGE)?.let {
                setMessage(it)
            }

            args.getSerializable(ARG_DATA)?.let {
                data = it
            }

            args.getParcelable<Parcelable?>(ARG_DATA_PARCEL)?.let {
                parcel = it
            }

            // getString with a default returns that default when the key is absent or maps to
            // null, so the button setters never receive null.
            setPositiveBtnText(args.getString(ARG_POSITIVE_TEXT, ""))
            setNegativeBtnText(args.getString(ARG_NEGATIVE_TEXT, ""))
        }

        /**
         * The target fragment takes priority over the activity; if neither implements the
         * interface, listener stays null and events reach only the relay.
         */
        val callbackImpl = if (targetFragment is OnDialogActionCallback) {
            targetFragment
        } else if (activity is OnDialogActionCallback) {
            activity
        } else null
        listener = callbackImpl as OnDialogActionCallback?
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        val action = DialogAction.NEGATIVE(data, parcel)
        // The direct callback runs before the relay emits, so listeners see the action before
        // relay subscribers do.
        listener?.onDialogActionEvent(tag, action)
        resultRelay.accept(DialogResult(tag, action))
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        val action = DialogAction.POSITIVE(data, parcel)
        listener?.onDialogActionEvent(tag, action)
        resultRelay.accept(DialogResult(tag, action))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val action = DialogAction.CANCEL(data, parcel)
        listener?.onDialogActionEvent(tag, action)
        resultRelay.accept(DialogResult(tag, action))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
