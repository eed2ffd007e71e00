package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.data.repository.GatesRepositoryImpl
import cyvatix.profile.findticket.domain.model.GateInfoItem
import io.reactivex.Single

/**
 * The gates the user may have bought a ticket from, sorted by name.
 */
class GetGatesInfoUseCase(
    private val gatesRepository: GatesRepositoryImpl,
) {
    operator fun invoke(): Single<List<GateInfoItem>> =
        gatesRepository.getGates().map { gates -> gates.sortedBy { it.name.lowercase() } }
}
