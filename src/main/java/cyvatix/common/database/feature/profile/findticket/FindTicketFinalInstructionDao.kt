package cyvatix.common.database.feature.profile.findticket

/**
 * Access to the find-ticket feature's saved final instructions (how to find a ticket with a
 * seller). The feature's repositories define what they read and write through it.
 */
interface FindTicketFinalInstructionDao
