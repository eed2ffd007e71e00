package cyvatix.flights.booking.paymentsuccess.impl.data

import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository
import com.calbelor.sdk.model.SearchParams
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Passes hotel search requests from the payment success screen to the Hotels tab. Events are not
 * kept: only subscribers present when an event is sent receive it.
 */
class OpenHotelSearchEventRepositoryImpl @Inject constructor() : OpenHotelSearchEventRepository {

    private val events = PublishRelay.create<SearchParams>()

    override fun sendEvent(params: SearchParams) {
        events.accept(params)
    }

    override fun observeEvents(): Observable<SearchParams> = events.hide()
}
