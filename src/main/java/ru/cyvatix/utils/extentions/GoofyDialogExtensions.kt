package ru.cyvatix.utils.extentions

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import ru.cyvatix.ui.dialogs.base.GoofyDialog

/**
 * Shows a GoofyDialog from the fragment that holds this view; its answer comes back through
 * observeGoofyDialogResult under the same tag.
 */
fun View.showGoofyDialog(
    tag: String,
    title: String? = null,
    message: String? = null,
    positiveButton: String? = null,
    negativeButton: String? = null,
    parcel: Parcelable? = null
) {
    val fragment = FragmentManager.findFragment<androidx.fragment.app.Fragment>(this)
    GoofyDialog.build(
        title = title,
        message = message,
        positiveText = positiveButton,
        negativeText = negativeButton,
        parcel = parcel,
        target = fragment
    ).show(fragment.parentFragmentManager, tag)
}

/**
 * The answers of every GoofyDialog; callers tell theirs apart by tag.
 */
fun View.observeGoofyDialogResult(): Observable<GoofyDialog.DialogResult> = GoofyDialog.observeResult()
