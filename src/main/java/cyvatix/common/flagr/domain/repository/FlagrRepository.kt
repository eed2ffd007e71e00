package cyvatix.common.flagr.domain.repository

import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.model.Variant
import io.reactivex.Maybe
import io.reactivex.Single

interface FlagrRepository {

    /**
     * Evaluates [flags] in one batch; flags that evaluate to no variant are left out.
     */
    fun request(flags: Set<Flag>): Single<List<Variant>>

    /**
     * Evaluates one flag; completes empty when the flag has no variant for this user.
     */
    fun requestSingle(flag: Flag): Maybe<Variant>
}
