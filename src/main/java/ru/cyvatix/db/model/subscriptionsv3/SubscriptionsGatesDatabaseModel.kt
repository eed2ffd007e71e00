/*
 * Stores subscription gates, written in one batch from a map and read back as a map by gate id;
 * null or empty input writes nothing.
 */
package ru.cyvatix.db.model.subscriptionsv3

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.db.objects.subscriptions.GatesSubscriptionDBData

/**
 * The gates named by stored ticket subscriptions, by gate id.
 */
class SubscriptionsGatesDatabaseModel(helper: OrmLiteSqliteOpenHelper) {

    private val dao: Dao<GatesSubscriptionDBData, String> = helper.getDao(GatesSubscriptionDBData::class.java)

    fun createOrUpdateAll(gates: Map<String, GateData>?) {
        if (gates.isNullOrEmpty()) return
        // Unlike the airlines table, no stored row is looked up first; createOrUpdate matches by
        // the string id of each row built from an entry.
        dao.callBatchTasks { gates.entries.forEach { dao.createOrUpdate(GatesSubscriptionDBData(it)) } }
    }

    fun getAllMap(): Map<String, GateData> =
        dao.queryForAll().associate { it.id to it.toGateData() }
}
