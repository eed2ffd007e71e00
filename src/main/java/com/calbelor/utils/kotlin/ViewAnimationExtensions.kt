package com.calbelor.utils.kotlin

import android.view.View
import com.calbelor.ui.utils.ViewUtils

/**
 * Fades each of the views in (see [ViewUtils.showView]).
 */
fun showViewsWithAnimation(vararg views: View) {
    views.forEach(ViewUtils::showView)
}

/**
 * Fades each of the views out; they then give up their space (see [ViewUtils.hideView]).
 */
fun goneViewsWithAnimation(vararg views: View) {
    views.forEach(ViewUtils::hideView)
}
