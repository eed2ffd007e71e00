/*
 * Asks the user to confirm an alternative route, showing origin, destination and travel dates, and
 * runs a supplied lambda when the positive button is pressed. create stores the route, dates and
 * callback directly in instance fields rather than in arguments. retainInstance keeps those fields
 * through configuration changes. onViewCreated then fills the title, buttons and a message that
 * getMessage builds from the stored fields.
 */
package ru.cyvatix.ui.dialogs.results

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.ixdelia.utils.kotlin.timeUTC
import org.threeten.bp.LocalDate
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class AlternativeRouteDialog : AsAlertDialog() {

    companion object {
        fun create(
            originName: String,
            destinationName: String,
            departureDate: LocalDate,
            returnDate: LocalDate?,
            confirmListener: () -> Unit
        ): AlternativeRouteDialog {
            return AlternativeRouteDialog().apply {
                listener = confirmListener
                this.originName = originName
                this.destinationName = destinationName
                this.departureDate = departureDate
                this.returnDate = returnDate
            }
        }
    }

    /**
     * Set only by create and not saved anywhere else; reading any of these lateinit fields before
     * create assigns them throws.
     */
    private lateinit var listener: () -> Unit
    private lateinit var originName: String
    private lateinit var destinationName: String
    private lateinit var departureDate: LocalDate
    private var returnDate: LocalDate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance through configuration changes; a newly constructed instance would
        // have its lateinit fields unset, so onViewCreated would throw when reading them.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.cheaper_flights_alternative_route_dialog_title)
        setMessage(getMessage())
        setPositiveBtnText(R.string.cheaper_flights_alternative_route_dialog_submit)
        setNegativeBtnText(R.string.cheaper_flights_alternative_route_dialog_cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        listener.invoke()
    }

    /**
     * With a returnDate, the date line is an abbreviated-month range from departure to return;
     * without one, it is only the departure date. For example, origin A and destination B give "A
     * - B" on the first line and that date text on the second.
     */
    fun getMessage(): String {
        val date = returnDate?.let {
            DateUtils.formatDateRange(
                context,
                departureDate.timeUTC,
                it.timeUTC,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
            )
        } ?: DateUtils.formatDateTime(context, departureDate.timeUTC, DateUtils.FORMAT_SHOW_DATE)

        return "$originName - $destinationName\n$date"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
