/*
 * Shows the screen that tells the user their ticket price went up and asks them to confirm or
 * reject it. The price info travels as a JSON string in the fragment arguments, written by create
 * and decoded lazily. It then feeds a Dagger component, together with the host activity's
 * component, and that component supplies the view model factory. Every user step (opening,
 * confirming, rejecting) reaches the view model as an action object, and the view model decides
 * what happens next.
 */
package cyvatix.flights.booking.assisted.pricechange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.pricechange.di.DaggerTicketPriceIncreasedComponent
import cyvatix.flights.booking.assisted.pricechange.di.TicketPriceIncreasedComponent
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.util.format
import kotlinx.android.synthetic.main.fragment_assisted_booking_ticket_price_increased.*
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.cyvatix.ui.fragment.BaseFragment

class TicketPriceIncreasedFragment : BaseFragment() {

    /**
     * Decoded on first access, so create must already have set the arguments. checkNotNull throws
     * IllegalStateException if the key is missing, and decoding fails if the string is not a valid
     * TicketPriceChangeModel.
     */
    private val priceChangeInfo: TicketPriceChangeModel by lazy {
        val jsonString = checkNotNull(arguments?.getString(ARG_PRICE_CHANGE_INFO))
        Json.decodeFromString<TicketPriceChangeModel>(jsonString)
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * AssistedBookingActivity.
     */
    private val component: TicketPriceIncreasedComponent by nonConfigurationInstance {
        DaggerTicketPriceIncreasedComponent.factory().create(
            priceChangeInfo,
            (activity as AssistedBookingActivity).component,
        )
    }

    /**
     * Reading viewModel builds the component first, so arguments and the activity must both be
     * available at that point.
     */
    private val viewModel: TicketPriceIncreasedViewModel by viewModels {
        component.viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh creation. After recreation the bundle is non-null, so the
        // opened action, and the analytics behind it, is not sent twice.
        if (savedInstanceState == null) {
            viewModel.onAction(TicketPriceIncreaseOpened)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_assisted_booking_ticket_price_increased, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title takes two format arguments in this order: the increase amount, then the new
        // total.
        titleView.text = getString(
            R.string.assisted_booking_ticket_price_increased_title,
            priceChangeInfo.priceChange.format(),
            priceChangeInfo.totalPrice.format(),
        )

        confirmButton.apply {
            // The button text has two lines: the continue label, a line break added by appendLine,
            // then the formatted total.
            text = buildString {
                appendLine(getString(R.string.assisted_booking_ticket_price_increased_continue_action))
                append(priceChangeInfo.totalPrice.format())
            }

            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.onAction(TicketPriceIncreaseConfirmed)
                }
            })
        }

        rejectButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.onAction(TicketPriceIncreaseRejected)
            }
        })
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val ARG_PRICE_CHANGE_INFO = "price_change_info"

        /**
         * This is the only way price info reaches the fragment. It is stored as JSON under the
         * same key that priceChangeInfo reads back.
         */
        fun create(priceChangeInfo: TicketPriceChangeModel): TicketPriceIncreasedFragment {
            return TicketPriceIncreasedFragment().apply {
                arguments =
                    bundleOf(
                        ARG_PRICE_CHANGE_INFO to Json.encodeToString(priceChangeInfo)
                    )
            }
        }
    }
}
