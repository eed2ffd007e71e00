package cyvatix.profile.findticket.domain.model

/**
 * A gate (agency) the user may have bought a ticket from. Etraveli partners handle ticket
 * questions through the app's support, so their instructions differ.
 */
data class GateInfoItem(
    val id: Long,
    val name: String,
    val isEtraveliPartner: Boolean,
)
