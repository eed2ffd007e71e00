package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * The passenger type for a person born on birthDate, by the age today. Throws
 * IllegalArgumentException for a birth date in the future.
 */
internal object GetPassengerTypeByBirthDateUseCase {

    operator fun invoke(birthDate: LocalDate, today: LocalDate = LocalDate.now()): PassengerFormModel.PassengerType {
        require(!birthDate.isAfter(today)) { "No passenger type for birth date $birthDate" }
        val age = ChronoUnit.YEARS.between(birthDate, today).toInt()
        return PassengerFormModel.PassengerType.values().firstOrNull { age in it.ageRange }
            ?: throw IllegalArgumentException("No passenger type for birth date $birthDate")
    }
}
