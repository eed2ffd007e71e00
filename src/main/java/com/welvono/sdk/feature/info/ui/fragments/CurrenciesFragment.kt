/*
 * Renders CurrenciesViewModel state and turns user actions into intentions sent on its channel.
 * The state drives both the search bar, which is visible only while showSearch is set, and the
 * list, which goes to an adapter whose delegates pick a row layout by item type. Load is requested
 * only when the state holds no items yet, so a recreated view reuses what the view model already
 * loaded. Row taps come back through method references: show-all asks for OpenSearch, while a
 * currency sends SelectCurrency and leaves the screen.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CurrenciesSearchBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoSdkComponent
import com.welvono.sdk.feature.info.ui.items.delegates.autoSelectedCurrencyDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.currencyDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.emptyStateDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.showAllCurrencyDelegate
import com.welvono.sdk.feature.info.ui.viewModels.CurrenciesViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The currency picker: first the popular currencies (and the saved one), then, after "show all",
 * every cached currency with a search field. Picking one stores it and goes back.
 */
internal class CurrenciesFragment : BaseFragment(R.layout.ta_fragment_currencies) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so it is built on first use after inject() has filled viewModelFactory; touching it
     * earlier throws UninitializedPropertyAccessException. It is scoped to this fragment and
     * outlives the view.
     */
    private val viewModel: CurrenciesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CurrenciesViewModel::class.java]
    }

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(autoSelectedCurrencyDelegate())
            .addDelegate(currencyDelegate(::onCurrencyClicked))
            .addDelegate(showAllCurrencyDelegate(::onShowAllClicked))
            .addDelegate(emptyStateDelegate())
            .addDelegate(createSpacerDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    private var _binding: CurrenciesSearchBinding? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; the state collector runs only while
     * the view is STARTED, which lies inside that window.
     */
    private val binding get() = _binding!!

    override fun inject() {
        InfoSdkComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CurrenciesSearchBinding.bind(requireView())

        with(binding) {
            title.text = getString(R.string.ta_currency_fragment_title)
            searchBarTextInputLayout.hint = getString(R.string.ta_currency_search_hint)
            currencies.layoutManager = LinearLayoutManager(requireContext())
            currencies.adapter = adapter
            // The text is trimmed before sending, so typing "  eur " searches for "eur".
            searchField.doAfterTextChanged { text ->
                // Typing only filters once the full list is open.
                if (viewModel.state.value.showSearch) {
                    viewModel.intentions.trySend(CurrenciesViewModel.CurrenciesIntention.Search(text?.toString().orEmpty().trim()))
                }
            }
        }

        if (viewModel.state.value.items.isEmpty()) {
            viewModel.intentions.trySend(CurrenciesViewModel.CurrenciesIntention.Load)
        }

        // Collection stops when the view drops below STARTED and starts anew on return, so nothing
        // is rendered while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.searchBarTextInputLayout.isVisible = state.showSearch
                    adapter.items = state.items
                }
            }
        }

        // A null saved state marks a fresh open, so a restore after a configuration change does
        // not log the event again.
        if (savedInstanceState == null) {
            analytics(AnalyticsEvent.OpenCurrenciesEvent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onShowAllClicked() {
        analytics(AnalyticsEvent.OpenAllCurrenciesEvent)
        viewModel.intentions.trySend(CurrenciesViewModel.CurrenciesIntention.OpenSearch)
    }

    /**
     * SelectCurrency is queued before leaving; the fragment does not wait for the choice to be
     * stored before navigateUp pops it.
     */
    private fun onCurrencyClicked(code: String) {
        viewModel.intentions.trySend(CurrenciesViewModel.CurrenciesIntention.SelectCurrency(code))
        analytics(AnalyticsEvent.SelectCurrencyEvent(code))
        findNavController().navigateUp()
    }
}
