/*
 * Models and renders the booked-fare block of the booking list. FareItemModel bundles the selected
 * fare, whether the fare may be changed and the extra-baggage state. FareItem reads the model on
 * each bind to fill the baggage and hand-baggage lines, show or hide the change-fare link, and
 * choose one of three layouts for the added-baggage text and add button. Clicks go back to the
 * caller through the two lambdas, and setModel swaps the model and rebinds only when it differs.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.model.AdditionalBaggageAvailability
import cyvatix.flights.booking.assisted.booking.model.SelectedFareModel
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.util.asString
import cyvatix.flights.booking.assisted.util.format

/**
 * Compared by data-class equality in setModel, so any changed field, including a different baggage
 * list, causes a rebind.
 */
data class FareItemModel(
    val selectedFare: SelectedFareModel,
    val isFareChangeAvailable: Boolean,
    val additionalBaggageAvailability: AdditionalBaggageAvailability,
)

/**
 * The booked fare: its baggage and hand baggage, the link to change the fare (when the order
 * has several), and the extra baggage button (when baggage is offered) or what was added.
 */
class FareItem(
    private var model: FareItemModel,
    private val onButtonClicked: () -> Unit,
    private val onLinkClicked: () -> Unit,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_booked_fare

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        val resources = view.resources
        val features = model.selectedFare.features
        view.findViewById<TextView>(R.id.fareBaggageView).text =
            resources.getString(R.string.assisted_booking_fare_baggage, features.baggage.describe(resources))
        view.findViewById<TextView>(R.id.fareHandbagsView).text =
            resources.getString(R.string.assisted_booking_fare_handbags, features.handbags.describe(resources))

        view.findViewById<TextView>(R.id.changeFareLinkView).apply {
            isVisible = model.isFareChangeAvailable
            // Listeners are set on every bind because the view may have been bound to another item
            // before, and they call the lambdas held by this item.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onLinkClicked()
                }
            })
        }

        val addedBaggageView = view.findViewById<TextView>(R.id.addedBaggageView)
        val addBaggageButton = view.findViewById<TextView>(R.id.addBaggageButton)
        when (val availability = model.additionalBaggageAvailability) {
            is AdditionalBaggageAvailability.Added -> {
                addedBaggageView.isVisible = true
                // Shows the number of added bags and their total. The first entry's price is
                // copied with its value replaced by the sum of all entries, so two bags at 1500
                // and 2000 give a count of 2 and a price with value 3500. The list must not be
                // empty, since first() throws on an empty one.
                addedBaggageView.text = resources.getString(
                    R.string.assisted_booking_added_baggage,
                    availability.additionalBaggage.size,
                    availability.additionalBaggage.first().price.let { first ->
                        first.copy(value = availability.additionalBaggage.sumOf { it.price.value })
                    }.format()
                )
                // The add button stays visible after baggage was added, and only NotAvailable
                // hides it.
                addBaggageButton.isVisible = true
            }
            AdditionalBaggageAvailability.Available -> {
                addedBaggageView.isVisible = false
                addBaggageButton.isVisible = true
            }
            AdditionalBaggageAvailability.NotAvailable -> {
                addedBaggageView.isVisible = false
                addBaggageButton.isVisible = false
            }
        }
        addBaggageButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onButtonClicked()
            }
        })
    }

    fun setModel(model: FareItemModel) {
        if (this.model != model) {
            this.model = model
            notifyChanged()
        }
    }

    /**
     * Turns a tariff's baggage status into display text: the allowance's own text when baggage is
     * allowed, otherwise a fixed not-included or unknown string.
     */
    private fun AssistedBookingInitData.TariffBaggageStatus.describe(resources: android.content.res.Resources): String =
        when (this) {
            is AssistedBookingInitData.TariffBaggageStatus.Allowed -> allowance.asString(resources)
            AssistedBookingInitData.TariffBaggageStatus.NotAllowed -> resources.getString(R.string.assisted_booking_fare_not_included)
            AssistedBookingInitData.TariffBaggageStatus.Unknown -> resources.getString(R.string.assisted_booking_fare_unknown)
        }
}
