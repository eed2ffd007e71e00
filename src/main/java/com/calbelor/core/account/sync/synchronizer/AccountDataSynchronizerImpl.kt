/*
 * Keeps account settings in profile preferences aligned with the server in both directions.
 * startSync pulls server settings once if the user is already authorized, then watches four
 * preferences and sends each local change to the server as a single-field AccountSettings.
 * synchronizeInitialAccountSettings pulls server values and writes them into preferences. The
 * blockActualize flag links the two paths: while server values are being written, the watcher's
 * filter drops the changes that those writes raise.
 */
package com.calbelor.core.account.sync.synchronizer

import android.annotation.SuppressLint
import com.calbelor.api.AccountApi
import com.calbelor.api.model.AccountSettings
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.DisplayPricesMode
import com.calbelor.api.model.UnitSystem
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.ixdelia.utils.rx.RxSchedulers
import io.pritavia.typedvalue.TypedValue
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class AccountDataSynchronizerImpl(
    private val accountApi: AccountApi,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers
) : AccountDataSynchronizer {

    // Set while server settings are written locally, so they are not sent back
    private val blockActualize: AtomicBoolean = AtomicBoolean(false)

    @SuppressLint("CheckResult")
    override fun startSync() {
        // Only an already authorized user gets this initial pull, and its errors are only logged.
        if (profilePreferences.authState.get() is AuthState.Authorized) {
            synchronizeInitialAccountSettings()
                .subscribeBy(onError = { t ->
                    Timber.e(t)
                })
        }

        Observable.merge(
            listOf(
                profilePreferences.currency.observeSetting { AccountSettings(currency = it) },
                profilePreferences.showDormitoryRoomsAndSharedBathrooms.observeSetting {
                    AccountSettings(dormitoryAndSharedBathroomsEnabled = it)
                },
                profilePreferences.totalPricePerNight.observeSetting {
                    // Example: true becomes PER_NIGHT and false becomes PER_STAY.
                    // updateProfilePreferences maps these back the same way.
                    AccountSettings(displayPricesMode = if (it) DisplayPricesMode.PER_NIGHT else DisplayPricesMode.PER_STAY)
                },
                profilePreferences.unitSystem.observeSetting {
                    // Only METRIC stays METRIC, and every other distance unit becomes NON_METRIC.
                    val unitSystem = if (it == com.ixdelia.utils.distance.UnitSystem.METRIC) UnitSystem.METRIC else UnitSystem.NON_METRIC
                    AccountSettings(unitSystem = unitSystem)
                }
            )
        )
            .filter { profilePreferences.authState.get() is AuthState.Authorized && !blockActualize.get() }
            .flatMapCompletable { accountApi.actualizeAccountSettings(it) }
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = { t -> Timber.e(t) })
    }

    override fun synchronizeInitialAccountSettings(): Completable {
        return accountApi.accountSettings()
            .subscribeOn(rxSchedulers.io())
            .flatMapCompletable {
                Completable.fromCallable { updateProfilePreferences(it) }
            }
    }

    private fun <T> TypedValue<T>.observeSetting(mapper: (T) -> AccountSettings): Observable<AccountSettings> {
        return asObservable()
            .skip(1)
            .distinctUntilChanged()
            .map { mapper(it) }
    }

    private fun updateProfilePreferences(accountSettings: AccountSettings) {
        // Raised before the writes so the startSync filter ignores the changes they cause, then
        // lowered after the writes finish.
        blockActualize.set(true)

        // A null field leaves that preference unchanged.
        accountSettings.currency?.let(profilePreferences.currency::set)
        accountSettings.dormitoryAndSharedBathroomsEnabled?.let(profilePreferences.showDormitoryRoomsAndSharedBathrooms::set)
        accountSettings.displayPricesMode?.let {
            profilePreferences.totalPricePerNight.set(it == DisplayPricesMode.PER_NIGHT)
        }
        accountSettings.unitSystem?.let {
            profilePreferences.unitSystem.set(
                if (it == UnitSystem.METRIC)
                    com.ixdelia.utils.distance.UnitSystem.METRIC
                else
                    com.ixdelia.utils.distance.UnitSystem.NON_METRIC
            )
        }

        blockActualize.set(false)
    }
}
