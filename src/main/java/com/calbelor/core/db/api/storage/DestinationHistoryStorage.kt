/*
 * Contract for a destination history: observeHistory streams the saved list, and addItem stores
 * one more entry asynchronously.
 */
package com.calbelor.core.db.api.storage

import com.calbelor.sdk.model.params.DestinationData
import io.reactivex.Completable
import io.reactivex.Observable

interface DestinationHistoryStorage {

    fun observeHistory(): Observable<List<DestinationData>>

    fun addItem(item: DestinationData): Completable
}
