package ru.cyvatix.repositories.autofill

import android.content.SharedPreferences
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import timber.log.Timber

/**
 * Ids of the gates whose purchase pages the app can fill with passenger data; kept in preferences
 * between launches and refreshed at start.
 */
class AutofillRepository(
    private val sharedPreferences: SharedPreferences,
    private val mobileInfoService: MobileInfoApi.Service,
) {

    fun updateAutofillGates() {
        mobileInfoService.loadAutofillGates()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = { gates -> sharedPreferences.edit().putStringSet(KEY_GATES, gates.toSet()).apply() },
                onError = { Timber.w(it, "Failed to load autofill gates") }
            )
    }

    fun hasGate(gateId: String?): Boolean =
        gateId != null && sharedPreferences.getStringSet(KEY_GATES, emptySet())?.contains(gateId) == true

    private companion object {
        const val KEY_GATES = "autofill_gates"
    }
}
