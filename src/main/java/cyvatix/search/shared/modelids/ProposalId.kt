package cyvatix.search.shared.modelids

/**
 * Id of a proposal inside a ticket; proposals with the same id are the same offer.
 */
@JvmInline
value class ProposalId(val origin: String)
