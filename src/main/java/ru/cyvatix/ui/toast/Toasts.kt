package ru.cyvatix.ui.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import java.io.IOException
import ru.cyvatix.base.R
import timber.log.Timber

/**
 * Short messages of the flights screens. Every call takes a nullable context, since fragments pass
 * their activity or context as it is, and shows nothing once the screen is detached.
 */
object Toasts {

    @JvmStatic
    fun showNoInternet(context: Context?) = show(context, R.string.toast_no_internet)

    /**
     * The throwable is only logged; the user sees one generic message whatever went wrong.
     */
    @JvmStatic
    fun showUnknownError(context: Context?, throwable: Throwable?) {
        throwable?.let { Timber.e(it) }
        show(context, R.string.toast_unknown_error)
    }

    /**
     * A network failure is reported as a missing connection, anything else as a loading error.
     */
    @JvmStatic
    fun showErrorLoading(context: Context?, throwable: Throwable?) {
        throwable?.let { Timber.e(it) }
        if (throwable is IOException) {
            showNoInternet(context)
        } else {
            show(context, R.string.toast_error_loading)
        }
    }

    @JvmStatic
    fun showRemoveHistoryError(context: Context?) = show(context, R.string.toast_remove_history_error)

    @JvmStatic
    fun showTicketNotFound(context: Context?) = show(context, R.string.toast_ticket_not_found)

    @JvmStatic
    fun showToastIatasTheSame(context: Context?) = show(context, R.string.toast_iatas_the_same)

    @JvmStatic
    fun showMrzRecognitionError(context: Context?) = show(context, R.string.toast_mrz_recognition_error)

    @JvmStatic
    fun showAutofillAlert(context: Context?) = show(context, R.string.toast_autofill_alert, Toast.LENGTH_LONG)

    @JvmStatic
    fun showNoShareApps(context: Context?) = show(context, R.string.toast_no_share_apps)

    object Search {

        @JvmStatic
        fun showTicketsDatesPassed(context: Context?) = show(context, R.string.toast_tickets_dates_passed)

        @JvmStatic
        fun showSubscriptionNotAvailableForBusinessClass(context: Context?) =
            show(context, R.string.toast_subscription_not_available_for_business, Toast.LENGTH_LONG)

        @JvmStatic
        fun showAgencyAdapterServerError(context: Context?) = show(context, R.string.toast_agency_server_error)
    }

    object Subscriptions {

        /**
         * A failure caused by the network is shown as a missing connection; null or any other
         * throwable gives the general subscription error.
         */
        @JvmStatic
        fun showError(context: Context?, throwable: Throwable?) =
            showSubscriptionError(context, throwable, R.string.toast_subscription_error)

        @JvmStatic
        fun showRemovingError(context: Context?, throwable: Throwable?) =
            showSubscriptionError(context, throwable, R.string.toast_subscription_removing_error)

        @JvmStatic
        fun showTicketAddedError(context: Context?, throwable: Throwable?) =
            showSubscriptionError(context, throwable, R.string.toast_subscription_ticket_added_error)

        @JvmStatic
        fun showTicketsUpdating(context: Context?) = show(context, R.string.toast_subscription_tickets_updating)

        @JvmStatic
        fun showTicketsDisappeared(context: Context?) =
            show(context, R.string.toast_subscription_tickets_disappeared, Toast.LENGTH_LONG)

        private fun showSubscriptionError(context: Context?, throwable: Throwable?, @StringRes messageId: Int) {
            throwable?.let { Timber.e(it) }
            if (throwable is IOException) {
                showNoInternet(context)
            } else {
                show(context, messageId)
            }
        }
    }

    object Ticket {

        @JvmStatic
        fun showTicketOutdated(context: Context?) = show(context, R.string.toast_ticket_outdated)
    }

    object Hotels {

        @JvmStatic
        fun showHotelsSearchStartError(context: Context?) = show(context, R.string.toast_hotels_search_start_error)
    }

    object Passenger {

        @JvmStatic
        fun showPassengerAddedSuccessfully(context: Context?) = show(context, R.string.toast_passenger_added)

        @JvmStatic
        fun showPassengerAddedError(context: Context?, throwable: Throwable?) {
            throwable?.let { Timber.e(it) }
            show(context, R.string.toast_passenger_added_error)
        }
    }

    object Login {

        @JvmStatic
        fun showLoginSuccess(context: Context?) = show(context, R.string.toast_login_success)

        @JvmStatic
        fun showLoginWasCancelled(context: Context?) = show(context, R.string.toast_login_cancelled)
    }

    private fun show(context: Context?, @StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
        // The application context outlives the screen, so the toast survives a closing fragment.
        context ?: return
        Toast.makeText(context.applicationContext, messageId, duration).show()
    }
}
