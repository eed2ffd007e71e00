package ru.cyvatix.hotels

import com.calbelor.core.profile.di.CoreProfileComponent
import cyvatix.common.preferences.AppPreferences
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Keeps the hotels module's currency the same as the flights one: every change of the app's
 * currency is written to the hotels profile preferences. The hotels module must be initialised
 * before [observePreferences] is called.
 */
@Singleton
class HotelsPreferencesObserver @Inject constructor(
    private val appPreferences: AppPreferences
) {

    private var disposable: Disposable? = null

    fun observePreferences() {
        disposable?.dispose()
        disposable = appPreferences.currency.asObservable()
            .distinctUntilChanged()
            .subscribe(
                { currency -> CoreProfileComponent.get().profilePreferences().getCurrency().set(currency) },
                Timber::e
            )
    }
}
