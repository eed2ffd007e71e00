package cyvatix.profile.findticket.domain.model

/**
 * A way to reach a gate's support, as the instruction lists it.
 */
sealed class Contact {

    /**
     * A phone number. A social number is one reached through messengers ([socialNetworks]) rather
     * than by a call.
     */
    data class Phone(
        val number: String,
        val note: String?,
        val isSocialNumber: Boolean,
        val socialNetworks: List<SocialNetworkCode>?,
    ) : Contact()

    data class Email(val email: String) : Contact()

    /**
     * The gate's site, where the personal account or booking lookup is.
     */
    data class Website(val link: String) : Contact()

    data class Chat(val link: String, val note: String?) : Contact()

    /**
     * A feedback form on the gate's site.
     */
    data class Feedback(val link: String, val note: String?) : Contact()

    data class Social(val type: SocialNetworkCode, val link: String) : Contact()

    /**
     * The gate's social network pages, shown together as one row.
     */
    data class Socials(val socials: List<Social>) : Contact()
}
