/*
 * Creates the hotel filters dialog binding over the fragment's current root view.
 */
package com.welvono.sdk.hotels.ui.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvono.sdk.databinding.TaDialogHotelFiltersBinding

/**
 * Binds the fragment's view.
 */
internal class FragmentViewBinder : (Fragment) -> ViewBinding {
    /**
     * requireView throws when the fragment has no view, either before it is created or after it is
     * destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding = TaDialogHotelFiltersBinding.bind(fragment.requireView())
}
