package ru.cyvatix.subscriptions

import android.app.Application
import cyvatix.common.currencies.CurrencyRatesRepository
import cyvatix.common.preferences.AppPreferencesImpl
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.MapDelegate
import java.time.LocalDate
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.standin.StandInServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.cyvatix.api.HostInterceptor
import ru.cyvatix.api.subscriptions.SubscriptionsApi
import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter
import ru.cyvatix.api.subscriptions.request.DirectionSubscriptionRequest
import ru.cyvatix.core.CyvatixSDK
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.db.CyvatixDbManager

/** A price subscription to a direction: made on the server, stored, then synced away after it is removed. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsSyncTest {

    @Test
    fun directionSubscriptionIsStoredAndSyncedAway() {
        val app: Application = RuntimeEnvironment.getApplication()
        CyvatixSDK.getInstance().context = app
        val host = StringValue(MapDelegate(), "host", StandInServer().start())
        val service = SubscriptionsApi.getService(OkHttpClient.Builder().addInterceptor(HostInterceptor(host)).build())
        // The date is fifteen days after today, written as LocalDate's yyyy-MM-dd text.
        val segment = Segment().apply { origin = "LON"; destination = "PAR"; date = LocalDate.now().plusDays(15).toString() }
        val params = SearchParams.Builder().passengers(Passengers(1, 0, 0)).addSegment(segment)
            .tripClass("Y").currency("usd").source(".subscriptions").build()
        val db = SubscriptionsDBHandler(CyvatixDbManager(app), AppPreferencesImpl(app, "test"),
            CurrencyRatesRepository(app.getSharedPreferences("rates", 0)), null)

        val created = service.addDirection("token", DirectionSubscriptionRequest(
            SubscriptionApiConverter.toApiSegments(params), params.passengers, "Y", "usd", 0, "test")).blockingGet()
        // The directionId of the stored row is used later by the removal and by both asserts.
        val stored = db.addDirectionSubscription(created, params, 0)
        // The first listing still holds the new direction, so only its id should remain stored.
        db.updateAllSubscriptions(service.getSubscriptions("token").blockingGet())
        assertEquals(listOf(stored.directionId), db.allDirections.map { it.directionId })

        service.removeDirection("token", stored.directionId).blockingAwait()
        // The direction is now gone from the server's listing, so this sync should leave no stored
        // directions.
        db.updateAllSubscriptions(service.getSubscriptions("token").blockingGet())
        assertEquals(0, db.allDirections.size)
    }
}
