package ru.cyvatix.network

/**
 * The kind of network the device is on.
 */
enum class NetworkConnectionType(val statisticsName: String) {
    NONE("None"),
    WIFI("Wi-Fi"),
    ETHERNET("Ethernet"),
    MOBILE_2G("2G"),
    MOBILE_3G("3G"),
    MOBILE_4G("4G"),
    MOBILE_5G("5G"),
    MOBILE_UNKNOWN("Mobile"),
    UNKNOWN("Unknown")
}
