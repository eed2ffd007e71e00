/*
 * Turns the partners-info list into the gate records, contact lists and instruction steps the
 * wizard shows, serving both the gate and the gate-contacts interfaces from one class. Every
 * public method goes through partners, which returns the remembered list or fetches it and stores
 * it only on success, so a failed fetch leaves nothing stored and the next call tries again.
 * partner picks one entry by id and fails when none matches. The private extension functions
 * convert one entry at a time.
 */
package cyvatix.profile.findticket.data.repository

import cyvatix.profile.findticket.data.service.PartnersInfoService
import cyvatix.profile.findticket.data.service.model.ContactType
import cyvatix.profile.findticket.data.service.model.PartnerInfoResponse
import cyvatix.profile.findticket.data.service.model.SocialCode
import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.GateInfoItem
import cyvatix.profile.findticket.domain.model.InstructionText
import cyvatix.profile.findticket.domain.model.InstructionType
import cyvatix.profile.findticket.domain.model.SocialNetworkCode
import cyvatix.profile.findticket.domain.repository.GateContactsRepository
import cyvatix.profile.findticket.domain.repository.GatesRepository
import io.reactivex.Single

/**
 * Gates from the partners info service. The list is loaded once and kept (the component caches
 * this repository); a failed load is retried on the next call.
 */
class GatesRepositoryImpl(
    private val partnersInfoService: PartnersInfoService,
) : GatesRepository, GateContactsRepository {

    /**
     * This is written only in doOnSuccess. It is Volatile so that a list stored on a network
     * thread is seen by later callers on other threads.
     */
    @Volatile
    private var cache: List<PartnerInfoResponse>? = null

    private fun partners(): Single<List<PartnerInfoResponse>> =
        cache?.let { Single.just(it) }
            ?: partnersInfoService.getPartnersInfo().doOnSuccess { cache = it }

    private fun partner(id: Long): Single<PartnerInfoResponse> =
        partners().map { list ->
            list.firstOrNull { it.id == id } ?: throw NoSuchElementException("No gate with id $id")
        }

    override fun getGates(): Single<List<GateInfoItem>> =
        partners().map { list -> list.map { it.toGateInfoItem() } }

    /**
     * The query is trimmed and matched anywhere in the name, ignoring case. A blank query trims to
     * an empty string, which every name contains, so all gates come back.
     */
    override fun findGatesByQuery(query: String): Single<List<GateInfoItem>> =
        getGates().map { gates -> gates.filter { it.name.contains(query.trim(), ignoreCase = true) } }

    override fun findGateById(id: Long): Single<GateInfoItem> = partner(id).map { it.toGateInfoItem() }

    override fun getContacts(gateId: Long): Single<List<Contact>> = partner(gateId).map { it.toContacts() }

    override fun getInstructionSteps(gateId: Long): Single<Pair<InstructionType, List<InstructionText>?>> =
        partner(gateId).map { partner ->
            val type = if (partner.personalAccountRequired) {
                InstructionType.PERSONAL_ACCOUNT_REQUIRED
            } else {
                InstructionType.NO_ACCOUNT_REQUIRED
            }
            // The steps stay null when the entry has none, so callers can tell absent steps apart
            // from an empty list.
            type to partner.steps?.map { InstructionText(it.text, it.subList) }
        }

    private fun PartnerInfoResponse.toGateInfoItem() =
        GateInfoItem(id = id, name = name, isEtraveliPartner = isEtraveliPartner)

    private fun PartnerInfoResponse.toContacts(): List<Contact> {
        val named = contactsOrder.orEmpty().mapNotNull { name ->
            ContactType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
        // Named kinds come first, in their given order, followed by all kinds in ContactType
        // order; distinct keeps each kind at its first position. For example, contactsOrder phones
        // then email gives PHONES, EMAIL, then the remaining kinds. Names that match no kind were
        // already dropped by mapNotNull.
        val order = (named + ContactType.values()).distinct()
        val contacts = order.flatMap { type ->
            when (type) {
                ContactType.EMAIL -> emails.orEmpty().map { Contact.Email(it) }
                ContactType.CHAT -> chats.orEmpty().map { Contact.Chat(it.link, it.note) }
                ContactType.FEEDBACK -> feedbacks.orEmpty().map { Contact.Feedback(it.link, it.note) }
                ContactType.PHONES -> phones.orEmpty().map { phone ->
                    Contact.Phone(
                        number = phone.number,
                        note = phone.note,
                        isSocialNumber = phone.isSocialNumber,
                        socialNetworks = phone.socials?.mapNotNull { it.toDomain() },
                    )
                }
                ContactType.SOCIALS -> {
                    val socials = socials.orEmpty().mapNotNull { social ->
                        social.code.toDomain()?.let { Contact.Social(it, social.link) }
                    }
                    // All socials with a known code go into one Socials row. The row is left out
                    // when none remain.
                    if (socials.isEmpty()) emptyList() else listOf(Contact.Socials(socials))
                }
            }
        }
        // The website, when present, always heads the list, ahead of every ordered kind.
        return listOfNotNull(website?.let { Contact.Website(it) }) + contacts
    }

    /**
     * The match is on the constant name, so a code with no same-named SocialNetworkCode constant
     * maps to null and is dropped by the callers' mapNotNull.
     */
    private fun SocialCode.toDomain(): SocialNetworkCode? =
        SocialNetworkCode.values().firstOrNull { it.name == name }
}
