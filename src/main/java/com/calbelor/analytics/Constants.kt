package com.calbelor.analytics

/**
 * Fixed values of the hotels analytics: the enums the trackers write out and the kinds of content
 * errors reported to statistics.
 */
object Constants {

    /**
     * NONE marks a hotel with no highlight.
     */
    enum class HighlightType {
        DISCOUNT,
        MOBILE,
        PRIVATE,
        SOLD_OUT,
        NONE
    }

    /**
     * Where a hotel was seen, either the list or the map.
     */
    enum class HotelImpressionSource {
        LIST,
        MAP
    }

    /**
     * How the app was opened.
     */
    enum class LaunchSource {
        DIRECT,
        PUSH,
        DEEPLINK
    }

    /**
     * FALSE is a value of its own, distinct from LESS and MORE.
     */
    enum class LocaleReviews {
        LESS,
        MORE,
        FALSE
    }

    /**
     * NONE and OTHER are two separate values.
     */
    enum class SearchReferrerButton {
        TOOLBAR,
        BOTTOMBAR,
        HARDWARE,
        NONE,
        OTHER
    }

    /**
     * UNKNOWN is used when the search origin fits none of the other values.
     */
    enum class SearchStartSource {
        SEARCH_FORM,
        TICKETS_WAITING,
        TICKETS_RESULTS,
        TICKET,
        TICKET_AFTER_BUY,
        UNKNOWN
    }

    /**
     * What was shared, a hotel or the browser.
     */
    enum class ShareReferrer {
        HOTEL,
        BROWSER
    }

    /**
     * BOTH and NONE are values alongside ABOVE and BELOW.
     */
    enum class TotalReviews {
        ABOVE,
        BELOW,
        BOTH,
        NONE
    }

    /**
     * NONE means no upsell was offered.
     */
    enum class UpsaleType {
        NONE,
        CANCELLATION,
        FOOD
    }

    /**
     * The search screen the user is on, written as the current screen name of the session.
     */
    enum class SearchStateScreen {
        PROGRESS,
        RESULTS_LIST,
        RESULTS_MAP,
        FILTERS,
        HOTEL
    }

    /**
     * Why a screen had nothing to show. Only NoCitiesOrHotels carries data: the query the
     * autocomplete found nothing for.
     */
    sealed class ContentError {
        object Days30 : ContentError()
        data class NoCitiesOrHotels(val query: String) : ContentError()
        object NoResults : ContentError()
        object ToughFilters : ContentError()
    }
}
