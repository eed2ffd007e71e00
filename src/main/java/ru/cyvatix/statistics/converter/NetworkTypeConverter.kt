package ru.cyvatix.statistics.converter

import ru.cyvatix.network.NetworkConnectionType

object NetworkTypeConverter {

    /**
     * The name of a [NetworkConnectionType] as the statistics show it; other values pass through.
     */
    fun convert(value: NetworkConnectionType?): String? = value?.statisticsName

    fun convert(value: String?): String? {
        val type = NetworkConnectionType.values().firstOrNull { it.name == value } ?: return value
        return type.statisticsName
    }
}
