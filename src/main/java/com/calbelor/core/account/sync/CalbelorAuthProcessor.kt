/*
 * Manages the stored login state: login saves the JWT and then fetches account info, initial
 * favorites and initial account settings in parallel, while logout clears the stored JWT and auth
 * state. Account info is saved as an authorized state together with the network code.
 */
package com.calbelor.core.account.sync

import com.calbelor.api.AccountApi
import com.calbelor.api.model.AccountInfo
import com.calbelor.api.model.AuthState
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable

class CalbelorAuthProcessor(
    private val accountApi: AccountApi,
    private val accountDataSynchronizer: AccountDataSynchronizer,
    private val favoritesSynchronizer: FavoritesSynchronizer,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers
) : AuthProcessor {

    override fun processLogin(networkCode: String, jwt: String): Completable {
        // Written when processLogin is called, not on subscription, so it stays set even if the
        // merged work later fails.
        profilePreferences.authJwt.set(jwt)
        // Merge subscribes to all three at once, completes once each has completed, and fails with
        // the first error.
        return Completable.merge(
            listOf(
                syncProfile(networkCode),
                favoritesSynchronizer.synchronizeInitialFavorites(),
                accountDataSynchronizer.synchronizeInitialAccountSettings()
            )
        )
    }

    override fun processLogout(networkCode: String): Completable {
        // Both removals run on each subscription, not when processLogout is called.
        return Completable.create {
            profilePreferences.authJwt.remove()
            profilePreferences.authState.remove()
            it.onComplete()
        }
    }

    private fun syncProfile(networkCode: String): Completable {
        // Fetched on the io scheduler; the result is then stored as AuthState.Authorized.
        return accountApi.accountInfo()
            .flatMapCompletable {
                Completable.fromCallable { initAuthStatePreference(it, networkCode) }
            }
            .subscribeOn(rxSchedulers.io())
    }

    private fun initAuthStatePreference(accountInfo: AccountInfo, networkCode: String) {
        profilePreferences.authState.set(AuthState.Authorized(accountInfo, networkCode))
    }
}
