/*
 * Shows the insurance step of assisted booking in one RecyclerView and reports user input to its
 * presenter. The presenter comes from a Dagger component built on the host activity's component.
 * The view pushes actions into a relay that the presenter observes and receives State through
 * bind. The first bind builds a grouped adapter of header, insurance rows, prices and proceed
 * button. Every later bind updates those same items in place, so the set of rows is fixed by the
 * first state.
 */
package cyvatix.flights.booking.assisted.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.insurance.adapter.InsurancesGroupAdapter
import cyvatix.flights.booking.assisted.insurance.di.DaggerInsurancesComponent
import cyvatix.flights.booking.assisted.insurance.di.InsurancesComponent
import cyvatix.flights.booking.assisted.insurance.item.InsuranceHeaderItem
import cyvatix.flights.booking.assisted.insurance.item.InsuranceItem
import cyvatix.flights.booking.assisted.services.item.ProceedButtonItem
import cyvatix.flights.booking.assisted.insurance.model.InsurancesDataModel
import cyvatix.flights.booking.assisted.prices.item.PriceGroupItem
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_assisted_booking_insurances.*
import ru.cyvatix.ui.fragment.BaseMvpFragment

class InsurancesFragment : BaseMvpFragment<InsurancesMvpView, InsurancesPresenter>(), InsurancesMvpView {

    /**
     * Created on first access; the cast requires the fragment to be hosted by
     * AssistedBookingActivity and throws ClassCastException otherwise.
     */
    val component: InsurancesComponent by nonConfigurationInstance {
        DaggerInsurancesComponent
            .factory()
            .create((activity as AssistedBookingActivity).component)
    }

    /**
     * Row and button callbacks push actions here; a PublishRelay delivers only to subscribers
     * present at the time and has no terminal events.
     */
    private val actionsRelay: PublishRelay<InsurancesMvpView.Action> = PublishRelay.create()

    override fun createPresenter(): InsurancesPresenter {
        return component.presenter
    }

    /**
     * hide() exposes the relay as a plain Observable, so subscribers cannot push actions into it.
     */
    override fun observeActions(): Observable<InsurancesMvpView.Action> =
        actionsRelay.hide()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_assisted_booking_insurances,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds standard-margin offsets between rows and passes one item id that the decoration is
        // told to exclude.
        recyclerView.addItemDecoration(
            OffsetsItemDecoration(
                offset = resources.getDimensionPixelOffset(R.dimen.guides_standard_margin),
                excludedItemIds = longArrayOf(1856835860973L)
            )
        )
    }

    /**
     * Later states only update items built from the first state: each existing row looks up its
     * model by insurance id, and first throws NoSuchElementException if the new state lacks that
     * id, while models added later get no row.
     */
    override fun bind(state: InsurancesMvpView.State) {
        val data = state.data
        if (recyclerView.adapter !is InsurancesGroupAdapter) {
            recyclerView.adapter = createInsurancesGroupAdapter(state.data)
        } else {
            with(recyclerView.adapter as InsurancesGroupAdapter) {
                headerItem.isInsuranceIncluded = data.isInsuranceIncluded
                insuranceItems.forEach { item ->
                    val checked = data.insuranceItemModels
                        .first { it.insurance.id == item.model.insurance.id }
                        .isChecked
                    // setChecked does nothing when the value is unchanged, so rebinding the same
                    // state does not redraw the switch.
                    item.setChecked(checked)
                }
                priceGroupItem.prices = data.prices
            }
        }
    }

    /**
     * Each listener captures the model it was built with, so actions carry that original model
     * even after setChecked has replaced the row's own copy.
     */
    fun createInsurancesGroupAdapter(data: InsurancesDataModel): InsurancesGroupAdapter {
        return InsurancesGroupAdapter(
            headerItem = InsuranceHeaderItem(data.isInsuranceIncluded),
            insuranceItems = data.insuranceItemModels.map { model ->
                InsuranceItem(
                    model,
                    onInfoLinkClickListener = {
                        actionsRelay.accept(InsurancesMvpView.Action.InfoLinkClicked(model))
                    },
                    onSwitchCheckedChangeListener = { isChecked ->
                        actionsRelay.accept(InsurancesMvpView.Action.InsuranceCheckedChanged(model, isChecked))
                    }
                )
            },
            priceGroupItem = PriceGroupItem(data.prices),
            proceedButtonItem = ProceedButtonItem {
                actionsRelay.accept(InsurancesMvpView.Action.ProceedButtonClicked)
            }
        )
    }
}
