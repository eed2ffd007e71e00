/*
 * Keeps the latest travel-restriction notice in one @Singleton instance that the interactors read.
 * loadMessage empties the notice and returns a Completable. Once subscribed, a successful response
 * fills the notice; a failure leaves it null. The field is volatile, so threads other than the one
 * that wrote it see the write.
 */
package cyvatix.flights.search.informer.data.repository

import cyvatix.common.network.BaseRetrofitBuilder
import cyvatix.flights.search.informer.data.api.EmergencyInformerService
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import io.reactivex.Completable
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Singleton

/** The travel-restriction notice of the current search's route, if the server has one. */
@Singleton
class EmergencyInformerRepository @Inject constructor(okHttpClient: OkHttpClient) {

    private val service: EmergencyInformerService = BaseRetrofitBuilder.create(okHttpClient)
        .baseUrl(EmergencyInformerService.HOST)
        .build()
        .create(EmergencyInformerService::class.java)

    @Volatile
    var informerMessage: EmergencyInformerModel? = null
        private set

    /** Replaces the notice with the route's first one (none when the server has none). */
    fun loadMessage(originCity: String, originCountry: String, destinationCity: String, destinationCountry: String): Completable {
        // Cleared when loadMessage is called, before any subscription, so a previous route's
        // notice is gone while loading and after a failure.
        informerMessage = null
        // Takes the first message whose text is not blank, and a null title becomes empty. For
        // messages [title "A", text " "] and [title null, text "x"], the result is model("", "x").
        return service.getRestrictions(originCity, originCountry, destinationCity, destinationCountry)
            .doOnSuccess { response ->
                informerMessage = response.messages.orEmpty()
                    .firstOrNull { !it.text.isNullOrBlank() }
                    ?.let { EmergencyInformerModel(it.title.orEmpty(), it.text.orEmpty()) }
            }
            .ignoreElement()
    }

    /**
     * Drops the notice so the builder and statistics see none.
     */
    fun clear() {
        informerMessage = null
    }
}
