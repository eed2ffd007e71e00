package app.hotel.search

/** A resolved booking link and the name of the agency (gate) that serves it. */
class Deeplink(
    val deeplink: String,
    val gateName: String,
)
