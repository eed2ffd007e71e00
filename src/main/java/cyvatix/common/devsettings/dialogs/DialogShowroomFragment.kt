/*
 * A developer screen that lists sample dialogs and opens the chosen one with placeholder data, so
 * each dialog's look can be checked without reaching it through the real flows. onCreateView
 * builds a RecyclerView whose adapter gets the dialogsList labels and this fragment as its click
 * listener. The adapter reports a clicked position back to onItemClick, which looks up that label
 * and calls the matching show method. Each show method builds one dialog instance through its
 * factory or constructor and passes it to createDialog.
 */
package cyvatix.common.devsettings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.devsettings.R
import com.ixdelia.utils.BuildInfo
import java.util.Date
import kotlinx.android.synthetic.main.dev_dialog_showroom_fragment.view.rvDialogsList
import org.threeten.bp.LocalDate
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.searching.view.DirectFlightsDialog
import ru.cyvatix.ui.dialogs.ConfirmationDialog
import ru.cyvatix.ui.dialogs.NoGoogleSearchAppDialog
import ru.cyvatix.ui.dialogs.ProgressDialogWindow
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog
import ru.cyvatix.ui.dialogs.SwapTextDialogFragment
import ru.cyvatix.ui.dialogs.airlines.AirlineTypoDialog
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.dialogs.error.ErrorDialog
import ru.cyvatix.ui.dialogs.results.AlternativeRouteDialog
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog
import ru.cyvatix.ui.dialogs.settings.SettingsDialog
import ru.cyvatix.ui.dialogs.tickets.OutdatedTicketsDialog
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Implementing DialogListAdapter.ItemClickListener lets createAdapter pass this fragment to the
 * adapter, so taps on rows arrive in onItemClick.
 */
class DialogShowroomFragment : BaseFragment(), DialogListAdapter.ItemClickListener {

    // Each entry is shown as a list item and is also matched in onItemClick
    val dialogsList = listOf(
        "1,2,3,4 - Ошибки",
        "5 - Пустой результат поиска",
        "6 - Неверные фильтры поиска. Ничего не найдено",
        "8 - Требуется разрешение на доступ к геолокации",
        "9 - Требуется разрешение на доступ к камере",
        "10 - Результаты поиска могли устареть",
        "11 - Календарь цен доступен только для взрослых",
        "12 - Календарь цен доступен только для эконом класса",
        "13 - Календарь цен доступен только для простого поиска",
        "14 - Не установлено приложение Google",
        "16 - Диалог прогресса",
        "17 - Диалог ошибки в данных авиакомпании",
        "19 - Подтвердить удаление пассажира",
        "21 - Вы перепутали поля имени и фамилии поменять их местами?",
        "24 - Диалог прямых рейсов",
        "25 - Изменения будут потеряны. Продолжить?",
        "26 — Срок действия документа истекает",
        "27 — Новый поиск по альтернативному маршруту",
        "28 - Предупреждение о выходе из браузера",
        "29 - Предупреждение при удалении подписки на направление",
        "30 - Предупреждение при удалении подписки на билет"
    )

    /**
     * Builds the view from the layout and wires the list. The returned view is always the freshly
     * inflated root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        val view = inflater.inflate(R.layout.dev_dialog_showroom_fragment, container, false)

        // The layout manager takes the host activity as its context. Without a layout manager the
        // RecyclerView lays out no rows.
        view.rvDialogsList.layoutManager = LinearLayoutManager(activity)
        view.rvDialogsList.adapter = createAdapter()

        return view
    }

    /**
     * The position picks a label from dialogsList, and the label picks the method by exact string
     * equality. The when has no else branch, so a label changed on only one side is ignored when
     * tapped. A position outside the list makes the list lookup throw IndexOutOfBoundsException.
     */
    override fun onItemClick(position: Int) {
        when (dialogsList[position]) {
            "1,2,3,4 - Ошибки" -> showErrorDialog()
            "5 - Пустой результат поиска" -> showNoResultsDialog()
            "6 - Неверные фильтры поиска. Ничего не найдено" -> showWrongFiltersErrorDialog()
            "8 - Требуется разрешение на доступ к геолокации" -> showGeolocationPermissionDeniedDialog()
            "9 - Требуется разрешение на доступ к камере" -> showCameraPermissionDeniedDialog()
            "10 - Результаты поиска могли устареть" -> showPossiblyOutdatedTicketsWarningDialog()
            "11 - Календарь цен доступен только для взрослых" -> showPriceCalendarServiceUnavailableErrorDialog(R.string.toast_price_calendar_unavailable_passengers)
            "12 - Календарь цен доступен только для эконом класса" -> showPriceCalendarServiceUnavailableErrorDialog(R.string.toast_price_calendar_unavailable_business)
            "13 - Календарь цен доступен только для простого поиска" -> showPriceCalendarServiceUnavailableErrorDialog(R.string.toast_price_calendar_unavailable_complex_search)
            "14 - Не установлено приложение Google" -> showNoGoogleSearchAppDialog()
            "16 - Диалог прогресса" -> showProgressDialog()
            "17 - Диалог ошибки в данных авиакомпании" -> showAirlineSpellingDialog()
            "19 - Подтвердить удаление пассажира" -> showRemovePassengerConfirmationDialog()
            "21 - Вы перепутали поля имени и фамилии поменять их местами?" -> showSwapNameAndSurnameDialog()
            "24 - Диалог прямых рейсов" -> showDirectFlightsDialog()
            "25 - Изменения будут потеряны. Продолжить?" -> showDocumentDataWillBeResetDialog()
            "26 — Срок действия документа истекает" -> showPassportExpiringDialog()
            "27 — Новый поиск по альтернативному маршруту" -> showNewSearchByAlternativeRouteDialog()
            "28 - Предупреждение о выходе из браузера" -> showCloseBrowserDialog()
            "29 - Предупреждение при удалении подписки на направление" -> showRemoveDirectionSubscriptionConfirmationDialog()
            "30 - Предупреждение при удалении подписки на билет" -> showRemoveTicketSubscriptionConfirmationDialog()
        }
    }

    /**
     * Passes only a message resource, while showPriceCalendarServiceUnavailableErrorDialog also
     * passes a title.
     */
    private fun showErrorDialog() {
        val dialog = ErrorDialog.Factory.create(
            R.string.error_common_login_error
        )
        createDialog(dialog)
    }

    /**
     * The message depends on the build's app type: IXDELIA builds show the change-dates text, all
     * others show the price map text.
     */
    private fun showNoResultsDialog() {
        val dialog = ErrorDialog.Factory.create(
            if (AppComponent.get().appBuildInfo().appType == BuildInfo.AppType.IXDELIA) {
                R.string.label_no_results_change_dates
            } else {
                R.string.price_map_no_results
            }
        )
        createDialog(dialog)
    }

    /**
     * This dialog is built with its plain constructor and gets no arguments.
     */
    private fun showWrongFiltersErrorDialog() {
        val dialog = InvalidFiltersDialog()
        createDialog(dialog)
    }

    private fun showGeolocationPermissionDeniedDialog() {
        // SettingsDialog's factory takes only the message, so the geolocation and camera variants
        // differ only in this resource.
        val dialog = SettingsDialog
            .Factory
            .create(R.string.geolocation_permission_denied_dialog_message)
        createDialog(dialog)
    }

    private fun showCameraPermissionDeniedDialog() {
        val dialog = SettingsDialog
            .Factory
            .create(R.string.camera_and_read_storage_permission_denied_dialog_message)
        createDialog(dialog)
    }

    private fun showPossiblyOutdatedTicketsWarningDialog() {
        // The empty lambda is the dialog's callback, so its action does nothing here.
        val dialog = OutdatedTicketsDialog.create {}
        createDialog(dialog)
    }

    /**
     * Rows 11, 12 and 13 all route here and differ only in messageRes. Each one gets the same
     * warning title as the second factory argument.
     */
    private fun showPriceCalendarServiceUnavailableErrorDialog(messageRes: Int) {
        val dialog = ErrorDialog
            .Factory
            .create(messageRes, R.string.dialog_title_warning)
        createDialog(dialog)
    }

    private fun showNoGoogleSearchAppDialog() {
        val dialog = NoGoogleSearchAppDialog()
        createDialog(dialog)
    }

    private fun showProgressDialog() {
        val dialog = ProgressDialogWindow()
        createDialog(dialog)
    }

    private fun showAirlineSpellingDialog() {
        // Calls the factory with null as its only argument.
        val dialog = AirlineTypoDialog.create(null)
        createDialog(dialog)
    }

    private fun showRemovePassengerConfirmationDialog() {
        val dialog = ConfirmationDialog.Factory.create(R.string.remove_passenger_warning)
        createDialog(dialog)
    }

    private fun showSwapNameAndSurnameDialog() {
        val dialog = SwapTextDialogFragment()
        createDialog(dialog)
    }

    /**
     * Builds the data from the current moment alone. The one-element list is shared by the depart
     * and return dates, and the same instant is used for both recommended dates. Every date the
     * dialog shows therefore comes from this one value.
     */
    private fun showDirectFlightsDialog() {
        val date = Date()
        val dates = listOf(date)
        val flights = DirectFlightsData().apply {
            departDates = dates
            returnDates = dates
            recommendedReturnDate = date
            recommendedDepartDate = date
        }
        val dialog = DirectFlightsDialog.create(flights)
        createDialog(dialog)
    }

    private fun showDocumentDataWillBeResetDialog() {
        // GoofyDialog.create takes a title, then a second string, then button labels. Here the
        // second slot is null and two button labels follow. showPassportExpiringDialog fills that
        // slot with a message string and passes only one button label.
        val dialog = GoofyDialog.create(
            getString(R.string.document_warning_dialog_title),
            null,
            getString(R.string.action_button_continue),
            getString(R.string.btn_cancel)
        )
        createDialog(dialog)
    }

    /**
     * Only one button label is passed. Compare this with the two labels given in
     * showDocumentDataWillBeResetDialog and showCloseBrowserDialog.
     */
    private fun showPassportExpiringDialog() {
        val dialog = GoofyDialog.create(
            getString(R.string.dialog_document_is_expiring_title),
            getString(R.string.dialog_document_is_expiring_message),
            getString(R.string.label_ok)
        )
        createDialog(dialog)
    }

    private fun showNewSearchByAlternativeRouteDialog() {
        // Two hard-coded city names and two fixed LocalDate values serve as sample route data. The
        // trailing empty lambda is the dialog's callback, so confirming it starts nothing.
        val dialog = AlternativeRouteDialog.create(
            "Москва",
            "Калуга",
            LocalDate.of(2020, 1, 1),
            LocalDate.of(2020, 2, 2)
        ) { }
        createDialog(dialog)
    }

    /**
     * The two button labels are passed in the same order as in showDocumentDataWillBeResetDialog.
     */
    private fun showCloseBrowserDialog() {
        val dialog = GoofyDialog.create(
            getString(R.string.purchase_browser_exit_dialog_title),
            null,
            getString(R.string.purchase_browser_exit_dialog_close),
            getString(R.string.purchase_browser_exit_dialog_continue_purchase)
        )
        createDialog(dialog)
    }

    private fun showRemoveDirectionSubscriptionConfirmationDialog() {
        // The SubscriptionType value picks the dialog's variant; the ticket variant below differs
        // only in this value. The empty trailing lambda means that confirming the removal changes
        // nothing.
        val dialog = RemoveSubscriptionConfirmationDialog
            .Factory
            .create(RemoveSubscriptionConfirmationDialog.SubscriptionType.DIRECTION) {}
        createDialog(dialog)
    }

    private fun showRemoveTicketSubscriptionConfirmationDialog() {
        val dialog = RemoveSubscriptionConfirmationDialog
            .Factory
            .create(RemoveSubscriptionConfirmationDialog.SubscriptionType.TICKET) {}
        createDialog(dialog)
    }

    /**
     * The adapter receives the same list instance that onItemClick reads, which keeps row
     * positions and lookups in step. Passing this registers the fragment as the click listener.
     */
    fun createAdapter(): DialogListAdapter =
        DialogListAdapter(dialogsList, this)
}
