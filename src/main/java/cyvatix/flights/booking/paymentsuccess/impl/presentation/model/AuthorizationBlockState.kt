/*
 * Three states for the authorization block; the fragment hides the block only for NotVisible.
 */
package cyvatix.flights.booking.paymentsuccess.impl.presentation.model

sealed class AuthorizationBlockState {
    object NotVisible : AuthorizationBlockState()
    object NotAuthorized : AuthorizationBlockState()
    object Authorized : AuthorizationBlockState()
}
