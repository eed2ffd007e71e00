/*
 * Names which order identifier a field holds: the PNR or the order number.
 */
package cyvatix.profile.findticket.domain.model

enum class OrderNumberField {
    PNR, ORDER_NUMBER
}
