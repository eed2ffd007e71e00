package cyvatix.flights.booking.assisted.booking

import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalFeaturesModel

/**
 * A dropped extra, as the presenter collects them for the alert.
 */
typealias UnavailableItemModel = UnavailableAdditionalFeaturesModel
