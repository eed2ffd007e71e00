package cyvatix.profile.home.auth.authorized

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import timber.log.Timber

/**
 * The signed-in user's block: the profile as stored, refreshed from the server when neither a name
 * nor a photo is known yet; the contacts row opens the contacts form.
 */
internal class AuthorizedViewModel(
    private val profileInteractor: ProfileInteractor,
    private val profileStorage: ProfileStorage,
    private val router: AuthorizedRouter,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    private val stateRelay: BehaviorRelay<AuthorizedViewState> = BehaviorRelay.create()
    private val disposables = CompositeDisposable()

    val stateObservable: Observable<AuthorizedViewState> = stateRelay.observeOn(AndroidSchedulers.mainThread())

    init {
        publishState()
        val profile = profileStorage.profile
        if (profileInteractor.isAuthorized && profile.name == null && profile.photo == null) {
            profileInteractor.updateProfile()
                .subscribeOn(Schedulers.io())
                .subscribe(::publishState, Timber::e)
                .addTo(disposables)
        }
    }

    /**
     * Re-reads the stored profile and contacts, e.g. when the screen comes back from the form.
     */
    fun refresh() = publishState()

    private fun publishState() {
        val profile = profileStorage.profile
        stateRelay.accept(
            AuthorizedViewState(
                name = profile.name,
                photoUrl = profile.photo,
                email = settingsRepository.email,
                phoneNumber = settingsRepository.phoneNumber,
            )
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
