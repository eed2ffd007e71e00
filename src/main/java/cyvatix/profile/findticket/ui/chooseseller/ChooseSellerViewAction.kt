/*
 * These are the inputs to ChooseSellerViewModel.handleAction, and only the gate tap and the search
 * text carry data.
 */
package cyvatix.profile.findticket.ui.chooseseller

/**
 * User actions on the choose-seller screen.
 */
sealed class ChooseSellerViewAction {
    object ScreenShowed : ChooseSellerViewAction()
    object BackClicked : ChooseSellerViewAction()
    object CloseClicked : ChooseSellerViewAction()
    object NextClicked : ChooseSellerViewAction()
    object NoMatchesClicked : ChooseSellerViewAction()
    /**
     * id is a gate id, and tapping the already selected gate again clears the selection.
     */
    data class SellerItemClicked(val id: Long) : ChooseSellerViewAction()
    data class InputChanged(val text: String) : ChooseSellerViewAction()
}
