package ru.cyvatix.screen.restriction

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import cyvatix.common.navigation.AppRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.cyvatix.api.AppAccessRepository
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.search.SearchDashboard

/**
 * The restriction flow: while the activity is started and the servers restrict the app (HTTP
 * 451), running flight and hotel searches are stopped and the user is sent back to the root of the
 * current tab. Does nothing unless FeatureFlag.APP_RESTRICTION_FLOW is on.
 */
class AppAccessDelegate(
    private val appAccessRepository: AppAccessRepository,
    private val appRouter: AppRouter,
    private val searchDashboard: SearchDashboard,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    fun isAppRestricted(): Boolean =
        featureFlagsRepository.isEnabled(FeatureFlag.APP_RESTRICTION_FLOW) && appAccessRepository.isRestricted

    override fun onStart(owner: LifecycleOwner) {
        if (!featureFlagsRepository.isEnabled(FeatureFlag.APP_RESTRICTION_FLOW)) return
        disposable = appAccessRepository.observeRestriction()
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onRestricted() }
    }

    override fun onStop(owner: LifecycleOwner) {
        disposable?.dispose()
        disposable = null
    }

    private fun onRestricted() {
        searchDashboard.cancelAllSearches()
        hotelsSearchInteractor.cancelHotelsSearch()
        appRouter.backToRoot()
    }
}
