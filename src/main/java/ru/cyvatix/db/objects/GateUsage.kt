package ru.cyvatix.db.objects

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A day on which the user went to an agency (gate) to buy.
 */
@DatabaseTable(tableName = "gates_usage")
class GateUsage(
    @DatabaseField(generatedId = true)
    var id: Long = 0,
    @DatabaseField(columnName = GATE_KEY, uniqueCombo = true)
    var gateKey: String = "",
    @DatabaseField(columnName = DATE, uniqueCombo = true)
    var date: String = ""
) {
    companion object {
        const val GATE_KEY = "gate_key"
        const val DATE = "date"
    }
}
