/*
 * Turns user actions into CountriesViewModel intentions. Typed text becomes Reset or Search, a
 * retry tap or an empty list on view creation becomes Load, and a tapped row becomes
 * SelectCountry. Every intention goes through the view model's intentions channel, and each
 * state's items are pushed into a diffing adapter while the view is started. The binding lives
 * from onViewCreated to onDestroyView, while the view model and adapter last as long as the
 * fragment.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CountriesSheetBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoSdkComponent
import com.welvono.sdk.feature.info.ui.items.delegates.clickableTextDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.emptyStateDelegate
import com.welvono.sdk.feature.info.ui.viewModels.CountriesViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createCountryListSkeletonDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The country list of the region settings, with a search field. Picking a country stores it and
 * goes back to the region settings.
 */
internal class CountriesFragment : BaseFragment(R.layout.ta_fragment_countries) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory must already be injected at first access; reading it earlier
     * throws UninitializedPropertyAccessException from the lateinit.
     */
    private val viewModel: CountriesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CountriesViewModel::class.java]
    }

    /**
     * Built once per fragment, so it survives view recreation and keeps its items; onViewCreated
     * only attaches it to the new list. Country rows call onCountryClicked with a code and a name.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(clickableTextDelegate(::onCountryClicked))
            .addDelegate(createCountryListSkeletonDelegate())
            .addDelegate(createRetryDelegate { sendWish(CountriesViewModel.CountriesIntention.Load) })
            .addDelegate(emptyStateDelegate())
            .addDelegate(createSpacerDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    private var _binding: CountriesSheetBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun inject() {
        InfoSdkComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CountriesSheetBinding.bind(requireView())

        with(binding) {
            searchBar.hint = getString(R.string.ta_country_search_hint)
            countries.layoutManager = LinearLayoutManager(requireContext())
            countries.adapter = adapter
            // A null Editable becomes an empty string, which onQueryChanged treats as Reset.
            searchField.doAfterTextChanged { text -> onQueryChanged(text?.toString().orEmpty()) }
        }

        // The list is fetched once per view model; a recreated view shows what is already there.
        if (viewModel.state.value.countries.isEmpty()) {
            sendWish(CountriesViewModel.CountriesIntention.Load)
        }

        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns there. Every emitted state replaces the adapter's items, and the adapter diffs
        // old against new.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { adapter.items = it.items }
            }
        }

        // A restored fragment has a non-null savedInstanceState, so the open event is sent only on
        // first creation.
        if (savedInstanceState == null) {
            analytics(AnalyticsEvent.OpenCountriesEvent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not kept alive by the fragment.
        _binding = null
    }

    private fun sendWish(wish: CountriesViewModel.CountriesIntention) {
        // trySend does not suspend, and its result is not checked, so an intention the channel
        // cannot take right now is dropped.
        viewModel.intentions.trySend(wish)
    }

    /**
     * An empty query shows the whole list again without a new request.
     */
    private fun onQueryChanged(query: String) {
        // Trimming first means "  Fra " searches for "Fra", and a query of only spaces counts as
        // empty.
        val text = query.trim()
        if (text.isEmpty()) {
            sendWish(CountriesViewModel.CountriesIntention.Reset)
        } else {
            sendWish(CountriesViewModel.CountriesIntention.Search(text))
        }
    }

    /**
     * The code goes to the view model and the display name to analytics. navigateUp then leaves
     * right after the intention is sent, without waiting for it to be handled.
     */
    private fun onCountryClicked(code: String, name: String) {
        sendWish(CountriesViewModel.CountriesIntention.SelectCountry(code))
        analytics(AnalyticsEvent.SelectCountryEvent(name))
        findNavController().navigateUp()
    }
}
