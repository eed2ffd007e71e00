/*
 * Lists the view actions for the find-ticket feature screen; back is the only one.
 */
package cyvatix.profile.findticket.ui

sealed class FindTicketFeatureViewAction {
    object BackClicked : FindTicketFeatureViewAction()
}
