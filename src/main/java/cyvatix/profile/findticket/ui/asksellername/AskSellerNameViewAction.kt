/*
 * Lists the signals the ask-seller-name screen sends to its view model, each a singleton object
 * matched in handleAction.
 */
package cyvatix.profile.findticket.ui.asksellername

sealed class AskSellerNameViewAction {
    object ScreenShowed : AskSellerNameViewAction()
    object BackClicked : AskSellerNameViewAction()
    object CloseClicked : AskSellerNameViewAction()
    object RememberClicked : AskSellerNameViewAction()
    object DoNotRememberClicked : AskSellerNameViewAction()
    object FromCyvatixClicked : AskSellerNameViewAction()
}
