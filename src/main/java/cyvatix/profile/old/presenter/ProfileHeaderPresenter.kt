/*
 * Drives the profile header view: it shows login state and profile data, and starts login, logout
 * and contact editing. It also redraws the view when Otto bus events report auth or profile
 * changes. attachView registers on the bus and fetches the profile when a logged-in user has
 * neither name nor photo. detachView unregisters, so bus delivery follows the view lifecycle. Rx
 * work runs on the io scheduler and returns to the main thread, with each subscription passed to
 * manageSubscription.
 */
package cyvatix.profile.old.presenter

import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.auth.api.SocialNetworksLocator
import cyvatix.profile.old.router.ProfileRouter
import cyvatix.profile.old.view.header.ProfileHeaderView

import com.ixdelia.core.socialauth.api.SocialNetwork
import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.BusProvider
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.ottoevents.profile.AuthStatusChangedEvent
import ru.cyvatix.ottoevents.profile.ProfileDataUpdatedEvent
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.profile.interactor.ProfileInteractor

import timber.log.Timber

class ProfileHeaderPresenter(
    private val profileStorage: ProfileStorage,
    private val statsInteractor: LoginStatsInteractor,
    private val loginInteractor: LoginInteractor,
    private val profileInteractor: ProfileInteractor,
    private val router: ProfileRouter,
    private val socialNetworksLocator: SocialNetworksLocator
) : BasePresenter<ProfileHeaderView>() {

    private val eventBus = BusProvider.getInstance()

    // Lifecycle

    override fun attachView(view: ProfileHeaderView) {
        super.attachView(view)

        // Registered after super.attachView, so bus callbacks, which call setUpView, find a view
        // already attached.
        eventBus.register(this)

        setUpView()
        requestProfileIfNeeded()
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)

        // Paired with the register in attachView, so no events are delivered while no view is
        // attached.
        eventBus.unregister(this)
    }

    // User actions

    fun onLoginButtonPressed() {
        router.showLoginFragment()
    }

    fun onLogoutButtonPressed() {
        if (loginInteractor.isInternetAvailable) {
            view.showLogoutProgress()
            // Called before loginInteractor.logout starts, so currentSocialNetwork is read from
            // storage before that logout runs.
            router.logout(currentSocialNetwork)
            val disposable = loginInteractor.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        router.clearJourneysBackStack()
                        setUpView()
                    },
                    {
                        Timber.e(it)
                        setUpView()
                    }
                )
            disposable.manageSubscription()
        } else {
            // When offline, neither router nor loginInteractor is called; only a stats event and a
            // toast result.
            statsInteractor.sendNoConnectionEvent()
            view.showNoInternetToast()
        }
    }

    fun onEditContactsClicked() {
        router.showContactsEditScreen()
    }

    // Otto callbacks

    @Subscribe
    fun onAuthStatusChangedEvent(event: AuthStatusChangedEvent) {
        setUpView()
    }

    @Subscribe
    fun onProfileDataUpdatedEvent(event: ProfileDataUpdatedEvent) {
        setUpView()
    }

    // Helpers

    private val currentSocialNetwork: SocialNetwork
        get() {
            return socialNetworksLocator.getNetworkByCode(
                profileStorage.socialNetwork
            )
        }

    private fun requestProfileIfNeeded() {
        if (profileStorage.isLoggedIn() && isProfileEmpty) {
            val disposable = profileInteractor.updateProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setUpView() }, Timber::e)
            disposable.manageSubscription()
        }
    }

    private fun setUpView() {
        view.setAuthorized(
            profileStorage.isLoggedIn(),
            profileStorage.socialNetwork
        )
        view.setProfile(
            profileStorage.profile,
            profileInteractor.isContactInfoFilled
        )
    }

    private val isProfileEmpty: Boolean
        get() {
            val profile = profileStorage.profile
            // Only when both fields are null does the profile count as empty, so a profile with a
            // name but no photo is not fetched again.
            return profile.name == null && profile.photo == null
        }
}
