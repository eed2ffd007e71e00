/*
 * Builds a Material alert dialog through a configuration lambda, wraps it in AlertDialogFragment
 * and adds it to the fragment manager with an immediate commit.
 */
package com.calbelor.ui.kotlin

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calbelor.ui.fragment.AlertDialogFragment

import timber.log.Timber

fun Fragment.showDialog(
    tag: String? = null,
    func: (dialogBuilder: DialogBuilder) -> Unit
) {
    // Does nothing when the fragment is detached, because the builder needs an activity.
    val activity = this.activity ?: return

    val builder = DialogBuilder(MaterialAlertDialogBuilder(activity))
    func(builder)
    val dialog = builder.create()
    val fragment = AlertDialogFragment.create(dialog)
    this.fragmentManager?.let { show(fragment, it, tag) }
}

fun show(dialog: DialogFragment, supportFragmentManager: FragmentManager, tag: String?) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(dialog, tag)
    try {
        // A failed commit is only logged, so the dialog silently does not show.
        transaction.commitNowAllowingStateLoss()
    } catch (exception: Exception) {
        Timber.d("Cant open dialog %s", dialog.javaClass.simpleName)
    }
}
