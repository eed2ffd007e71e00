/*
 * Shows a list of fares and turns user input into actions for an MVP presenter. State flows in
 * through bind, which rebuilds the adapter rows from state.fares. Fare clicks and the back button
 * flow out as actions pushed into one relay, exposed through observeActions. The presenter comes
 * from a Dagger component built from the hosting activity's component.
 */
package cyvatix.flights.booking.assisted.fareselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.DoubleClickPreventer
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.fareselector.di.DaggerFareSelectorComponent
import cyvatix.flights.booking.assisted.fareselector.di.FareSelectorComponent
import cyvatix.flights.booking.assisted.fareselector.item.FareSelectorItem
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import ru.cyvatix.ui.fragment.BaseMvpFragment

class FareSelectorFragment :
    BaseMvpFragment<FareSelectorMvpView, FareSelectorPresenter>(),
    FareSelectorMvpView {

    private val groupAdapter: GroupAdapter<GroupieViewHolder> =
        GroupAdapter<GroupieViewHolder>().apply {
            setOnItemClickListener(object : OnItemClickListener {
                // Each adapter's listener owns one preventer with a 300 ms window, and clicks it
                // flags are dropped instead of reporting a fare twice.
                private val doubleClickPreventer = DoubleClickPreventer(300L, TimeUnit.MILLISECONDS)
                override fun onItemClick(item: Item<*>, view: View) {
                    if (doubleClickPreventer.preventDoubleClick()) return
                    onFareItemClicked(item, view)
                }
            })
        }

    /**
     * A PublishRelay never completes or errors and only delivers to current subscribers, so
     * actions sent before anyone subscribes are lost.
     */
    private val actionsRelay = PublishRelay.create<FareSelectorMvpView.Action>()

    // Survives configuration changes by living in a ViewModel-held instance holder
    val component: FareSelectorComponent by NonConfigurationInstanceLazy(
        {
            // The cast requires AssistedBookingActivity as host; any other host throws when the
            // component is first built.
            DaggerFareSelectorComponent.factory()
                .create((activity as AssistedBookingActivity).component)
        },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

    override fun createPresenter(): FareSelectorPresenter =
        component.presenter

    /**
     * hide() hands out a plain Observable, so subscribers cannot push actions into the relay.
     */
    override fun observeActions(): Observable<FareSelectorMvpView.Action> =
        actionsRelay.hide()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_assisted_booking_fare_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = groupAdapter
        // Gap between rows is the standard margin dimension converted to whole pixels.
        recyclerView.addItemDecoration(
            OffsetsItemDecoration((recyclerView.resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)))
        )
    }

    override fun onBackPressed(): Boolean {
        actionsRelay.accept(FareSelectorMvpView.Action.BackButtonClicked)
        // Returning true marks the back press as consumed here; leaving the screen depends on
        // whoever handles BackButtonClicked.
        return true
    }

    override fun bind(state: FareSelectorMvpView.State) {
        // update diffs the new rows against the current ones, so the adapter is not rebuilt
        // wholesale.
        groupAdapter.update(state.fares.map(::FareSelectorItem))
    }

    fun onFareItemClicked(clickedItem: Item<*>?, clickedView: View?) {
        // The cast holds because bind fills the adapter only with FareSelectorItem rows.
        val fare = (clickedItem as FareSelectorItem).fare
        actionsRelay.accept(FareSelectorMvpView.Action.FareItemClicked(fare))
    }
}
