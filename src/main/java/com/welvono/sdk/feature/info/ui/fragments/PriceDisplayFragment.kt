/*
 * Renders PriceSettingsViewModel state as a list whose delegates show the currency row, plain text
 * rows and filter rows for price display options. Nothing is loaded in onViewCreated. Instead,
 * onStart sends Reset on every start, so the list is built on first start and rebuilt whenever the
 * user comes back, for instance from the currency list that the currency row opens. A filter tap
 * reports an option id and a product type, which become a Set…PriceDisplay wish plus an analytics
 * event.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.PricesToolbarBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoSdkComponent
import com.welvono.sdk.feature.info.ui.items.delegates.currencyDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.filterDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.textDelegate
import com.welvono.sdk.feature.info.ui.viewModels.PriceSettingsViewModel
import com.welvono.sdk.feature.info.utils.HotelPriceDisplay
import com.welvono.sdk.feature.info.utils.PriceDisplayType
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconVariant
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * How prices are shown: the selected currency (a tap opens the currency list), and for flights
 * and hotels, whether a price is for everyone and every night or for one of them.
 */
internal class PriceDisplayFragment : BaseFragment(R.layout.ta_fragment_price_display) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so it is created after inject() has set viewModelFactory; it is tied to this fragment
     * and kept across view recreation.
     */
    private val viewModel: PriceSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PriceSettingsViewModel::class.java]
    }

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(currencyDelegate(::openCurrencies))
            .addDelegate(textDelegate())
            .addDelegate(filterDelegate(::onPriceDisplayClicked))
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    private var _binding: PricesToolbarBinding? = null
    /**
     * Valid only from onViewCreated until onDestroyView.
     */
    private val binding get() = _binding!!

    override fun inject() {
        InfoSdkComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PricesToolbarBinding.bind(requireView())

        with(binding) {
            toolbar.title = getString(R.string.ta_price_display_title)
            toolbar.setNavigationIcon(IconVariant.ArrowBackIcon.selectIcon())
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            prices.layoutManager = LinearLayoutManager(requireContext())
            prices.adapter = adapter
        }

        // Collects only while the view is at least STARTED; each itemList replaces the adapter's
        // items and is diffed against the old list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { adapter.items = it.itemList }
            }
        }

        // Logged only for a fresh open, not when the screen is restored from saved state.
        if (savedInstanceState == null) {
            analytics(AnalyticsEvent.OpenPricesViewEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilt on every return, since the currency may have been changed on the next screen.
        viewModel.intentions.trySend(PriceSettingsViewModel.Wish.Reset)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only navigates; the chosen currency shows up here through the Reset sent in onStart when
     * this screen starts again.
     */
    private fun openCurrencies() {
        findNavController().navigate(R.id.openCurrenciesFragment)
    }

    /**
     * A row reports the id of its option and the product it belongs to.
     */
    private fun onPriceDisplayClicked(id: Int, type: PriceDisplayType) {
        when (type) {
            PriceDisplayType.FLIGHT -> {
                viewModel.intentions.trySend(PriceSettingsViewModel.Wish.SetFlightPriceDisplay(id))
                // The id decides the event: equal to FlightPriceDisplay.SINGLE.id logs the
                // one-passenger event, and any other id logs the all-passengers event.
                analytics(
                    if (id == FlightPriceDisplay.SINGLE.id) AnalyticsEvent.FlightsPricesOnePassengerEvent
                    else AnalyticsEvent.FlightsPricesAllPassengersEvent
                )
            }

            PriceDisplayType.HOTEL -> {
                viewModel.intentions.trySend(PriceSettingsViewModel.Wish.SetHotelPriceDisplay(id))
                // The same rule holds for hotels: HotelPriceDisplay.SINGLE.id logs one night, and
                // any other id logs all nights.
                analytics(
                    if (id == HotelPriceDisplay.SINGLE.id) AnalyticsEvent.HotelsPricesOneNightEvent
                    else AnalyticsEvent.HotelsPricesAllNightsEvent
                )
            }
        }
    }
}
