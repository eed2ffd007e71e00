package cyvatix.profile.findticket.data.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One gate of the partners info. [contactsOrder] names the contact kinds (ContactType, lower case)
 * in the order the instruction lists them; kinds not named follow in ContactType order.
 */
@Serializable
data class PartnerInfoResponse(
    val id: Long,
    val name: String,
    @SerialName("is_etraveli_partner") val isEtraveliPartner: Boolean = false,
    @SerialName("personal_account_required") val personalAccountRequired: Boolean = false,
    val steps: List<StepResponse>? = null,
    val website: String? = null,
    val emails: List<String>? = null,
    val chats: List<LinkResponse>? = null,
    val feedbacks: List<LinkResponse>? = null,
    val phones: List<Phone>? = null,
    val socials: List<Social>? = null,
    @SerialName("contacts_order") val contactsOrder: List<String>? = null,
) {
    @Serializable
    data class StepResponse(
        val text: String,
        @SerialName("sub_list") val subList: List<String>? = null,
    )

    @Serializable
    data class LinkResponse(
        val link: String,
        val note: String? = null,
    )
}
