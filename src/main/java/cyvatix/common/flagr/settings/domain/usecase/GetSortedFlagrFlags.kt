/*
 * sortedBy compares flag keys as case-sensitive strings, so "B" comes before "a" and "flag10"
 * before "flag2".
 */
package cyvatix.common.flagr.settings.domain.usecase

import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl
import javax.inject.Inject

/** The local flag overrides, by flag key. */
class GetSortedFlagrFlags @Inject constructor(
    private val repository: FlagsRepositoryImpl
) {

    operator fun invoke(): List<Variant> = repository.getFlags().sortedBy { it.flagKey }
}
