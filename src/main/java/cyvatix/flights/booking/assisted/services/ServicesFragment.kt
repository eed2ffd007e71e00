/*
 * Shows additional services, a price block and a proceed button in one RecyclerView. Switch
 * toggles and proceed clicks go into actionsRelay, which the presenter reads through
 * observeActions. The presenter comes from a Dagger component that is built on the hosting
 * AssistedBookingActivity's component and kept across configuration changes. bind builds the
 * adapter from the first state and later only updates checked flags and prices on the existing
 * items, so the first state fixes the list of services.
 */
package cyvatix.flights.booking.assisted.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.prices.item.PriceGroupItem
import cyvatix.flights.booking.assisted.services.adapter.ServicesGroupAdapter
import cyvatix.flights.booking.assisted.services.di.DaggerServicesComponent
import cyvatix.flights.booking.assisted.services.di.ServicesComponent
import cyvatix.flights.booking.assisted.services.item.AdditionalServiceItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServicesHeaderItem
import cyvatix.flights.booking.assisted.services.item.ProceedButtonItem
import cyvatix.flights.booking.assisted.services.model.ServicesDataModel
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import ru.cyvatix.ui.fragment.BaseMvpFragment

class ServicesFragment : BaseMvpFragment<ServicesMvpView, ServicesPresenter>(), ServicesMvpView {

    /**
     * A PublishRelay does not replay, so actions sent before the presenter subscribes are lost.
     */
    private val actionsRelay: PublishRelay<ServicesMvpView.Action> = PublishRelay.create()

    // Component survives configuration changes by being kept in a view model holder
    private val component: ServicesComponent by NonConfigurationInstanceLazy(
        {
            // The fragment must be attached to an AssistedBookingActivity when the component is
            // first read, or the cast throws.
            DaggerServicesComponent.factory().create(
                (activity as AssistedBookingActivity).component,
            )
        },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore }),
    )

    override fun createPresenter(): ServicesPresenter = component.presenter

    override fun observeActions(): Observable<ServicesMvpView.Action> = actionsRelay.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_assisted_booking_services, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration is added once per created view, not in bind, because each
        // addItemDecoration call adds another decoration and the offsets would stack.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            OffsetsItemDecoration(
                offset = resources.getDimensionPixelOffset(R.dimen.guides_standard_margin),
                excludedItemIds = longArrayOf(1856835860973L),
            ),
        )
    }

    override fun bind(state: ServicesMvpView.State) {
        val data = state.data

        val currentAdapter = requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
            .adapter as? ServicesGroupAdapter

        // On the first state after the view is created, the adapter is built from it. Later states
        // reuse the items so their views are not recreated.
        if (currentAdapter == null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = createServicesGroupAdapter(state.data)
        } else {
            // Each existing item takes the checked flag from the model with the same service id.
            // first throws NoSuchElementException if a later state lacks that service, and
            // services added in later states are never shown.
            currentAdapter.additionalServiceItems.forEach { additionalServiceItem ->
                additionalServiceItem.setChecked(data.additionalServiceItemModels
                    .first { it.additionalService.id == additionalServiceItem.model.additionalService.id }
                    .isChecked)
            }

            // Only prices are copied from later states onto the existing price item.
            with(currentAdapter.priceGroupItem) {
                prices = data.prices
            }
        }
    }

    private fun createServicesGroupAdapter(data: ServicesDataModel) = ServicesGroupAdapter(
        AdditionalServicesHeaderItem(),
        data.additionalServiceItemModels.map {
            // Each listener captures the model its item was built with, so the action carries that
            // model and not the one from the newest state.
            AdditionalServiceItem(
                model = it,
                onSwitchCheckedChangeListener = { isChecked ->
                    actionsRelay.accept(ServicesMvpView.Action.AdditionalServiceCheckedChanged(it, isChecked))
                },
            )
        },
        PriceGroupItem(data.prices),
        ProceedButtonItem {
            actionsRelay.accept(ServicesMvpView.Action.ProceedButtonClicked)
        },
    )
}
