package cyvatix.flights.search.bannerconfiguration.impl.data.repository

import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.flights.search.bannerconfiguration.impl.data.model.BannerConfigDto
import io.reactivex.Maybe

/**
 * The configuration that Flagr gives this user's market: the JSON text in the variant's
 * attachment. Completes empty when the flag has no variant or the variant carries no config.
 */
class BannerConfigurationRemoteDataSource(
    private val flagrRepository: FlagrRepository,
    private val parser: BannerConfigurationParser
) {

    fun get(): Maybe<BannerConfigDto> =
        flagrRepository.requestSingle(FLAG)
            .flatMap { variant ->
                variant.attachment[ATTACHMENT_CONFIG_KEY]
                    ?.let { Maybe.just(it) }
                    ?: Maybe.empty()
            }
            .map(parser::parse)

    private companion object {
        val FLAG = Flag("banner_configuration")
        const val ATTACHMENT_CONFIG_KEY = "config"
    }
}
