package cyvatix.flights.booking.assisted.passengerform.selector

import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel

/**
 * The choices made in the passenger form's list selectors, carried back to the form's presenter,
 * which subscribes while its view is attached. The selectors open over the form, so the form is
 * listening when a choice is made.
 */
val genderSelectorResult: PublishRelay<PassengerFormModel.Gender> = PublishRelay.create()

val nationalitySelectorResult: PublishRelay<PassengerFormModel.Nationality> = PublishRelay.create()

val documentTypeSelectorResult: PublishRelay<PassengerFormModel.DocumentType> = PublishRelay.create()
