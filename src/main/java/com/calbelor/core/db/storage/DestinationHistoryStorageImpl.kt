/*
 * Keeps a short ordered list of searched destinations in one table. addItem rewrites the table in
 * one transaction, then calls notifyChanged for the table that observeHistory passes to
 * database.observe. Both run on the io scheduler.
 */
package com.calbelor.core.db.storage

import android.content.ContentValues
import com.calbelor.core.db.CalbelorDatabase
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.entity.SearchParamsJson
import com.calbelor.sdk.model.params.DestinationData
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The destinations searched lately, newest first, each once; the oldest go past [MAX_ITEMS].
 */
internal class DestinationHistoryStorageImpl(
    private val database: CalbelorDatabase,
    private val rxSchedulers: RxSchedulers
) : DestinationHistoryStorage {

    /**
     * Rows with the same added_at, as when two land in the same millisecond, are ordered by the
     * higher id first.
     */
    override fun observeHistory(): Observable<List<DestinationData>> =
        database.observe(CalbelorDatabase.TABLE_DESTINATIONS) { db ->
            db.rawQuery(
                "SELECT kind, destination FROM ${CalbelorDatabase.TABLE_DESTINATIONS} ORDER BY added_at DESC, id DESC",
                null
            ).use { cursor ->
                generateSequence {
                    // generateSequence stops at the first null, which comes when moveToNext finds
                    // no more rows, and use closes the cursor afterwards.
                    if (cursor.moveToNext()) SearchParamsJson.destinationFromJson(cursor.getString(0), cursor.getString(1)) else null
                }.toList()
            }
        }
            .toObservable()
            .subscribeOn(rxSchedulers.io())

    override fun addItem(item: DestinationData): Completable = Completable.fromAction {
        val json = SearchParamsJson.destinationToJson(item)
        database.writableDatabase.run {
            beginTransaction()
            try {
                // Deleting the exact same JSON first moves a repeated destination to the top
                // instead of listing it twice. Matching is by text, so a destination that
                // serializes differently counts as new.
                delete(CalbelorDatabase.TABLE_DESTINATIONS, "destination = ?", arrayOf(json))
                insert(CalbelorDatabase.TABLE_DESTINATIONS, null, ContentValues().apply {
                    put("kind", item.javaClass.simpleName)
                    put("destination", json)
                    put("added_at", System.currentTimeMillis())
                })
                // Trims the table to the newest MAX_ITEMS rows. With 10 stored, adding an eleventh
                // deletes the oldest. Re-adding a stored one leaves 10 after the delete and
                // insert, so nothing more goes.
                execSQL(
                    "DELETE FROM ${CalbelorDatabase.TABLE_DESTINATIONS} WHERE id NOT IN " +
                        "(SELECT id FROM ${CalbelorDatabase.TABLE_DESTINATIONS} ORDER BY added_at DESC, id DESC LIMIT $MAX_ITEMS)"
                )
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
        database.notifyChanged(CalbelorDatabase.TABLE_DESTINATIONS)
    }.subscribeOn(rxSchedulers.io())

    private companion object {
        const val MAX_ITEMS = 10
    }
}
