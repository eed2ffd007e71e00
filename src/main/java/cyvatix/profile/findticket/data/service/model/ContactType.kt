/*
 * Lists five contact categories as a plain enum without serialization annotations.
 */
package cyvatix.profile.findticket.data.service.model

internal enum class ContactType {
    EMAIL,
    CHAT,
    FEEDBACK,
    PHONES,
    SOCIALS,
}
