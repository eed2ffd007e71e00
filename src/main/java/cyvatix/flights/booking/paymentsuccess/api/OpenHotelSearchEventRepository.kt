/*
 * Declares a sender of SearchParams events and an Observable stream of SearchParams.
 */
package cyvatix.flights.booking.paymentsuccess.api

import com.calbelor.sdk.model.SearchParams
import io.reactivex.Observable

interface OpenHotelSearchEventRepository {
  fun sendEvent(params: SearchParams)
  fun observeEvents() : Observable<SearchParams>
}
