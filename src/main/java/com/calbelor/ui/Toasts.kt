/*
 * Shows the app's short user messages as Android toasts. Each public function names one string
 * resource and hands it to the resource overload of show. That overload resolves the text with the
 * caller's context and picks the short duration. The distance message instead formats its argument
 * into its string and picks the long duration. Both routes end in the String overload, which alone
 * builds and shows the toast, and nothing is kept between calls.
 */
package com.calbelor.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.calbelor.strings.R

/**
 * The short messages of the hotels screens. Each shows a toast over whatever screen is open.
 */
object Toasts {

    fun showNetworkError(context: Context) = show(context, R.string.hl_toast_network_error)

    fun showErrorWhileSharing(context: Context) = show(context, R.string.hl_toast_error_while_sharing)

    fun showDeeplinkError(context: Context) = show(context, R.string.hl_toast_deeplink_error)

    fun showUserLocationUnavailable(context: Context) = show(context, R.string.hl_toast_user_location_unavailable)

    fun showAllOffersLiveMessage(context: Context) = show(context, R.string.hl_toast_all_offers_live)

    fun showUnableBookOfferMessage(context: Context) = show(context, R.string.hl_toast_unable_book_offer)

    fun showHotelAddressCopiedToClipboardToast(context: Context) =
        show(context, R.string.hl_toast_hotel_address_copied)

    /**
     * Filters, sorting and the map need the full results, so each tells the user to wait.
     */
    fun showUncompletedSearchErrorFilters(context: Context) =
        show(context, R.string.hl_toast_uncompleted_search_filters)

    fun showUncompletedSearchErrorSorting(context: Context) =
        show(context, R.string.hl_toast_uncompleted_search_sorting)

    fun showUncompletedSearchErrorMap(context: Context) =
        show(context, R.string.hl_toast_uncompleted_search_map)

    /**
     * [distance] is already formatted in the user's units.
     */
    fun showFilterAdjustmentNoHotelsCloser(context: Context, distance: String) =
        show(context, context.getString(R.string.hl_toast_filter_adjustment_no_hotels_closer, distance), Toast.LENGTH_LONG)

    fun showErrorFindLocation(context: Context) = show(context, R.string.hl_toast_error_find_location)

    fun showCalendarInvalidRange(context: Context) = show(context, R.string.hl_toast_calendar_invalid_range)

    fun showAuthSuccessMessage(context: Context) = show(context, R.string.hl_toast_auth_success)

    fun showAuthFailedMessage(context: Context) = show(context, R.string.hl_toast_auth_failed)

    fun showAuthCancelledMessage(context: Context) = show(context, R.string.hl_toast_auth_cancelled)

    /**
     * The passed context resolves the text, so its current locale and configuration decide the
     * wording, while the toast itself gets the application context.
     */
    private fun show(context: Context, @StringRes textRes: Int) =
        show(context, context.getString(textRes), Toast.LENGTH_SHORT)

    private fun show(context: Context, text: String, duration: Int) {
        // Only the application context reaches the toast, so an activity context passed in is not
        // handed on to it.
        Toast.makeText(context.applicationContext, text, duration).show()
    }
}
