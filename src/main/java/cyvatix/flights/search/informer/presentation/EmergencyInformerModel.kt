package cyvatix.flights.search.informer.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A travel-restriction notice for the searched route: a short title and the full (HTML) text. */
@Parcelize
data class EmergencyInformerModel(val title: String, val message: String) : Parcelable
