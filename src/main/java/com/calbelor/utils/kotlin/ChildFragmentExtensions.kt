package com.calbelor.utils.kotlin

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Removes the child screen shown in [containerId], if any.
 */
fun Fragment.removeFragment(@IdRes containerId: Int) {
    val child = childFragmentManager.findFragmentById(containerId) ?: return
    childFragmentManager.beginTransaction()
        .remove(child)
        .commit()
}
