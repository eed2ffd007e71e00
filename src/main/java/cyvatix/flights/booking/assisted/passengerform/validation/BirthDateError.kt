package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel

sealed class BirthDateError {

    object BirthDateEmptyError : BirthDateError()

    /**
     * Fewer digits than a full dd.MM.yyyy date.
     */
    object BirthDateInvalidLengthError : BirthDateError()

    /**
     * Not a real date, or a date in the future.
     */
    object BirthDateIncorrectError : BirthDateError()

    /**
     * A birth certificate is used only until the passenger gets an internal passport, at 14.
     */
    object AgeNotAllowedForBirthCertificate : BirthDateError()

    /**
     * On the last flight the passenger's age falls outside passengerType's range; age is the bound
     * that was crossed.
     */
    sealed class AgeNotMatchPassengerType : BirthDateError() {
        abstract val passengerType: PassengerFormModel.PassengerType
        abstract val age: Int

        data class AgeMustLessForPassengerType(
            override val passengerType: PassengerFormModel.PassengerType,
            override val age: Int
        ) : AgeNotMatchPassengerType()

        data class AgeCannotLessForPassengerType(
            override val passengerType: PassengerFormModel.PassengerType,
            override val age: Int
        ) : AgeNotMatchPassengerType()
    }
}
