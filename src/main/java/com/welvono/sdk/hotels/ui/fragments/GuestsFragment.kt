package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.guests.canSelectChildCount
import app.guests.childAgeRange
import app.guests.findChildById
import app.guests.optionalChildCountRange
import app.ui.binding.GuestsPickerBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsSideEffect
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsWish
import com.welvono.sdk.hotels.ui.views.CounterClickType
import com.welvono.sdk.hotels.ui.views.TaGuestsCountView
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.utils.getParcelableCompat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Guests picker (H4): adults, children and each child's age. "Select" returns the guests to the
 * search form under [SearchHotelsFragment.GUESTS_REQUEST_KEY].
 */
internal class GuestsFragment : BaseFragment(R.layout.ta_fragment_guests) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: GuestsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GuestsViewModel::class.java]
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(
                GuestsWish.SetGuests(
                    arguments?.getParcelableCompat(SearchHotelsFragment.GUESTS_RESULT_KEY, GuestsInfo::class.java)
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = GuestsPickerBinding.bind(view)
        val childViews = listOf(
            ChildrenId.CHILDREN_1 to binding.children1,
            ChildrenId.CHILDREN_2 to binding.children2,
            ChildrenId.CHILDREN_3 to binding.children3,
            ChildrenId.CHILDREN_4 to binding.children4,
        )
        val childTitles = listOf(
            R.string.ta_hotels_guests_children_1,
            R.string.ta_hotels_guests_children_2,
            R.string.ta_hotels_guests_children_3,
            R.string.ta_hotels_guests_children_4,
        )
        with(binding) {
            adultsCountView.setTitle(R.string.ta_hotels_guests_adults_title)
            adultsCountView.setDescription(R.string.ta_hotels_guests_adults_description)
            adultsCountView.setCallback { viewModel.intentions.trySend(GuestsWish.AdultsCounterClick(it)) }
            childrenCountView.setTitle(R.string.ta_hotels_guests_children_title)
            childrenCountView.setDescription(R.string.ta_hotels_guests_children_description)
            childrenCountView.setCallback {
                viewModel.intentions.trySend(
                    if (it == CounterClickType.INCREASE) GuestsWish.IncreaseChildren else GuestsWish.DecreaseChildren
                )
            }
            childViews.forEachIndexed { index, (id, childView) ->
                childView.setTitle(childTitles[index])
                childView.setDescription(null)
                childView.setCallback { viewModel.intentions.trySend(GuestsWish.ChildCounterClick(id, it)) }
            }
            selectButton.setText(R.string.ta_done)
            selectButton.setOnClickListener { viewModel.intentions.trySend(GuestsWish.ConfirmGuests) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        val guests = state.guestsInfo
                        binding.adultsCountView.setCount(guests.adultsCount)
                        binding.adultsCountView.setButtonsEnabled(guests.adultsCount > MIN_ADULTS, guests.adultsCount < MAX_ADULTS)
                        binding.childrenCountView.setCount(guests.childrenCount)
                        binding.childrenCountView.setButtonsEnabled(
                            guests.childrenCount > optionalChildCountRange.first,
                            guests.childrenCount < optionalChildCountRange.last,
                        )
                        binding.divider.isVisible = guests.childrenList.isNotEmpty()
                        childViews.forEach { (id, childView) -> bindChild(childView, guests, id) }
                    }
                }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is GuestsSideEffect.GuestsChanged -> {
                                setFragmentResult(
                                    SearchHotelsFragment.GUESTS_REQUEST_KEY,
                                    bundleOf(SearchHotelsFragment.GUESTS_RESULT_KEY to effect.guestsInfo),
                                )
                                findNavController().navigateUp()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindChild(view: TaGuestsCountView, guests: GuestsInfo, id: ChildrenId) {
        view.isVisible = guests.childrenList.canSelectChildCount(id)
        val child = guests.childrenList.findChildById(id) ?: return
        view.setAge(child.age)
        view.setButtonsEnabled(child.age > childAgeRange.first, child.age < childAgeRange.last)
    }

    private companion object {
        const val MIN_ADULTS = 1
        const val MAX_ADULTS = 8
    }
}
