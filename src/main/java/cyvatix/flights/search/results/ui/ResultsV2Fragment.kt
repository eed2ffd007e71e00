/*
 * Shows flight search results as a list of ticket rows driven by a view model's state stream, and
 * reports which ticket rows come into the visible range. The view model is created through a
 * Dagger component built from the first ResultsDependencies in the provider holder plus this
 * fragment's initial params. On view creation it attaches the adapter, subscribes to state on the
 * main thread tied to the view lifecycle, wires the filters action and starts range tracking. Each
 * state replaces the list, toggles the filters item and refreshes the toolbar.
 */
package cyvatix.flights.search.results.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnAsyncUpdateListener
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.di.android.dependenciesProviderHolder
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.common.ui.util.recyclerview.OnRangeChangeListener
import cyvatix.flights.search.results.R
import cyvatix.flights.search.results.databinding.FragmentResultsBinding
import cyvatix.flights.search.results.di.DaggerResultsComponent
import cyvatix.flights.search.results.di.ResultsComponent
import cyvatix.flights.search.results.di.ResultsDependencies
import cyvatix.flights.search.results.presentation.ResultsAction
import cyvatix.flights.search.results.presentation.ResultsToolbarViewState
import cyvatix.flights.search.results.presentation.ResultsViewModel
import cyvatix.flights.search.results.presentation.ResultsViewState
import cyvatix.flights.search.results.ui.item.TicketItem
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.viewbinding.ViewBinding

class ResultsV2Fragment : Fragment(R.layout.fragment_results) {

    /**
     * Built by createComponent, which reads initialParams, so the fragment must have been made
     * through create before this is first used.
     */
    private val component: ResultsComponent by nonConfigurationInstance { createComponent() }
    private val binding by viewBinding<FragmentResultsBinding>()
    /**
     * Its factory comes from component, so the first viewModel access also builds the component.
     */
    private val viewModel by viewModels<ResultsViewModel> { component.viewModelFactory }
    /**
     * Lives as long as the fragment, not the view; each onViewCreated attaches this same adapter
     * to the new RecyclerView.
     */
    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()

    private var initialParams: ResultsV2InitialParams by FragmentArgumentDelegate()

    /**
     * Stays false until a reported range starts past position 0, and nothing here resets it; while
     * false, every finished list update jumps back to the top.
     */
    private var isUserHasAlreadyScrolled = false

    companion object Factory {
        /**
         * Use this instead of the constructor so initialParams is stored before createComponent
         * reads it.
         */
        fun create(params: ResultsV2InitialParams): ResultsV2Fragment {
            return ResultsV2Fragment().apply {
                initialParams = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        viewModel.observeViewState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::bind)
            .disposeOnDestroy(viewLifecycleOwner)

        // fapActions is nullable in the binding; without it the filters action is simply not
        // wired.
        binding.fapActions?.onItemSelected = ::onFapPanelItemSelected

        showExploreToolbar()
        observeFullyShowedItems()
    }

    private fun bind(state: ResultsViewState) {
        // The scroll to the top waits for the completion callback so it applies to the new list
        // rather than the old one.
        adapter.updateAsync(
            state.tickets.map(::TicketItem),
            object : OnAsyncUpdateListener {
                override fun onUpdateComplete() {
                    if (!isUserHasAlreadyScrolled) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        )

        // Reapplied on every state emission, so it always follows the latest areFiltersEnabled.
        binding.fapActions?.menu?.findItem(R.id.action_filters)?.isEnabled = state.areFiltersEnabled

        bindToolbar(state.toolbarState)
    }

    /**
     * Returns true only for the filters item, marking it handled; any other id is left to other
     * handlers.
     */
    private fun onFapPanelItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filters -> {
                viewModel.handleAction(ResultsAction.OpenFiltersButtonClicked)
                true
            }
            else -> false
        }
    }

    private fun observeFullyShowedItems() {
        binding.recyclerView.addOnScrollListener(OnRangeChangeListener { range ->
            // Once the list has been scrolled away from the top, updates no longer scroll back to the first item.
            isUserHasAlreadyScrolled = isUserHasAlreadyScrolled || range.first > 0

            // Negative positions are dropped before adapter.getItem, e.g. a range of -1..2 yields
            // 0, 1, 2.
            val visiblePositions = range.filter { it >= 0 }

            val visibleItems = visiblePositions.map { position -> position to adapter.getItem(position) }

            // Only TicketItem rows count; other group types in the range are ignored.
            val fullyShowedTicketItems = visibleItems.filter { (_, item) -> item is TicketItem }
            // No action is sent when the range holds no tickets.
            if (fullyShowedTicketItems.isNotEmpty()) {
                val ticketSigns = fullyShowedTicketItems.map { (_, item) ->
                    (item as TicketItem).ticket.ticketSign
                }
                // Position of the last ticket in the range, e.g. tickets at 3, 4 and 5 give 5.
                val lastVisibleTicketItemPosition = fullyShowedTicketItems.last().first

                val action = ResultsAction.TicketsFullyShowed(ticketSigns, lastVisibleTicketItemPosition)
                viewModel.handleAction(action)
            }
        })
    }

    /**
     * Set once per view creation; bind never changes these visibilities.
     */
    private fun showExploreToolbar() {
        binding.viewSearchingToolbar.root.isVisible = true
        binding.searchParamsView.root.isVisible = false
    }

    private fun bindToolbar(state: ResultsToolbarViewState) {
        with(binding.viewSearchingToolbar.toolbar) {
            setToolbarTitle(state.title)
            setToolbarSubtitle(state.subtitle)
            // The listener and titles are reassigned on every state, not once.
            setNavigationOnClickListener { activity?.onBackPressed() }
            navigationMode = 1
        }
    }

    private fun createComponent(): ResultsComponent {
        val holder = dependenciesProviderHolder
        // Takes the first registered dependency object that is a ResultsDependencies; if there is
        // none, it throws IllegalStateException naming the holder.
        val dependencies = holder.dependencies.firstOrNull { it is ResultsDependencies } as ResultsDependencies?
            ?: throw IllegalStateException("Dependencies ${ResultsDependencies::class.java.name} not found in $holder")
        return DaggerResultsComponent
            .factory()
            .create(
                dependencies = dependencies,
                initialParams = initialParams
            )
    }
}
