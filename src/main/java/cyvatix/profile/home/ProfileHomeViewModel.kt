package cyvatix.profile.home

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.old.screen.faq.FaqInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import timber.log.Timber

/**
 * The profile home: whether the user is signed in (which decides between the authorized and the
 * unauthorized blocks) and the logout; the help is warmed up once so the support block opens fast.
 */
internal class ProfileHomeViewModel(
    private val loginInteractor: LoginInteractor,
    private val loginStatsInteractor: LoginStatsInteractor,
    private val profileInteractor: ProfileInteractor,
    private val faqInteractor: FaqInteractor,
) : ViewModel() {

    private val authorizedRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(profileInteractor.isAuthorized)
    private val disposables = CompositeDisposable()

    val authorizedObservable: Observable<Boolean> =
        authorizedRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    init {
        profileInteractor.observeAuthStatus()
            .subscribe({ authorizedRelay.accept(profileInteractor.isAuthorized) }, Timber::e)
            .addTo(disposables)
        if (faqInteractor.isInternetAvailable) {
            faqInteractor.getCategories()
                .subscribeOn(Schedulers.io())
                .subscribe({ }, Timber::e)
                .addTo(disposables)
        }
    }

    /**
     * Signs out; without a connection only the no-connection event is sent.
     */
    fun logout() {
        if (!loginInteractor.isInternetAvailable) {
            loginStatsInteractor.sendNoConnectionEvent()
            return
        }
        loginInteractor.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authorizedRelay.accept(profileInteractor.isAuthorized) }, Timber::e)
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
