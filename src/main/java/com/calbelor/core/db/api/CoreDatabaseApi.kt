/*
 * Exposes the two storages backed by the database: favourite hotels and destination history.
 */
package com.calbelor.core.db.api

import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.api.storage.FavoritesStorage

interface CoreDatabaseApi {

    fun favoritesStorage(): FavoritesStorage

    fun destinationHistoryStorage(): DestinationHistoryStorage
}
