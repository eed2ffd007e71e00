package cyvatix.profile.findticket.data.service

import cyvatix.profile.findticket.data.service.model.CommentData
import cyvatix.profile.findticket.data.service.model.TicketData
import cyvatix.profile.findticket.data.service.model.UseDeskTicketResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The UseDesk help desk: a ticket from the wizard's contact-support form, and comments added to it.
 */
internal interface UseDeskService {

    @POST("create/ticket")
    fun createTicket(@Body ticket: TicketData): Single<UseDeskTicketResponse>

    @POST("create/comment")
    fun addComment(@Body comment: CommentData): Completable
}
