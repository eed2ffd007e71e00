/*
 * Lists, as singleton objects, the user and lifecycle events this screen's view can emit; no case
 * carries data.
 */
package cyvatix.profile.findticket.ui.isallchecked

sealed class IsAllCheckedViewAction {

  object ScreenShowed : IsAllCheckedViewAction()

  object CloseClicked : IsAllCheckedViewAction()

  object ItineraryReceiptClicked : IsAllCheckedViewAction()

  object GotNothingClicked : IsAllCheckedViewAction()

  object WrongEmailClicked : IsAllCheckedViewAction()
}
