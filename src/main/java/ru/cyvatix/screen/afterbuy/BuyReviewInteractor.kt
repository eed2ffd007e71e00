package ru.cyvatix.screen.afterbuy

import android.app.Application
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.repositories.bookings.BookingsRepository
import ru.cyvatix.repositories.review.BuyReviewRepository
import ru.cyvatix.repositories.review.CalendarRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/**
 * What the screens after a purchase work with: the purchase's search, the user's bookings, the
 * review of the purchase and the device calendar. The assisted booking graph provides it to its
 * payment success screen.
 */
class BuyReviewInteractor(
    val application: Application,
    val appPreferences: AppPreferences,
    val blockingPlacesRepository: BlockingPlacesRepository,
    val bookingsRepository: BookingsRepository,
    val buyReviewRepository: BuyReviewRepository,
    val calendarRepository: CalendarRepository,
    val deviceDataProvider: DeviceDataProvider,
    val subscriptionsDBHandler: SubscriptionsDBHandler,
    val searchDataRepository: SearchDataRepository,
    val searchParamsRepository: SearchParamsRepository
)
