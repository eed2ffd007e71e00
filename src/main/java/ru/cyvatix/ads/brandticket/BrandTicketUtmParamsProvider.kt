package ru.cyvatix.ads.brandticket

/**
 * The UTM parameters of the shown brand ticket, added to its purchase URL.
 */
class BrandTicketUtmParamsProvider(private val brandTicketRepository: BrandTicketRepository) {

    fun getUtmParams(): Map<String, String> {
        val utm = brandTicketRepository.advertisement?.params?.utmParams ?: return emptyMap()
        return listOfNotNull(
            utm.source?.let { "utm_source" to it },
            utm.medium?.let { "utm_medium" to it },
            utm.campaign?.let { "utm_campaign" to it },
            utm.content?.let { "utm_content" to it },
        ).toMap()
    }
}
