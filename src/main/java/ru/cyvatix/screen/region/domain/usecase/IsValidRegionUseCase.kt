package ru.cyvatix.screen.region.domain.usecase

import ru.cyvatix.screen.region.domain.entity.Region

/**
 * A region can be chosen when it has a two-letter country code and a name the platform knows,
 * that is, a name that differs from the bare code.
 */
internal class IsValidRegionUseCase {

    operator fun invoke(region: Region): Boolean =
        region.country.length == 2 &&
            region.name.isNotBlank() &&
            !region.name.equals(region.country, ignoreCase = true)
}
