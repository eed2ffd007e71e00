/*
 * Maps passenger form actions to AppRouter calls: going back, opening the gender, nationality and
 * document type selectors as bottom sheets, and opening the terms and privacy pages. Titles and
 * URLs come from string resources through StringProvider. Going back and every selector first hide
 * the keyboard of the focused view. The two link methods skip that step and need an attached
 * activity.
 */
package cyvatix.flights.booking.assisted.passengerform

import cyvatix.common.navigation.AppRouter
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.selector.DocumentTypeSelectorFragment
import cyvatix.flights.booking.assisted.passengerform.selector.GenderSelectorFragment
import cyvatix.flights.booking.assisted.passengerform.selector.NationalitySelectorFragment
import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.screen.browser.BrowserActivity

/**
 * Navigation of the passenger form: the list selectors open as bottom sheets, whose choices come
 * back through the selector results; the agreements open in the browser.
 */
class PassengerFormRouter(
    private val appRouter: AppRouter,
    private val strings: StringProvider
) {

    fun back() {
        // With no activity or no focused view, the keyboard step is skipped, and the router still
        // goes back.
        appRouter.activity?.currentFocus?.hideKeyboard()
        // The keyboard is hidden before leaving, while the focused view still belongs to the
        // screen.
        appRouter.back()
    }

    fun openGenderSelector() {
        // The keyboard is hidden so that it does not stay over the bottom sheet.
        appRouter.activity?.currentFocus?.hideKeyboard()
        // The gender hint string doubles as the sheet's title.
        appRouter.openModalBottomSheet(
            fragment = GenderSelectorFragment(),
            title = strings.getString(R.string.assisted_booking_passenger_form_gender_hint)
        )
    }

    fun openNationalitySelector(nationalities: List<PassengerFormModel.Nationality>) {
        appRouter.activity?.currentFocus?.hideKeyboard()
        // The given nationalities are the selector's choices; the router does not sort or filter
        // them.
        appRouter.openModalBottomSheet(
            fragment = NationalitySelectorFragment.create(nationalities),
            title = strings.getString(R.string.assisted_booking_passenger_form_nationality_hint)
        )
    }

    fun openDocumentTypeSelector(documentTypes: Set<PassengerFormModel.DocumentType>) {
        appRouter.activity?.currentFocus?.hideKeyboard()
        // A Set is passed, so each document type is offered at most once.
        appRouter.openModalBottomSheet(
            fragment = DocumentTypeSelectorFragment.create(documentTypes),
            title = strings.getString(R.string.assisted_booking_passenger_form_document_type_hint)
        )
    }

    fun openTermsLink() {
        // Both the URL and the link title come from string resources, so each locale can point to
        // its own page.
        openLink(
            url = strings.getString(R.string.assisted_booking_terms_of_use_url),
            title = strings.getString(R.string.assisted_first_step_save_passengers_agreements_terms_of_use)
        )
    }

    fun openPrivacyLink() {
        openLink(
            url = strings.getString(R.string.assisted_booking_privacy_policy_url),
            title = strings.getString(R.string.assisted_first_step_save_passengers_agreements_privacy)
        )
    }

    private fun openLink(url: String, title: String) {
        // With no activity attached, the link is simply not opened.
        appRouter.activity?.let { activity ->
            BrowserActivity.createDefaultBrowser(activity, url, title)
        }
    }
}
