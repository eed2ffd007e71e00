package cyvatix.profile.findticket.data.service

import cyvatix.profile.findticket.data.service.model.PartnerInfoResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The partners (gates) info: each gate's name, support contacts and ticket-finding steps.
 */
interface PartnersInfoService {
    @GET("partners_info.json")
    fun getPartnersInfo(): Single<List<PartnerInfoResponse>>
}
