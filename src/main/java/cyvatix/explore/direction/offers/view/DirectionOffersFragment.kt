/*
 * Shows a list of direction offers with filter items as the view side of an MVP pair. Every user
 * input, from list clicks, the placeholder buttons and the two filter dialogs, goes into one relay
 * that the presenter reads through observeActions. The presenter sends back view states through
 * bind, which refreshes the adapter and the placeholder/content switch, and one-off commands
 * through bindCommands, which set the toolbar header or open a filter dialog. The fragment must be
 * built through create, because initSnapshot reads the args and navigator that create stores.
 */
package cyvatix.explore.direction.offers.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.di.android.snapshot.HasSnapshot
import cyvatix.common.di.android.snapshot.provideSnapshot
import cyvatix.common.mvp.MvpLifecycleObserver
import cyvatix.common.ui.widget.toolbar.AsToolbar
import cyvatix.explore.direction.offers.R
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.view.DirectionOffersMvpView.Action
import cyvatix.explore.direction.offers.view.DirectionOffersMvpView.ViewCommand
import cyvatix.explore.direction.offers.view.adapter.DirectionOffersAdapter
import cyvatix.explore.direction.offers.view.adapter.DirectionOffersItemDecoration
import cyvatix.explore.direction.offers.view.di.DirectionOffersComponent
import cyvatix.explore.direction.offers.view.di.DirectionOffersDependencies
import cyvatix.explore.direction.offers.view.filters.DayOfWeekSelectionDialog
import cyvatix.explore.direction.offers.view.filters.LayoverSelectionDialog
import cyvatix.explore.direction.offers.view.model.DirectionOffersFilterItem
import cyvatix.explore.direction.offers.view.model.DirectionOffersListItem
import cyvatix.explore.ui.placeholder.PlaceholderActions
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import org.threeten.bp.DayOfWeek

internal class DirectionOffersFragment :
    Fragment(R.layout.fragment_direction_offers),
    DirectionOffersMvpView,
    HasSnapshot,
    DayOfWeekSelectionDialog.ActionListener,
    LayoverSelectionDialog.ActionListener {

    /**
     * Filled in by create and read through FragmentArgumentDelegate when the component is built.
     */
    private var directionOffersArgs: DirectionOffersArgs by FragmentArgumentDelegate()
    /**
     * Set only in create; initSnapshot reads it, so it must be assigned before the component is
     * first resolved or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var navigator: DirectionOffersExternalNavigator
    /**
     * Resolved through provideSnapshot; initSnapshot below states how a fresh component is built.
     */
    private val component: DirectionOffersComponent by provideSnapshot()
    /**
     * A PublishRelay keeps no history and never terminates, so actions accepted while no presenter
     * is subscribed are dropped.
     */
    private val actionsRelay: PublishRelay<Action> = PublishRelay.create()

    /**
     * The placeholder's open-filters button sends the same action as the layover filter item, so
     * both reach the same presenter path.
     */
    private val placeholderActions = object : PlaceholderActions {
        override fun onOpenFiltersClicked() {
            actionsRelay.accept(Action.OnLayoverFilterClicked)
        }

        override fun onRetryClicked() {
            actionsRelay.accept(Action.OnRetryClicked)
        }
    }
    private var contentController: DirectionOffersContentController? = null
    /**
     * Created once per fragment instance rather than per view, so it outlives view recreation and
     * is reattached in onViewCreated.
     */
    private val adapter = DirectionOffersAdapter().apply {
        setOnItemClickListener { item, view ->
            when {
                // The clicked view's id is checked before the item type, so taps on a filter
                // control win. Any other tap on an offer row sends the offer click, and taps
                // matching no branch are ignored.
                view.id == DirectionOffersFilterItem.DAY_OF_WEEK_FILTER_CLICKABLE_VIEW_ID ->
                    actionsRelay.accept(Action.OnDayOfWeekFilterClicked)

                view.id == DirectionOffersFilterItem.LAYOVER_FILTER_CLICKABLE_VIEW_ID ->
                    actionsRelay.accept(Action.OnLayoverFilterClicked)

                item is DirectionOffersListItem -> actionsRelay.accept(Action.OnDirectionOfferClicked(item.offer))
            }
        }
    }

    /**
     * Combines the stored args, the navigator and the dependencies found in the holder into the
     * screen's component.
     */
    override fun initSnapshot(): DirectionOffersComponent = DirectionOffersComponent.init(
        directionOffersArgs,
        navigator,
        deps(),
    )

    // Looks up the first provided dependencies of the required type, failing if none is registered
    private fun deps(): DirectionOffersDependencies {
        val dependenciesProviderHolder = getDependenciesProviderHolder()
        return dependenciesProviderHolder.dependencies
            .firstOrNull { it is DirectionOffersDependencies } as? DirectionOffersDependencies
            ?: throw IllegalStateException(
                "Dependencies " + DirectionOffersDependencies::class.java.name +
                    " not found in " + dependenciesProviderHolder
            )
    }

    /**
     * Handles one-off presenter commands; each branch looks the toolbar up again from the current
     * view, so it needs a live view.
     */
    override fun bindCommands(viewCommand: ViewCommand) {
        when (viewCommand) {
            is ViewCommand.SetHeader -> {
                requireView().findViewById<AsToolbar>(R.id.directionOffersToolbar).setToolbarTitle(viewCommand.title)
                requireView().findViewById<AsToolbar>(R.id.directionOffersToolbar).setToolbarSubtitle(viewCommand.subtitle)
            }
            is ViewCommand.ShowDayOfWeekSelectionDialog -> {
                // The dialog's offset is the toolbar height plus the list's first-item top margin;
                // for example, a 168 px toolbar and a 24 px margin give 192. The tag names the
                // dialog in childFragmentManager.
                DayOfWeekSelectionDialog.create(
                    viewCommand.title,
                    requireView().findViewById<AsToolbar>(R.id.directionOffersToolbar).height +
                        resources.getDimensionPixelSize(R.dimen.direction_offers_first_item_top_margin),
                    viewCommand.selectedDays,
                    viewCommand.availableDays,
                ).show(childFragmentManager, "day_of_week_selection_dialog")
            }
            is ViewCommand.ShowLayoverSelectionDialog -> {
                // Built with the same offset as the day dialog, plus the current direct and
                // convenient flags.
                LayoverSelectionDialog.create(
                    viewCommand.isDirect,
                    viewCommand.isConvenient,
                    requireView().findViewById<AsToolbar>(R.id.directionOffersToolbar).height +
                        resources.getDimensionPixelSize(R.dimen.direction_offers_first_item_top_margin)
                ).show(childFragmentManager, "layover_selection_dialog")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AsToolbar>(R.id.directionOffersToolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<RecyclerView>(R.id.directionOffersRecyclerView).apply {
            // Removing the item animator stops RecyclerView from animating item changes on each
            // adapter update.
            itemAnimator = null
            adapter = this@DirectionOffersFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DirectionOffersItemDecoration(requireContext().resources))
        }

        // Bound to the view lifecycle, so presenter attachment follows the view; the lambda reads
        // the presenter from the component only when the observer needs it.
        viewLifecycleOwner.lifecycle.addObserver(MvpLifecycleObserver(this) { component.presenter })

        // Rebuilt for each new view; while it is null, bind still updates the adapter but skips
        // the visibility switch.
        contentController = DirectionOffersContentController(
            placeholderView = requireView().findViewById(R.id.placeholderView),
            contentView = requireView().findViewById(R.id.directionOffersRecyclerView),
            placeholderActions = placeholderActions,
        )
    }

    /**
     * Only Progress and Success carry items. Other states leave the adapter's last list in place
     * while contentController picks what to show.
     */
    override fun bind(viewState: DirectionOffersViewState) {
        when (viewState) {
            is DirectionOffersViewState.Progress -> adapter.update(viewState.items)
            is DirectionOffersViewState.Success -> adapter.update(viewState.items)
            else -> Unit
        }
        contentController?.handleState(viewState)
    }

    override fun observeActions(): Observable<Action> {
        // hide exposes the relay as a plain Observable, so subscribers cannot push actions into
        // it.
        return actionsRelay.hide()
    }

    /**
     * Called by the day-of-week dialog; the chosen set is passed on unchanged.
     */
    override fun onDaysSelected(days: Set<DayOfWeek>) {
        actionsRelay.accept(Action.OnDaysOfWeekSelected(days))
    }

    /**
     * Called by the layover dialog with both flags as they were chosen.
     */
    override fun onLayoverSelected(isDirect: Boolean, isConvenient: Boolean) {
        actionsRelay.accept(Action.OnLayoverSelected(isDirect, isConvenient))
    }

    override fun onConvenientLayoverInfoRequested() {
        actionsRelay.accept(Action.OnConvenientLayoverInfoClicked)
    }

    companion object {

        /**
         * Builds the fragment and stores args and navigator before it is attached, which
         * initSnapshot relies on.
         */
        fun create(
            directionOffersArgs: DirectionOffersArgs,
            navigator: DirectionOffersExternalNavigator,
        ): DirectionOffersFragment {
            return DirectionOffersFragment().apply {
                this.directionOffersArgs = directionOffersArgs
                this.navigator = navigator
            }
        }
    }
}
