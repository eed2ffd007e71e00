package cyvatix.common.statistics.appsflyer

/**
 * The install attribution service (AppsFlyer) as the app sees it.
 */
interface AppsFlyer {

    /**
     * The id AppsFlyer gave this install; null before the SDK has started.
     */
    val appsFlyerUID: String?
}
