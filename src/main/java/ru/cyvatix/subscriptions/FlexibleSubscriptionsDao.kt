/*
 * Reads and writes flexible subscriptions in the local ORMLite table, keyed by their string id.
 * Every call runs synchronously on the caller's thread.
 */
package ru.cyvatix.subscriptions

import com.j256.ormlite.dao.Dao
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

/**
 * The stored flexible subscriptions.
 */
@Singleton
class FlexibleSubscriptionsDao @Inject constructor(dbManager: CyvatixDbManager) {

    /**
     * Fetched once when the singleton is built; its String key type matches the model's id field.
     */
    private val dao: Dao<FlexibleSubscriptionDatabaseModel, String> =
        dbManager.databaseHelper.getDao(FlexibleSubscriptionDatabaseModel::class.java)

    fun getAll(): List<FlexibleSubscriptionDatabaseModel> = dao.queryForAll()

    /**
     * Inserts when no row has this id, and overwrites the row otherwise.
     */
    fun createOrUpdate(subscription: FlexibleSubscriptionDatabaseModel) {
        dao.createOrUpdate(subscription)
    }

    /**
     * An id with no row deletes nothing.
     */
    fun remove(subscriptionId: String) {
        dao.deleteById(subscriptionId)
    }
}
