/*
 * Lists every agency offering one chosen proposal, for either search results or favourites. The
 * factory methods put the proposal id, the baggage-only flag and a referring-screen tag into the
 * arguments. onCreate reads the tag to build the matching Dagger component; that component's
 * presenter receives the arguments and pushes view models back through setUpGroupedByGateData.
 * Dialogs and toasts report buy errors and outdated tickets.
 */
package ru.cyvatix.screen.agencies.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.LinkedList
import kotlinx.android.synthetic.main.fragment_agencies.*
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.agencies.dependency.DaggerResultAgenciesComponent
import ru.cyvatix.screen.agencies.dependency.DaggerSubscriptionsAgenciesComponent
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter
import ru.cyvatix.screen.agencies.view.AgenciesView
import ru.cyvatix.screen.agencies.view.adapter.groupedbygates.TermsGroupedByGatesAdapter
import ru.cyvatix.ui.dialogs.tickets.OutdatedTicketsDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

internal class AgenciesFragment : BaseMvpFragment<AgenciesView, AgenciesPresenter>(), AgenciesView {

    private var referringScreen : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps this fragment and its presenter across configuration
        // changes, so the component setup below runs only once.
        retainInstance = true
        referringScreen = arguments?.getString(KEY_REFERRING_SCREEN)
        // The tag picks the component, and with it which interactor backs the presenter: search
        // repositories for results, subscription storage for favourites.
        if (referringScreen == REFERRING_SCREEN_RESULTS) {
            setUpResultComponent()
        } else if (referringScreen == REFERRING_SCREEN_FAVOURITES) {
            setUpSubscriptionsComponent()
        }
        // This must follow the component setup, because loadArgs hands the arguments to the
        // presenter assigned just above.
        loadArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_agencies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        setTitle(R.string.all_agencies_header)
    }

    override fun setUpGroupedByGateData(viewModel: GroupedByGateOfferViewModel) {
        // The adapter is created on the first update only and reused for later ones.
        if (recyclerView.adapter !is TermsGroupedByGatesAdapter) {
            recyclerView.adapter = TermsGroupedByGatesAdapter()
        }
        with(recyclerView.adapter as TermsGroupedByGatesAdapter) {
            val adapterData = LinkedList<AgencyListItem>()
            // When shown, the filter row heads the list: two gate models give three items, with
            // the filter row first.
            if (viewModel.showBaggageFilter) {
                adapterData.add(AgencyListItem.BaggageFilterModel(viewModel.filterOnlyWithBaggage))
            }
            adapterData.addAll(viewModel.gateViewModels)
            setItems(adapterData)
            // This redraws every row after the whole list has been replaced.
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the presenter already built by the Dagger component in onCreate rather than creating
     * a new one.
     */
    override fun createPresenter(): AgenciesPresenter {
        return presenter
    }

    /**
     * A missing proposal id reaches the presenter as null, and a missing baggage flag reads as
     * false.
     */
    private fun loadArgs() {
        arguments?.let {
            presenter.setDataSourceId(it.getString(EXTRAS_PROPOSAL_ID))
            presenter.setFilterOnlyWithBaggage(it.getBoolean(EXTRAS_FILTER_ONLY_WITH_BAGDAGE))
            it.getString(EXTRAS_LAST_SELECTED_TICKET_SOURCE)
        }
    }

    /** Presenter for agencies opened from search results **/
    private fun setUpResultComponent() {
        presenter = DaggerResultAgenciesComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
            .agenciesPresenter
    }

    /** Presenter for agencies opened from favourites **/
    private fun setUpSubscriptionsComponent() {
        presenter = DaggerSubscriptionsAgenciesComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
            .agenciesPresenter
    }

    /**
     * Any open dialog is closed before the error toast appears.
     */
    override fun showUnknownBuyError(throwable: Throwable) {
        dismissDialog()
        Toasts.showUnknownError(getApplication(), throwable)
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(activity)
    }

    override fun showTicketOutdatedDialog() {
        // The dialog's action calls back into the presenter's onUpdateSearchClicked.
        createDialog(OutdatedTicketsDialog.create(presenter::onUpdateSearchClicked))
    }

    override fun showTicketDatePassedToast() {
        Toasts.Search.showTicketsDatesPassed(activity)
    }

    /**
     * Returns true when the press was used to close a dialog, and false so the host handles it
     * otherwise.
     */
    override fun onBackPressed(): Boolean {
        if (dialogIsVisible()) {
            dismissDialog()
            return true
        }
        return false
    }

    companion object {

        /**
         * Both factories store the same keys; only the referring-screen tag differs, and it alone
         * decides the component in onCreate.
         */
        fun createAgenciesFromResult(
            proposalId: String,
            filterOnlyWithBaggage: Boolean,
        ) = AgenciesFragment().apply {
            arguments = bundleOf(
                EXTRAS_PROPOSAL_ID to proposalId,
                EXTRAS_FILTER_ONLY_WITH_BAGDAGE to filterOnlyWithBaggage,
                KEY_REFERRING_SCREEN to REFERRING_SCREEN_RESULTS,
            )
        }

        fun createAgenciesFromSubscriptions(
            proposalId: String,
            filterOnlyWithBaggage: Boolean,
        ) = AgenciesFragment().apply {
            arguments = bundleOf(
                EXTRAS_PROPOSAL_ID to proposalId,
                EXTRAS_FILTER_ONLY_WITH_BAGDAGE to filterOnlyWithBaggage,
                KEY_REFERRING_SCREEN to REFERRING_SCREEN_FAVOURITES
            )
        }

        /**
         * The factories, onCreate and loadArgs all share these keys, so a change here affects both
         * the writing and the reading of the arguments.
         */
        private const val REFERRING_SCREEN_RESULTS = "search_results"
        private const val REFERRING_SCREEN_FAVOURITES = "favourites"
        private const val EXTRAS_PROPOSAL_ID = "extra_proposal_id"
        private const val EXTRAS_FILTER_ONLY_WITH_BAGDAGE = "extra_filter_only_with_baggage"
        private const val EXTRAS_LAST_SELECTED_TICKET_SOURCE = "extra_last_selected_ticket_source"
        private const val KEY_REFERRING_SCREEN = "extra_referring_screen"
    }
}
