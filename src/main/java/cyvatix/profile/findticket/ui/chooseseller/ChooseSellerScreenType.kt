/*
 * Tells the seller step whether the seller is known or unknown.
 */
package cyvatix.profile.findticket.ui.chooseseller

enum class ChooseSellerScreenType {
    KNOWN_SELLER,
    UNKNOWN_SELLER
}
