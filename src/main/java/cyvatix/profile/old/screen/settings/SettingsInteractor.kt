/*
 * Gathers the settings state and actions the presenter needs: it reads and writes app preferences,
 * exposes them as Rx Observables and sends changes to the profile server only while the user is
 * logged in. Currency and the per-passenger price mode are written locally first and then synced
 * to the profile. The per-night price mode and the unit system stay local, the per-night one
 * living in the core profile preferences instead of AppPreferences. Region is read from the
 * default Locale in one method and from the appRegion preference in another.
 */
package cyvatix.profile.old.screen.settings

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import com.calbelor.core.profile.di.CoreProfileComponent
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.distance.UnitSystem
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import java.util.Locale
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.isLaunched
import timber.log.Timber

class SettingsInteractor(
    private val appPreferences: AppPreferences,
    private val devSettings: DevSettings,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val firebaseRepository: FirebaseRepository,
    placesRepository: PlacesRepository,
    private val profileRepository: ProfileRepository,
    private val profileStorage: ProfileStorage,
    private val localeRepository: LocaleRepository,
    private val subscriptionsRepository: CommonSubscriptionsRepository,
    persistentCacheInvalidator: PersistentCacheInvalidator,
    private val searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
) {

    fun isAuthorized(): Boolean = profileStorage.isLoggedIn()

    fun isSearchLaunched(): Boolean = searchDashboard.searchStatus.isLaunched

    /**
     * Notification settings need both a logged-in user and the PRICE_ALERTS_CHANNELS flag.
     */
    fun isVisibleNotificationSettings(): Boolean =
        isAuthorized() && featureFlagsRepository.isEnabled(FeatureFlag.PRICE_ALERTS_CHANNELS)

    /**
     * Reruns the search with the currently stored params, tagged as started from the currency
     * setting.
     */
    fun restartSearch() {
        searchDashboard.startSearch(
            params = searchParamsRepository.get(),
            source = SearchSource.SettingsCurrency,
        )
    }

    fun observeTotalPricePerPassenger(): Observable<Boolean> =
        appPreferences.totalPricePerPassenger.asObservable()

    /**
     * Reads the same core profile preference that toggleTotalPricePerNight flips.
     */
    fun observeTotalPricePerNight(): Observable<Boolean> =
        CoreProfileComponent.get()
            .profilePreferences()
            .totalPricePerNight
            .asObservable()

    fun observeHotelsTabEnabled(): Observable<Boolean> =
        devSettings.hotelsTabEnabled.asObservable()

    fun observeUnitSystem(): Observable<UnitSystem> =
        appPreferences.unitSystem.asObservable()

    fun getAppCurrency(): String =
        appPreferences.currency.get()

    fun updateAppCurrency(code: String): Completable {
        // The local value is set at once, before the returned Completable is subscribed, so it
        // changes even if the server call later fails or is never run.
        appPreferences.currency.set(code)
        return if (!isAuthorized()) Completable.complete() else profileRepository.updateCurrency(code)
    }

    fun observeAppCurrency(): Observable<String> =
        appPreferences.currency.asObservable()

    fun updateSubscriptionsSettings(): Completable =
        if (subscriptionsRepository.haveAccessToSubscriptions()) {
            // Sends the saved push id along with the subscription settings.
            subscriptionsRepository.updateSubscriptionSettings(firebaseRepository.getSavedPushId())
        } else {
            Timber.w("Subscription service unavailable for non-logged users")
            Completable.complete()
        }

    /**
     * Uses the device default locale's country, not appRegion.
     */
    fun getSelectedRegionName(): String = Locale.getDefault().displayCountry.capitalize()

    fun toggleTotalPricePerPassenger(): Completable {
        // fromAction defers the toggle until subscription, so building this Completable changes
        // nothing.
        var updateTotalPricePerPassenger =
            Completable.fromAction { appPreferences.totalPricePerPassenger.toggle() }

        // Login is checked when the Completable is built, not when it is subscribed.
        if (isAuthorized()) {
            // The CompletableSource wrapper delays creating the server call until after the toggle
            // has run, so it sends the new value.
            updateTotalPricePerPassenger = updateTotalPricePerPassenger.andThen(CompletableSource {
                profileRepository.updateFlightsPriceMode(appPreferences.totalPricePerPassenger.get())
                    .subscribe(it)
            })
        }
        return updateTotalPricePerPassenger
    }

    fun toggleTotalPricePerNight() {
        CoreProfileComponent.get()
            .profilePreferences()
            .totalPricePerNight
            .run { set(!get()) }
    }

    fun toggleUnitSystem() {
        appPreferences.unitSystem.toggle()
    }

    /**
     * Shown when logged in and any of language, region or currency differs from ru, RU and RUB
     * (currency case ignored); e.g. a logged-in user with ru, RU and "rub" gets no section, while
     * "USD" shows it.
     */
    fun needToShowProfileSection(): Boolean =
        isAuthorized() && (!localeRepository.isLanguageEquals(
            "ru",
        ) || !localeRepository.isRegionEquals("RU") || !getAppCurrency()
            .equals("RUB", ignoreCase = true))

    fun observeSelectedRegionName(): Observable<String> {
        // The empty language makes displayCountry name the region in the default locale's
        // language, e.g. "DE" becomes "Germany" under English.
        return appPreferences.appRegion.asObservable()
            .map { regionCode -> Locale("", regionCode).displayCountry.capitalize() }
    }
}
