package ru.cyvatix.screen.afterbuy

import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/**
 * Navigation of the screens after a purchase, over the current activity; hotel searches go
 * through the hotels search interactor.
 */
class AfterBuyRouter(
    val activityProvider: BaseActivityProvider,
    val hotelsSearchInteractor: HotelsSearchInteractor
)
