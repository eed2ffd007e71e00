/*
 * Exposes the account-sync objects: an auth processor and synchronizers for account data and for
 * favourites.
 */
package com.calbelor.core.account.sync.api

import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.auth.processor.AuthProcessor

interface CoreAccountDataSyncApi {

    fun authProcessor(): AuthProcessor

    fun accountDataSynchronizer(): AccountDataSynchronizer

    fun favoritesSynchronizer(): FavoritesSynchronizer
}
