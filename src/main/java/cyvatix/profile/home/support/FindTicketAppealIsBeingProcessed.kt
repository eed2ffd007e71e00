/*
 * Stateless singleton ContactUsEvent; its single instance needs no equality logic when matched.
 */
package cyvatix.profile.home.support

object FindTicketAppealIsBeingProcessed : ContactUsEvent()
