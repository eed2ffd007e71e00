/*
 * Binds a fragment's existing root view to ImageTitleBinding; requireView throws if called before
 * the view exists.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.fragment.app.Fragment
import app.ui.binding.ImageTitleBinding

internal class BindingFactory : (Fragment) -> ImageTitleBinding {

    override fun invoke(fragment: Fragment): ImageTitleBinding {
        return ImageTitleBinding.bind(fragment.requireView())
    }
}
