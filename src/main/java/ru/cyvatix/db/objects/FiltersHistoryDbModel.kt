package ru.cyvatix.db.objects

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * The filters the user last set for a direction, serialized by the filters feature.
 */
@DatabaseTable(tableName = "filters_history")
class FiltersHistoryDbModel(
    @DatabaseField(id = true, columnName = DIRECTION_HASH)
    var directionHash: String = "",
    @DatabaseField
    var filtersJson: String = "",
    @DatabaseField(columnName = SAVED_AT)
    var savedAt: Long = 0
) {
    companion object {
        const val DIRECTION_HASH = "direction_hash"
        const val SAVED_AT = "saved_at"
    }
}
