/*
 * Drives the rate-app dialog. A like opens the in-app review, and a dislike loads support contacts
 * and opens them. Both record statistics and close settings. The one asynchronous load is held in
 * a CompositeDisposable that onCleared disposes.
 */
package cyvatix.profile.home.other.rateapp

import androidx.lifecycle.ViewModel

import cyvatix.profile.home.settings.CloseSettingsCallback

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.utils.AppBuildInfo

internal class RateAppDialogViewModel(
    buildInfo: AppBuildInfo,
    private val closeSettingsCallback: CloseSettingsCallback,
    private val router: RateAppDialogRouter,
    private val statistics: RateAppDialogStatistics,
    private val contactsProvider: PresentationSupportContactsProvider
) : ViewModel() {

    /**
     * createDefault hands new subscribers the name at once, and nothing else writes to this relay.
     */
    private val stateRelay: BehaviorRelay<RateAppDialogViewState> =
        BehaviorRelay.createDefault(RateAppDialogViewState(applicationName = buildInfo.appName))
    val stateObservable: Observable<RateAppDialogViewState> =
        stateRelay.observeOn(AndroidSchedulers.mainThread())

    private val disposables = CompositeDisposable()

    fun handleAction(action: RateAppDialogAction) {
        when (action) {
            is LikeClicked -> onLikeClicked()
            is DislikeClicked -> onDislikeClicked()
        }
    }

    private fun onLikeClicked() {
        statistics.trackLikeEvent()
        router.openInAppReview()
        closeSettingsCallback.onCloseSettings()
    }

    private fun onDislikeClicked() {
        statistics.trackDislikeEvent()
        // Contacts load on the io scheduler and open on the main thread. The empty error handler
        // ignores a failed load, so nothing opens.
        contactsProvider.getContacts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(router::openSupportContacts, { })
            .addTo(disposables)
        // This runs at once, without waiting for the contacts to arrive.
        closeSettingsCallback.onCloseSettings()
    }

    override fun onCleared() {
        // Disposing stops a pending contacts load from reaching the router after the ViewModel is
        // cleared.
        disposables.dispose()
    }
}
