package cyvatix.flights.booking.assisted.payment.validator

import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel
import org.threeten.bp.YearMonth
import ru.cyvatix.preferences.DevSettings

/**
 * Checks the payment card form before paying. The card number must have 12 to 19 digits and pass
 * the Luhn check (the check can be turned off in dev settings, for test cards); the expiration
 * date is MM/YY and must not be before the current month; the security code has 3 or 4 digits;
 * the cardholder name is in Latin letters, as embossed on the card.
 */
class PaymentCardValidator(
    private val devSettings: DevSettings
) {

    fun validatePaymentCard(paymentCard: PaymentCardModel): ValidatePaymentCardResult {
        val errors = buildList {
            if (!isCardNumberValid(paymentCard.number)) add(PaymentCardValidationError.CardNumberError)
            if (!isExpirationDateValid(paymentCard.expirationDate)) add(PaymentCardValidationError.ExpirationDateError)
            if (!isSecurityCodeValid(paymentCard.securityCode)) add(PaymentCardValidationError.SecurityCodeError)
            if (!isCardholderNameValid(paymentCard.cardholderName)) add(PaymentCardValidationError.CardholderNameError)
        }
        return if (errors.isEmpty()) {
            ValidatePaymentCardResult.Success
        } else {
            ValidatePaymentCardResult.Failure(errors)
        }
    }

    private fun isCardNumberValid(number: String): Boolean {
        // Spaces and dashes typed or inserted by the input mask are ignored.
        val digits = number.filterNot { it == ' ' || it == '-' }
        if (digits.length !in CARD_NUMBER_LENGTH || !digits.all(Char::isDigit)) return false
        return devSettings.assistedBookingDisableCardNumberValidation.get() || passesLuhnCheck(digits)
    }

    private fun passesLuhnCheck(digits: String): Boolean {
        val sum = digits.reversed().mapIndexed { index, char ->
            val digit = char - '0'
            if (index % 2 == 1) {
                val doubled = digit * 2
                if (doubled > 9) doubled - 9 else doubled
            } else {
                digit
            }
        }.sum()
        return sum % 10 == 0
    }

    private fun isExpirationDateValid(expirationDate: String): Boolean {
        val match = EXPIRATION_DATE_REGEX.matchEntire(expirationDate.trim()) ?: return false
        val month = match.groupValues[1].toInt()
        if (month !in 1..12) return false
        // The card is valid through the last day of its month.
        val expiresAt = YearMonth.of(CENTURY + match.groupValues[2].toInt(), month)
        return !expiresAt.isBefore(YearMonth.now())
    }

    private fun isSecurityCodeValid(securityCode: String): Boolean =
        securityCode.length in SECURITY_CODE_LENGTH && securityCode.all(Char::isDigit)

    private fun isCardholderNameValid(cardholderName: String): Boolean =
        cardholderName.isNotBlank() && CARDHOLDER_NAME_REGEX.matches(cardholderName.trim())

    private companion object {
        val CARD_NUMBER_LENGTH = 12..19
        val SECURITY_CODE_LENGTH = 3..4
        const val CENTURY = 2000
        val EXPIRATION_DATE_REGEX = Regex("""(\d{2})\s*/\s*(\d{2})""")
        val CARDHOLDER_NAME_REGEX = Regex("""[A-Za-z][A-Za-z .'\-]*""")
    }
}
