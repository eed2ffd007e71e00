package cyvatix.flights.booking.assisted.passengerform.model

import androidx.annotation.StringRes

/**
 * How the name fields read for the chosen document: an example name as placeholder and a label
 * saying how to write the name.
 */
data class PassengerNameFieldParams(
    val placeholder: Names<String>,
    val label: Names<Int>
) {

    data class Names<T>(
        val lastName: T,
        val firstName: T,
        val secondName: T
    )

    companion object {
        fun labels(
            @StringRes lastName: Int,
            @StringRes firstName: Int,
            @StringRes secondName: Int
        ): Names<Int> = Names(lastName, firstName, secondName)
    }
}
