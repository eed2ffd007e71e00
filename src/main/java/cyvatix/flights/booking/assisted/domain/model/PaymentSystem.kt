/*
 * Card payment systems, serialized under lowercase names, with a lookup that tells the system from
 * a card number's leading digits.
 */
package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentSystem {
    @SerialName("visa") VISA,
    @SerialName("mastercard") MASTERCARD,
    @SerialName("maestro") MAESTRO,
    @SerialName("mir") MIR,
    @SerialName("amex") AMERICAN_EXPRESS,
    @SerialName("jcb") JCB,
    @SerialName("unionpay") UNION_PAY;

    companion object {

        /**
         * Tells the payment system by the card number's issuer prefix; spaces and dashes are
         * ignored. Returns null for an unknown or too short number.
         */
        fun fromCardNumber(cardNumber: String): PaymentSystem? {
            // All non-digit characters are dropped, so "4111-1111 1111" becomes "411111111111".
            val digits = cardNumber.filter(Char::isDigit)
            if (digits.length < 4) return null
            val prefix2 = digits.take(2).toInt()
            val prefix4 = digits.take(4).toInt()
            // The first matching branch wins, so the 62 check has to stay above the Maestro
            // branch, which takes any other number starting with 6. Example: "6011..." has prefix2
            // 60, which is not 62, so it is MAESTRO; "2201..." has prefix4 2201, so it is MIR.
            return when {
                prefix4 in 2200..2204 -> MIR
                digits.startsWith("4") -> VISA
                prefix2 in 51..55 || prefix4 in 2221..2720 -> MASTERCARD
                prefix2 == 34 || prefix2 == 37 -> AMERICAN_EXPRESS
                prefix4 in 3528..3589 -> JCB
                prefix2 == 62 -> UNION_PAY
                prefix2 == 50 || prefix2 in 56..58 || digits.startsWith("6") -> MAESTRO
                else -> null
            }
        }
    }
}
