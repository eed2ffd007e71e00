package cyvatix.common.database.feature.profile.findticket

/**
 * Access to the find-ticket feature's log of a session's events. The feature's repositories define
 * what they read and write through it.
 */
interface FindTicketSessionEventLogDao
