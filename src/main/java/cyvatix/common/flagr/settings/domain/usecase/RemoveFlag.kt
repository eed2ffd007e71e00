package cyvatix.common.flagr.settings.domain.usecase

import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl
import javax.inject.Inject

/** Drops the override of a flag: the flag takes the server's value again. */
class RemoveFlag @Inject constructor(
    private val repository: FlagsRepositoryImpl
) {

    operator fun invoke(flag: Variant) = repository.remove(flag)
}
