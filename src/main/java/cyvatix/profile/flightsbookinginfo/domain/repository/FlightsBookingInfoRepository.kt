/*
 * Declares booking info storage: reading the latest item as an RxJava Maybe and adding one as a
 * Completable.
 */
package cyvatix.profile.flightsbookinginfo.domain.repository

import cyvatix.profile.flightsbookinginfo.domain.model.FlightsBookingInfoItem
import io.reactivex.Completable
import io.reactivex.Maybe

interface FlightsBookingInfoRepository {

  fun getLastInfo(): Maybe<FlightsBookingInfoItem>

  fun addInfo(info: FlightsBookingInfoItem): Completable
}
