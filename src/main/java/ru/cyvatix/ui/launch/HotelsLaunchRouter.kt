package ru.cyvatix.ui.launch

import android.net.Uri
import com.calbelor.analytics.Constants.SearchStartSource
import com.calbelor.deeplink.LaunchParams
import com.calbelor.ui.navigation.HotelsTab
import com.ixdelia.utils.kotlin.DateUtils
import cyvatix.common.navigation.AppRouter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.hotels.HotelsSearchInteractor
import timber.log.Timber

/**
 * Launches that lead to the hotels tab. A hotels link naming a city code starts that city's
 * search (dates default to today and tomorrow, one adult); any other link just opens the tab.
 */
class HotelsLaunchRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
) {

    private val disposables = CompositeDisposable()

    fun switchToHotels() {
        appRouter.switchTab(HotelsTab)
    }

    fun openHotels(uri: Uri?) {
        appRouter.launch(HotelsTab)
        val params = uri?.let { LaunchParams.fromUri(it) } ?: return
        val iata = params.iata
        if (params.target != LaunchParams.Target.IATA || iata == null) return

        val checkIn = params.checkIn ?: DateUtils.today()
        val checkOut = params.checkOut?.takeIf { it.isAfter(checkIn) } ?: checkIn.plusDays(1)
        disposables.add(
            hotelsSearchInteractor.startHotelsCitySearch(
                iata = iata,
                checkIn = checkIn,
                checkOut = checkOut,
                passengers = Passengers(params.adults ?: 1, 0, 0),
                source = SearchStartSource.UNKNOWN
            ).subscribe({}, { Timber.e(it, "Hotels link search failed: $uri") })
        )
    }
}
