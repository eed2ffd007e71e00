/*
 * Shows one ticket's details and hands on to the sellers, info and share screens. On a fresh view
 * it seeds TicketCardViewModel with a TicketFound built from arguments and the shared
 * FiltersViewModel, with baggage unchecked and no schedule signature. State fills the list and the
 * buy button. The view model is told through SetTicketShowing whether the card is resumed, and
 * ShowRefresh asks the user to go back. Adapter delegate callbacks route taps elsewhere: transfer
 * warnings open info screens, schedule times send Search, retry resends PrepareItems and the
 * baggage switch resends TicketFound. The buy button and the agency row open SellersFragment with
 * keys from the current state, and share hands a screenshot of the list to ShareDialog.
 */
package com.welvono.sdk.flights.ui.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.flightHeaderDelegate
import com.welvono.sdk.flights.ui.items.delegates.flightItemDelegate
import com.welvono.sdk.flights.ui.items.delegates.flightTimesListDelegate
import com.welvono.sdk.flights.ui.items.delegates.luggageDelegate
import com.welvono.sdk.flights.ui.items.delegates.transferDelegate
import com.welvono.sdk.flights.ui.utils.BigInfoTypes
import com.welvono.sdk.flights.ui.utils.SmallInfoTypes
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One ticket of the results: its legs and layovers, the baggage offer of its cheapest agency and,
 * for a direct route, the other departures of the schedule. The buy button and the agency row
 * open the list of sellers.
 */
internal class TicketCardFragment : BaseFragment(R.layout.ta_fragment_ticket_card) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var flightPrefs: FlightsPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy and scoped to this fragment, so viewModelFactory must be injected before onViewCreated
     * first touches it.
     */
    private val viewModel: TicketCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TicketCardViewModel::class.java]
    }

    /**
     * Shared with the results and sellers screens through the activity, so the ticket card reads
     * the search result, filters and tickets info from here.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    /**
     * Built once per fragment and reattached to each new RecyclerView, so its items survive a view
     * rebuild.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(flightItemDelegate())
            .addDelegate(flightHeaderDelegate())
            .addDelegate(luggageDelegate(::onLuggageChecked, { showInfo(getString(R.string.ta_sellers_only_luggage_title)) }, ::openSellers))
            .addDelegate(
                transferDelegate(
                    onChangeTransferClickCallback = { openBigInfo(BigInfoTypes.AIRPORT_CHANGE) },
                    onTransferVisaClickCallback = { openSmallInfo(SmallInfoTypes.VISA) },
                    onRecheckBaggageClickCallback = { openBigInfo(BigInfoTypes.RECHECK_BAGGAGE) },
                    onNightTransferClickCallback = { openSmallInfo(SmallInfoTypes.NIGHT_TRANSFER) },
                    onFastTransferClickCallback = { _, _ -> openBigInfo(BigInfoTypes.FAST_TRANSFER) },
                    onAirportChangeClickCallback = { openBigInfo(BigInfoTypes.AIRPORT_CHANGE) },
                )
            )
            .addDelegate(flightTimesListDelegate { times ->
                if (times.isAvailable && !times.selected) sendWish(TicketCardViewModel.Wish.Search(times.signature))
            })
            .addDelegate(createRetryDelegate { sendWish(TicketCardViewModel.Wish.PrepareItems(viewModel.state.value.isLuggageChecked)) })
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ticketCardBack).setOnClickListener { findNavController().navigateUp() }
        view.findViewById<RecyclerView>(R.id.ticketCardList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TicketCardFragment.adapter
        }
        view.findViewById<Button>(R.id.ticketCardBuy).setOnClickListener { openSellers() }
        view.findViewById<View>(R.id.share).setOnClickListener { openShare() }
        // Each end prefers its city name and falls back to its airport name, and a null end is
        // dropped. For example, London and Paris give "London — Paris", and only an origin gives
        // "London".
        view.findViewById<TextView>(R.id.ticketCardTitle).text = with(filtersViewModel.ticketsInfo) {
            listOfNotNull(from?.cityName ?: from?.name, to?.cityName ?: to?.name).joinToString(" — ")
        }

        // Positional arguments: the fourth, false, starts with baggage unchecked, and the seventh,
        // null, means no schedule signature yet. onLuggageChecked later resends the same shape
        // from state.
        if (savedInstanceState == null) {
            val args = requireArguments()
            sendWish(
                TicketCardViewModel.Wish.TicketFound(
                    args.getString(ARG_TICKET_ID).orEmpty(),
                    args.getBoolean(ARG_CHEAPEST),
                    filtersViewModel.searchResult,
                    false,
                    args.getString(ARG_RESULTS_URL).orEmpty(),
                    args.getString(ARG_SEARCH_ID).orEmpty(),
                    null,
                    filtersViewModel.filters,
                    filtersViewModel.ticketsInfo,
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::render) }
                launch { viewModel.sideEffectFlow.collect(::handleSideEffect) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent after super.onResume and cleared before super.onPause, so the view model sees the
        // card as showing only while it is resumed.
        sendWish(TicketCardViewModel.Wish.SetTicketShowing(true))
    }

    override fun onPause() {
        sendWish(TicketCardViewModel.Wish.SetTicketShowing(false))
        super.onPause()
    }

    private fun sendWish(wish: TicketCardViewModel.Wish) {
        viewModel.intentions.trySend(wish)
    }

    private fun render(state: TicketCardViewModel.State) {
        // The list is diffed asynchronously by the AsyncListDiffer.
        adapter.items = state.items
        // The view may already be gone when state arrives, so the button is looked up null-safely.
        view?.findViewById<Button>(R.id.ticketCardBuy)?.apply {
            // An empty price hides the button, but its text is still updated.
            visibility = if (state.price.isEmpty()) View.GONE else View.VISIBLE
            text = getString(R.string.ta_sellers_btn_buy, state.price)
        }
    }

    private fun handleSideEffect(effect: TicketCardViewModel.SideEffect) {
        when (effect) {
            // The results went stale: go back to them, where a new search is offered.
            TicketCardViewModel.SideEffect.ShowRefresh -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.ta_search_results_popop_title)
                .setMessage(R.string.ta_search_results_popop_subtitle)
                .setPositiveButton(R.string.ta_search_results_popop_positive) { _, _ -> findNavController().navigateUp() }
                .setNegativeButton(R.string.ta_search_results_popop_negative, null)
                .show()
        }
    }

    /** The baggage switch rebuilds the card around the cheapest offer with (or without) baggage. */
    private fun onLuggageChecked(checked: Boolean) {
        // Copies every field of the current state and changes only the baggage flag, so the chosen
        // schedule signature and saved filter carry over.
        with(viewModel.state.value) {
            sendWish(
                TicketCardViewModel.Wish.TicketFound(
                    ticketId, cheapest, searchResult, checked, resultUrl, searchId, signature, savedFilter, ticketsInfo,
                )
            )
        }
    }

    private fun openSmallInfo(type: SmallInfoTypes) {
        // Titles are resolved to strings here, so the sheet receives plain text in the bundle that
        // SmallInfoArgs.fromBundle reads back.
        findNavController().navigate(
            R.id.toSmallInfoFragment,
            SmallInfoArgs(type.img, getString(type.title), getString(type.subtitle)).toBundle(),
        )
    }

    private fun openBigInfo(type: BigInfoTypes) {
        // The enum travels as its name string under BigInfoFragment.ARG_TYPE.
        findNavController().navigate(R.id.toBigInfoFragment, bundleOf(BigInfoFragment.ARG_TYPE to type.name))
    }

    private fun showInfo(text: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun openSellers() {
        analytics.trackEvent(AnalyticsEvent.OpenTicketProposalsEvent)
        // Reads the state at click time, so the sellers screen gets the ticket currently shown,
        // including one picked from the schedule.
        val state = viewModel.state.value
        findNavController().navigate(
            R.id.toSellersFragment,
            bundleOf(
                SellersFragment.ARG_TICKET_ID to state.ticketId,
                SellersFragment.ARG_CHEAPEST to state.cheapest,
                SellersFragment.ARG_RESULTS_URL to state.resultUrl,
                SellersFragment.ARG_SEARCH_ID to state.searchId,
            )
        )
    }

    /**
     * Share: a screenshot of the card (cache dir, handed out by the FileProvider of
     * "<package>.provider", ta_provider_paths) and the host's sharing link go to the share dialog.
     */
    private fun openShare() {
        // Nothing happens once the view is gone.
        val list = view?.findViewById<View>(R.id.ticketCardList) ?: return
        // A list that is not yet laid out has zero size and cannot be drawn into a bitmap, so the
        // share goes on with the link only.
        val imageUri = if (list.width > 0 && list.height > 0) {
            // Captures the list at its current on-screen size, as it is drawn now.
            val bitmap = Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)
            list.draw(Canvas(bitmap))
            // Uses a fixed name in the cache dir, so each share overwrites the previous
            // screenshot.
            val file = File(requireContext().cacheDir, SCREENSHOT_FILE)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The pixels are already compressed into the file, so the bitmap's memory is released
            // at once.
            bitmap.recycle()
            // getUriForFile throws when the file is not under the provider's configured paths;
            // that case becomes null and a share without an image.
            runCatching {
                FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
            }.getOrNull()
        } else {
            null
        }
        findNavController().navigate(
            R.id.toShareDialog,
            bundleOf(
                ShareDialog.ARG_IMAGE_URI to imageUri,
                ShareDialog.ARG_LINK to TravelSdk.config.sharingLink.ifEmpty { null },
            )
        )
    }

    companion object {
        private const val SCREENSHOT_FILE = "ta_ticket_share.png"
        const val ARG_TICKET_ID = "ticketId"
        const val ARG_CHEAPEST = "cheapest"
        const val ARG_RESULTS_URL = "resultsUrl"
        const val ARG_SEARCH_ID = "searchId"
        const val ARG_OUTDATED = "outdated"
    }
}
