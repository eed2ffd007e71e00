/*
 * Keeps the assisted booking init data in a behavior relay, so each subscriber gets the latest
 * value at once and every later replacement. Each update reads the current value, copies it with
 * one field changed and pushes the copy back. Updates do nothing until setInitData has been
 * called. getInitData throws IllegalStateException while no value is set, and getInitDataOrNull
 * returns null instead.
 */
package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class AssistedBookingInitDataRepository {

    private val initDataRelay = BehaviorRelay.create<AssistedBookingInitData>()

    fun observeInitData(): Observable<AssistedBookingInitData> = initDataRelay.hide()

    fun setInitData(initData: AssistedBookingInitData) = initDataRelay.accept(initData)

    fun getInitData(): AssistedBookingInitData = checkNotNull(initDataRelay.value)

    fun getInitDataOrNull(): AssistedBookingInitData? = initDataRelay.value

    fun updateAdditionalFeatures(additionalFeatures: AdditionalFeatures) {
        val initDataValue = initDataRelay.value ?: return
        initDataRelay.accept(initDataValue.copy(additionalFeatures = additionalFeatures))
    }

    fun updateFarePaymentInfo(
        fareId: String,
        paymentInfo: AssistedBookingInitData.TariffPaymentInfo,
    ) {
        val initDataValue = initDataRelay.value ?: return

        // Only tariffs whose id equals fareId get the new payment info. If none match, a copy with
        // the same content is still emitted.
        val updatedTariffs = initDataValue.tariffs.map { tariff ->
            if (tariff.id == fareId) {
                tariff.copy(paymentInfo = paymentInfo)
            } else {
                tariff
            }
        }

        initDataRelay.accept(initDataValue.copy(tariffs = updatedTariffs))
    }
}
