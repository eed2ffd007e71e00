package cyvatix.profile.findticket.data.service

import cyvatix.profile.findticket.data.service.model.TicketData
import cyvatix.profile.findticket.data.service.model.UseDeskTicketResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The UseDesk help desk: a ticket from the wizard's contact-support form.
 */
internal interface UseDeskService {

    @POST("create/ticket")
    fun createTicket(@Body ticket: TicketData): Single<UseDeskTicketResponse>
}
