/*
 * Stores subscription airlines by IATA code, in a table with its own integer ids. Each write looks
 * up the stored row for its code first, and reads return a code-to-airline map.
 */
package ru.cyvatix.db.model.subscriptionsv3

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.db.objects.subscriptions.AirlinesSubscriptionDBData

/**
 * The airlines named by stored ticket subscriptions, by IATA code.
 */
class SubscriptionsAirlinesDatabaseModel(helper: OrmLiteSqliteOpenHelper) {

    private val dao: Dao<AirlinesSubscriptionDBData, Int> = helper.getDao(AirlinesSubscriptionDBData::class.java)

    fun createOrUpdateAll(airlines: Map<String, AirlineData>?) {
        if (airlines.isNullOrEmpty()) return
        dao.callBatchTasks {
            airlines.forEach { (iata, data) ->
                val stored = dao.queryForEq(IATA_COLUMN, iata).firstOrNull()
                val row = AirlinesSubscriptionDBData(data, iata)
                // Reusing the stored row's id makes createOrUpdate overwrite that row: a stored SU
                // row with id 5 is updated in place, while a code not yet stored is inserted as a
                // new row.
                if (stored != null) row.dbId = stored.dbId
                dao.createOrUpdate(row)
            }
        }
    }

    fun getAllMap(): Map<String, AirlineData> =
        dao.queryForAll().associate { it.airlineIata to it.toAirlineData() }

    private companion object {
        const val IATA_COLUMN = "airlineIata"
    }
}
