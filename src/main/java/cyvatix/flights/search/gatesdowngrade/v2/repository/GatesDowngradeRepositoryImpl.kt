/*
 * Builds DowngradeOptions from remote configuration by reading the attachment stored under the
 * DOWNGRADE_GATES parameter and passing it to the mapper.
 */
package cyvatix.flights.search.gatesdowngrade.v2.repository

import cyvatix.flights.search.gatesdowngrade.v2.mapper.DowngradeOptionsMapper
import cyvatix.flights.search.gatesdowngrade.v2.model.DowngradeOptions
import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

class GatesDowngradeRepositoryImpl(
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val downgradeOptionsMapper: DowngradeOptionsMapper
) : GatesDowngradeRepository {

    override fun getOptions(): DowngradeOptions {
        // Each call fetches the attachment again; run hands it to the mapper's map as its
        // argument, and the mapped value is returned.
        return remoteConfigRepository.getAttachment(AsRemoteConfigParam.DOWNGRADE_GATES)
            .run(downgradeOptionsMapper::map)
    }
}
