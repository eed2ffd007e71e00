/*
 * Reads the DOWNGRADE_GATES attachment from remote config and turns it into DowngradeOptions
 * through the injected mapper.
 */
package cyvatix.flights.search.gatesdowngrade.repository

import cyvatix.flights.search.gatesdowngrade.mapper.DowngradeOptionsMapper
import cyvatix.flights.search.gatesdowngrade.model.DowngradeOptions

import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

class GatesDowngradeRepositoryImpl(
    val remoteConfigRepository: AsRemoteConfigRepository,
    val downgradeOptionsMapper: DowngradeOptionsMapper,
) : GatesDowngradeRepository {

    /**
     * Nothing is cached, so each call fetches and maps the attachment again.
     */
    override fun getOptions(): DowngradeOptions =
        remoteConfigRepository.getAttachment(AsRemoteConfigParam.DOWNGRADE_GATES).let(downgradeOptionsMapper::map)
}
