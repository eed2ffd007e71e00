/*
 * Lists the actions the check-suggested-email screen sends: shown, email tapped, back, close, and
 * confirming or rejecting the suggested email.
 */
package cyvatix.profile.findticket.ui.checksuggestedemail

sealed class CheckSuggestedEmailViewAction {
    object ScreenShowed : CheckSuggestedEmailViewAction()
    object EmailClicked : CheckSuggestedEmailViewAction()
    object BackClicked : CheckSuggestedEmailViewAction()
    object CloseClicked : CheckSuggestedEmailViewAction()
    object CorrectEmailClicked : CheckSuggestedEmailViewAction()
    object IncorrectEmailClicked : CheckSuggestedEmailViewAction()
}
