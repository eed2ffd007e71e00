/*
 * Stores direction subscriptions under a numeric id, while callers address them by directionId or
 * by search params hash. Writes match an existing row by directionId, so a fresh model for a
 * stored direction updates that row instead of adding a second one.
 */
package ru.cyvatix.db.model.subscriptionsv3

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel

/**
 * The stored direction subscriptions.
 */
class SubscriptionsDirectionDatabaseModel(helper: OrmLiteSqliteOpenHelper) {

    private val dao: Dao<DirectionSubscriptionDBModel, Long> = helper.getDao(DirectionSubscriptionDBModel::class.java)

    fun getAll(): List<DirectionSubscriptionDBModel> = dao.queryForAll()

    fun getDirectionById(directionId: String): DirectionSubscriptionDBModel? =
        dao.queryForEq(DirectionSubscriptionDBModel.DIRECTION_ID, directionId).firstOrNull()

    fun getDirectionBySearchHash(searchParamsHash: String): DirectionSubscriptionDBModel? =
        dao.queryForEq(DirectionSubscriptionDBModel.SEARCH_PARAMS_HASH, searchParamsHash).firstOrNull()

    fun createOrUpdate(model: DirectionSubscriptionDBModel) {
        val stored = getDirectionById(model.directionId)
        // A model not yet saved has id 0; taking the stored id turns its insert into an update of
        // that direction's row, while a model that already has an id keeps it.
        if (stored != null && model.id == 0L) model.id = stored.id
        dao.createOrUpdate(model)
    }

    fun addAll(models: List<DirectionSubscriptionDBModel>) {
        // All writes share one batch, and each goes through createOrUpdate so the directionId
        // match still applies.
        dao.callBatchTasks { models.forEach { createOrUpdate(it) } }
    }

    fun deleteByDirectionId(directionId: String) {
        val delete = dao.deleteBuilder()
        delete.where().eq(DirectionSubscriptionDBModel.DIRECTION_ID, directionId)
        delete.delete()
    }

    fun deleteDirections(directionIds: Set<String>) {
        // No ids means nothing to delete, so no query is run.
        if (directionIds.isEmpty()) return
        val delete = dao.deleteBuilder()
        delete.where().`in`(DirectionSubscriptionDBModel.DIRECTION_ID, directionIds)
        delete.delete()
    }

    fun flush() {
        dao.deleteBuilder().delete()
    }
}
