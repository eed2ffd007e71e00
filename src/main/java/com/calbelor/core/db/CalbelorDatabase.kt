/*
 * Keeps favourite hotels, the search params of their cities and destination history in one SQLite
 * file, and turns queries into Flowables that run again after writes. Writers in the dao call
 * notifyChanged with a table name once their change is done. observe listens on the shared relay
 * for that name and runs its query again. Every dao from favoritesDao uses this object's relay, so
 * only writes made through the same CalbelorDatabase instance wake its queries.
 */
package com.calbelor.core.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.calbelor.core.db.dao.FavoritesDao
import com.calbelor.core.db.entity.HotelDataEntity
import com.calbelor.core.db.entity.SearchParamsEntity
import com.calbelor.core.db.entity.combined.HotelDataWithSearchParamsEntity
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The database of the hotels part: favourite hotels, the search params of their cities, and the
 * destination history. Queries are observed: each emits again after a change of its tables.
 */
class CalbelorDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    /**
     * Carries table names, not rows. A PublishRelay never fails or completes, and it gives a new
     * subscriber only the names sent after it subscribed, which is why observe adds a starting
     * emission.
     */
    private val changedTables = PublishRelay.create<String>()

    /**
     * Runs only when the file does not exist yet. The primary keys allow one row per hotel_id and
     * one per city_id, and the replace-on-conflict inserts below rely on that.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_HOTELS (hotel_id INTEGER PRIMARY KEY NOT NULL, hotel_city_id INTEGER NOT NULL, " +
                "hotel_data TEXT NOT NULL, server_id INTEGER)"
        )
        db.execSQL("CREATE TABLE $TABLE_SEARCH_PARAMS (city_id INTEGER PRIMARY KEY NOT NULL, search_params TEXT NOT NULL)")
        db.execSQL(
            "CREATE TABLE $TABLE_DESTINATIONS (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, " +
                "destination TEXT NOT NULL, added_at INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * Each call makes a new dao, but all of them share this database's relay and connections.
     */
    internal fun favoritesDao(): FavoritesDao = FavoritesDaoImpl()

    /**
     * Queries observing the table run again synchronously inside accept, on the thread that called
     * this.
     */
    internal fun notifyChanged(table: String) = changedTables.accept(table)

    /**
     * Runs [query] now and again after every change of [table].
     */
    internal fun <T : Any> observe(table: String, query: (SQLiteDatabase) -> T): Flowable<T> =
        changedTables.filter { it == table }
            .map { Unit }
            .startWith(Unit)
            .map { query(readableDatabase) }
            .toFlowable(BackpressureStrategy.LATEST)

    private inner class FavoritesDaoImpl : FavoritesDao {

        // moveToFirst is true when at least one row matched. The stream emits true or false again
        // after every change to the hotels table, including changes to other hotels.
        override fun isFavorite(hotelId: Int): Flowable<Boolean> = observe(TABLE_HOTELS) { db ->
            db.rawQuery("SELECT 1 FROM $TABLE_HOTELS WHERE hotel_id = ?", arrayOf(hotelId.toString())).use { it.moveToFirst() }
        }

        // hotel_id is the key, so the list holds zero or one row. An empty list maps to an empty
        // inner stream, so nothing is emitted while the hotel is missing. The stream stays open
        // and emits again once the hotel is added.
        override fun hotel(hotelId: Int): Flowable<HotelDataWithSearchParamsEntity> =
            observeJoined("WHERE hotel_id = ?", arrayOf(hotelId.toString())).concatMap { rows ->
                if (rows.isEmpty()) Flowable.empty() else Flowable.just(rows.first())
            }

        // An empty where clause returns every hotel, each with its city's params or with null
        // params.
        override fun hotels(): Flowable<List<HotelDataWithSearchParamsEntity>> = observeJoined("", emptyArray())

        override fun hotels(cityId: Int): Flowable<List<HotelDataWithSearchParamsEntity>> =
            observeJoined("WHERE hotel_city_id = ?", arrayOf(cityId.toString()))

        // generateSequence stops at the first null, and here only a false moveToNext produces one.
        override fun hotelsIds(): Flowable<List<Int>> = observe(TABLE_HOTELS) { db ->
            db.rawQuery("SELECT hotel_id FROM $TABLE_HOTELS", null).use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getInt(0) else null }.toList()
            }
        }

        override fun addHotel(hotelEntity: HotelDataEntity) = addHotels(listOf(hotelEntity))

        // The whole list is written in one transaction, so a failure keeps none of it. A hotel_id
        // that is already stored, or repeated in the list, is replaced, and the last one wins.
        // Observers hear of the change only after endTransaction, and not at all if an insert
        // throws. An empty list still notifies and triggers a query.
        override fun addHotels(hotels: List<HotelDataEntity>) {
            writableDatabase.run {
                beginTransaction()
                try {
                    hotels.forEach { entity ->
                        insertWithOnConflict(TABLE_HOTELS, null, ContentValues().apply {
                            put("hotel_id", entity.hotelId)
                            put("hotel_city_id", entity.hotelCityId)
                            put("hotel_data", entity.hotelData)
                            put("server_id", entity.serverId)
                        }, SQLiteDatabase.CONFLICT_REPLACE)
                    }
                    setTransactionSuccessful()
                } finally {
                    endTransaction()
                }
            }
            notifyChanged(TABLE_HOTELS)
        }

        override fun removeHotel(hotelId: Int) {
            // Notifies even when no row had that id; observers then query again and get the same
            // result.
            writableDatabase.delete(TABLE_HOTELS, "hotel_id = ?", arrayOf(hotelId.toString()))
            notifyChanged(TABLE_HOTELS)
        }

        override fun clearHotels() {
            writableDatabase.delete(TABLE_HOTELS, null, null)
            notifyChanged(TABLE_HOTELS)
        }

        override fun addSearchParams(item: SearchParamsEntity) {
            // city_id is the key, so new params for a city replace the old ones.
            writableDatabase.insertWithOnConflict(TABLE_SEARCH_PARAMS, null, ContentValues().apply {
                put("city_id", item.cityId)
                put("search_params", item.searchParams)
            }, SQLiteDatabase.CONFLICT_REPLACE)
            // The joined queries read the params too.
            notifyChanged(TABLE_HOTELS)
        }

        // The LEFT JOIN keeps hotels whose city has no saved params, with the p columns null. The
        // where text is appended after the join, and args fill its question marks. Every emission
        // is a fresh full list.
        private fun observeJoined(where: String, args: Array<String>): Flowable<List<HotelDataWithSearchParamsEntity>> =
            observe(TABLE_HOTELS) { db ->
                db.rawQuery(
                    "SELECT h.hotel_id, h.hotel_city_id, h.hotel_data, h.server_id, p.city_id, p.search_params " +
                        "FROM $TABLE_HOTELS h LEFT JOIN $TABLE_SEARCH_PARAMS p ON h.hotel_city_id = p.city_id $where",
                    args
                ).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.toJoined() else null }.toList() }
            }

        // Indexes follow the SELECT order: 0 to 3 are the hotel, 4 and 5 the params. A hotel in
        // city 7 with no params row for 7 has null at index 4, so its params are null. A null
        // server_id likewise becomes serverId null.
        private fun Cursor.toJoined() = HotelDataWithSearchParamsEntity(
            HotelDataEntity(
                hotelId = getInt(0),
                hotelCityId = getInt(1),
                hotelData = getString(2),
                serverId = if (isNull(3)) null else getInt(3)
            ),
            if (isNull(4)) null else SearchParamsEntity(cityId = getInt(4), searchParams = getString(5))
        )
    }

    companion object {
        const val NAME = "calbelor.db"
        const val VERSION = 1
        internal const val TABLE_HOTELS = "favorite_hotels"
        internal const val TABLE_SEARCH_PARAMS = "favorite_search_params"
        internal const val TABLE_DESTINATIONS = "destination_history"
    }
}
