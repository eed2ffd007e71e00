package ru.cyvatix.statistics.data

/**
 * What is reported about a failed request: the HTTP code (null when no response came), the
 * network the device was on, the request and response headers and the exception, if any.
 */
data class NetworkErrorStatisticsData(
    val errorCode: Int? = null,
    val connectionType: String? = null,
    val carrier: String? = null,
    val serverHeaders: String? = null,
    val deviceHeaders: String? = null,
    val url: String? = null,
    val exceptionName: String? = null,
    val exceptionMessage: String? = null
)
