package ru.cyvatix.repositories.history

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.table.TableUtils
import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.objects.HistoryDbModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Past searches, newest first, in the app database (table of [HistoryDbModel]). A repeated search
 * replaces the older entry. This build keeps history on the device only: the server calls complete
 * without a request.
 */
@Singleton
class HistoryRepository @Inject constructor(private val dbManager: CyvatixDbManager) {

    private val dao: Dao<HistoryDbModel, Long> by lazy {
        val connectionSource = dbManager.databaseHelper.connectionSource
        TableUtils.createTableIfNotExists(connectionSource, HistoryDbModel::class.java)
        DaoManager.createDao(connectionSource, HistoryDbModel::class.java)
    }

    /** Stores the search (dropping an equal older one and entries beyond [MAX_ITEMS]) and gives it back with its id. */
    fun addItemToHistory(item: HistoryDbModel): Single<HistoryDbModel> = Single.fromCallable {
        synchronized(dao) {
            dao.queryForAll().filter { it == item }.forEach { dao.delete(it) }
            dao.create(item)
            dao.queryBuilder().orderBy(COLUMN_TIMESTAMP, false).query().drop(MAX_ITEMS).forEach { dao.delete(it) }
        }
        item
    }

    fun fetchLocalHistory(): Single<List<HistoryDbModel>> = Single.fromCallable { sorted() }

    fun getHistoryItem(id: Long): Single<HistoryDbModel> = Single.fromCallable {
        dao.queryForId(id) ?: throw NoSuchElementException("No history item $id")
    }

    fun removeLocalItem(id: Long) {
        dao.deleteById(id)
    }

    fun clearLocalHistory() {
        TableUtils.clearTable(dao.connectionSource, HistoryDbModel::class.java)
    }

    /** History is not kept on the server in this build. */
    fun clearRemoteHistory(): Completable = Completable.complete()

    fun removeItemFromServer(serverId: Long): Completable = Completable.complete()

    fun updateLocalHistory(): Completable = Completable.complete()

    /** Earlier searches of the same route and passengers, one per pair of dates. */
    fun findItemsDistinctByDates(params: SearchParams): List<HistoryDbModel> =
        sorted().filter { it.sameRoute(params) }.distinctBy { item -> item.segments.map { it.date } }

    /** Earlier searches of the same route on the same dates. */
    fun findItemsWithSameIatasAndDates(params: SearchParams): List<HistoryDbModel> =
        sorted().filter { item ->
            item.sameRoute(params) && item.segments.map { it.date } == params.segments.map { it.date }
        }

    private fun sorted(): List<HistoryDbModel> = dao.queryBuilder().orderBy(COLUMN_TIMESTAMP, false).query()

    private fun HistoryDbModel.sameRoute(params: SearchParams): Boolean =
        segments.size == params.segments.size &&
            segments.zip(params.segments).all { (saved, searched) ->
                saved.origin == searched.origin && saved.destination == searched.destination
            }

    private companion object {
        const val COLUMN_TIMESTAMP = "timestamp"
        const val MAX_ITEMS = 30
    }
}
