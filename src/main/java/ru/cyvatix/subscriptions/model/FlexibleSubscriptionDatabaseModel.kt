package ru.cyvatix.subscriptions.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A flexible ("anywhere, any time") price subscription kept on the device: from an origin to a
 * destination city in some months (comma-separated names), for trips of some length.
 */
@DatabaseTable(tableName = "flexible_subscriptions")
class FlexibleSubscriptionDatabaseModel(
    @DatabaseField(id = true)
    var id: String = "",
    @DatabaseField
    var origin: String = "",
    @DatabaseField
    var destination: String = "",
    @DatabaseField
    var price: Long = 0,
    @DatabaseField
    var isOneWay: Boolean = false,
    @DatabaseField
    var months: String? = null,
    @DatabaseField
    var durationMin: String? = null,
    @DatabaseField
    var durationMax: String? = null
)
