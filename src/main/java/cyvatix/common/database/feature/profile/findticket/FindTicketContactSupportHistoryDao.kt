package cyvatix.common.database.feature.profile.findticket

/**
 * Access to the find-ticket feature's local history of contacts with the sellers' support. The
 * feature's repositories define what they read and write through it.
 */
interface FindTicketContactSupportHistoryDao
