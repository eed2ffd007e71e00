package cyvatix.profile.old.screen.airlines.model

/**
 * An airline in the airlines list of the information section: its IATA code and name.
 */
data class AirlineViewModel(
    val iata: String,
    val name: String,
)
