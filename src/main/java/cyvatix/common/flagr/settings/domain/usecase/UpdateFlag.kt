package cyvatix.common.flagr.settings.domain.usecase

import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl
import javax.inject.Inject

/** Adds the override of a flag or replaces the one it has. */
class UpdateFlag @Inject constructor(
    private val repository: FlagsRepositoryImpl
) {

    operator fun invoke(flag: Variant) = repository.update(flag)
}
