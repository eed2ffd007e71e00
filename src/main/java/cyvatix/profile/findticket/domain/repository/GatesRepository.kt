package cyvatix.profile.findticket.domain.repository

import cyvatix.profile.findticket.domain.model.GateInfoItem
import io.reactivex.Single

/**
 * Defines gate lookups as RxJava Singles: the full list, a text query, or one gate by id.
 */
interface GatesRepository {
    fun getGates(): Single<List<GateInfoItem>>
    fun findGatesByQuery(query: String): Single<List<GateInfoItem>>
    fun findGateById(id: Long): Single<GateInfoItem>
}
