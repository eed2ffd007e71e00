/*
 * One-off events from the choose-seller screen; an unknown error is the only case.
 */
package cyvatix.profile.findticket.ui.chooseseller

sealed class ChooseSellerEvent {
    object UnknownError : ChooseSellerEvent()
}
