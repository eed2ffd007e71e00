/*
 * Turns two button taps into TestHotelsWish values on TestHotelsViewModel's intentions. Nothing is
 * observed here, so any outcome shows up only where the view model sends it.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.viewmodels.TestHotelsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.TestHotelsViewModel.TestHotelsWish
import com.welvono.sdk.internal.ui.base.BaseFragment
import javax.inject.Inject

/**
 * Debug page of the hotels feature (H24): two buttons that call the test autocomplete and lookup
 * endpoints.
 */
internal class TestHotelsFragment : BaseFragment(R.layout.ta_fragment_test_hotels) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy and fragment-scoped, so inject() must set the factory before the first tap reaches
     * this.
     */
    private val viewModel: TestHotelsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TestHotelsViewModel::class.java]
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap sends one wish, and repeated taps send repeated wishes.
        view.findViewById<View>(R.id.testSuggestsButton).setOnClickListener {
            viewModel.intentions.trySend(TestHotelsWish.GetSuggests)
        }
        view.findViewById<View>(R.id.testNearPlacesButton).setOnClickListener {
            viewModel.intentions.trySend(TestHotelsWish.GetNearPlaces)
        }
    }
}
