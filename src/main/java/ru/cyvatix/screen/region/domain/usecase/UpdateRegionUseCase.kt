/*
 * Switches the app's region locally, then returns a Completable. On subscription it sends the new
 * country to the profile for logged-in users and clears all persistent caches once that succeeds.
 */
package ru.cyvatix.screen.region.domain.usecase

import cyvatix.common.locale.LocaleRepository
import io.reactivex.Completable
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.region.domain.entity.Region

internal class UpdateRegionUseCase(
    private val localeRepository: LocaleRepository,
    private val profileRepository: ProfileRepository,
    private val persistentCacheInvalidator: PersistentCacheInvalidator,
    private val profileStorage: ProfileStorage
) {

    operator fun invoke(region: Region): Completable {
        // Runs as soon as invoke is called, whether or not anyone subscribes.
        localeRepository.changeRegion(region.country)
        // defer checks login state at subscription time, not at invoke time.
        val completable = Completable.defer {
            if (profileStorage.isLoggedIn()) {
                profileRepository.updateRegion(region.country)
            } else {
                Completable.complete()
            }
        }
        // Invalidation runs only on completion, so a failed profile update leaves caches
        // untouched.
        return completable.doOnComplete { persistentCacheInvalidator.invalidateAll() }
    }
}
