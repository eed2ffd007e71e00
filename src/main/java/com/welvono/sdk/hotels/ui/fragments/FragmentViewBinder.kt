package com.welvono.sdk.hotels.ui.fragments

import androidx.fragment.app.Fragment
import binding.Binding
import databinding.HotelFiltersDialogBinding

/**
 * Binds the fragment's view.
 */
internal class FragmentViewBinder : (Fragment) -> Binding {
    /**
     * requireView throws unless called between the fragment's view creation and destruction.
     */
    override fun invoke(fragment: Fragment): Binding = HotelFiltersDialogBinding.bind(fragment.requireView())
}
