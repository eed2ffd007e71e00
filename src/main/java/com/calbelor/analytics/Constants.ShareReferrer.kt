package com.calbelor.analytics

/**
 * What was shared, a hotel or the browser.
 */
enum class ShareReferrer {
    HOTEL,
    BROWSER
}
