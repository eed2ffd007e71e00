/*
 * Lists what the host must supply to build the sync component: favorites storage, both APIs,
 * profile preferences and Rx schedulers.
 */
package com.calbelor.core.account.sync.di

import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.ixdelia.utils.rx.RxSchedulers

interface CoreAccountDataSyncDependencies {
    fun favoritesStorage(): FavoritesStorage
    fun calbelorApi(): CalbelorApi
    fun accountApi(): AccountApi
    fun profilePreferences(): ProfilePreferences
    fun rxSchedulers(): RxSchedulers
}
