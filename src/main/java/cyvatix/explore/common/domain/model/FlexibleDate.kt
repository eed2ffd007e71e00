/*
 * Pairs a date with an integer day range around it.
 */
package cyvatix.explore.common.domain.model

import cyvatix.explore.common.domain.serialization.LocalDateSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/**
 * LocalDate is serialized through LocalDateSerializer, because kotlinx serialization has no
 * built-in serializer for it.
 */
@Serializable
data class FlexibleDate(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate,
    val daysRange: Int,
)
