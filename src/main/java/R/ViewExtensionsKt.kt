/*
 * Keeps a DisposableList in each view's tag under a fixed key, made on first use, so callbacks
 * added with addDisposeCallback run when disposeAll walks the view and all its descendants.
 */
package R

import android.view.View
import android.view.ViewGroup
import androidx.core.view.Y_2
import androidx.core.view.allViews

private val disposeTagKey = ViewTags.disposablesTag

private val flagTagKey = ViewTags.flagTag

fun View.disposeAll() {
    allViews.forEach {
        getDisposables(it).invokeAll()
    }
}

fun ViewGroup.disposeChildren() {
    Y_2.a(this).forEach {
        getDisposables(it).invokeAll()
    }
}

fun View.addDisposeCallback(callback: DisposeCallback) {
    getDisposables(this).add(callback)
}

/**
 * A missing list is created and stored, so even a dispose pass leaves an empty list tagged on
 * every view it visits.
 */
private fun getDisposables(view: View): DisposableList {
    val disposables = view.getTag(disposeTagKey) as DisposableList?

    return if (disposables != null) {
        disposables
    } else {
        val newDisposables = DisposableList()
        view.setTag(disposeTagKey, newDisposables)
        newDisposables
    }
}

fun View.setTagFlag(flag: Boolean) {
    setTag(flagTagKey, flag)
}
