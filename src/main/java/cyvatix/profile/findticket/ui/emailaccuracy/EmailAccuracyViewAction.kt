/*
 * User and lifecycle events of the email accuracy screen; each is a singleton object, so when
 * branches match it by identity.
 */
package cyvatix.profile.findticket.ui.emailaccuracy

sealed class EmailAccuracyViewAction {
    object ScreenShowed : EmailAccuracyViewAction()
    object BackClicked : EmailAccuracyViewAction()
    object CloseClicked : EmailAccuracyViewAction()
    object CorrectEmailClicked : EmailAccuracyViewAction()
    object WrongEmailClicked : EmailAccuracyViewAction()
    object NotSureClicked : EmailAccuracyViewAction()
}
