/*
 * Drives the old profile's home screen. When a view attaches, it pushes the login and contact
 * state and the support messengers at once, then loads the last documents and, only with internet,
 * up to three help categories off the main thread. Click handlers forward to the routers, and
 * removing a document reloads the list afterwards. Every subscription goes into one
 * CompositeDisposable that detachView clears, so results arriving after detach are dropped.
 */
package cyvatix.profile.old.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.old.interactor.ProfileHomeScreenInteractor
import cyvatix.profile.old.router.ProfileHomeScreenRouter
import cyvatix.profile.old.router.ProfileRouter
import cyvatix.profile.old.router.ProfileScreenRouter
import cyvatix.profile.old.screen.faq.FaqInteractor
import cyvatix.profile.old.screen.faq.FaqRouter
import cyvatix.profile.old.support.ProfileSupportContactsInteractor
import cyvatix.profile.old.view.ProfileHomeScreenMvpView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import timber.log.Timber

/**
 * The old profile's home screen: shows the login state, the user's last documents, the support
 * messengers and a few help categories, and opens the screens behind them.
 */
class ProfileHomeScreenPresenter(
    private val interactor: ProfileHomeScreenInteractor,
    private val router: ProfileHomeScreenRouter,
    private val loginInteractor: LoginInteractor,
    private val profileRouter: ProfileRouter,
    private val documentsStatisticsInteractor: DocumentsStatisticsInteractor,
    private val loginStatsInteractor: LoginStatsInteractor,
    private val supportContactsInteractor: ProfileSupportContactsInteractor,
    private val faqRouter: FaqRouter,
    private val performanceTracker: PerformanceTracker,
    private val profileScreenRouter: ProfileScreenRouter,
    private val faqInteractor: FaqInteractor,
) : MvpBasePresenter<ProfileHomeScreenMvpView>() {

    /**
     * Holds the document and help loads. It is cleared, not disposed, on detach, so it keeps
     * accepting new subscriptions when a view attaches again.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: ProfileHomeScreenMvpView) {
        super.attachView(view)
        // setUpView runs after super.attachView so that view is already set when the state is
        // pushed to it.
        setUpView()
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        disposables.clear()
    }

    fun onEditContactsClicked() {
        profileRouter.showContactsEditScreen()
    }

    fun onAddDocumentClicked() {
        router.openNewDocument()
    }

    fun onDocumentClicked(document: PersonalInfo) {
        router.openDocument(document.id)
    }

    fun onRemoveDocumentClicked(document: PersonalInfo) {
        // A fake document is removed through removeFakeDocument directly, with the list reloaded
        // at once and no deletion statistic sent. A real one is removed on the io scheduler, and
        // the statistic and the reload follow only on success; an error is just logged.
        if (document.documentType == PersonalInfo.DocumentType.FAKE_DOCUMENT) {
            interactor.removeFakeDocument()
            loadDocuments()
            return
        }
        interactor.removeDocument(document.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ removed ->
                documentsStatisticsInteractor.sendDocumentDeleted(removed)
                // Reloading re-queries the last documents rather than dropping the row from the
                // list already shown.
                loadDocuments()
            }, Timber::e)
            .addTo(disposables)
    }

    fun onSupportContactClicked(contactCode: String) {
        supportContactsInteractor.onSupportContacted(contactCode)
    }

    fun onFaqCategoryClicked(categoryId: Int) {
        faqRouter.openCategory(categoryId)
    }

    /**
     * The container of the profile screens, for views that swap the screen shown.
     */
    fun screenRouter(): ProfileScreenRouter = profileScreenRouter

    fun tracker(): PerformanceTracker = performanceTracker

    private fun setUpView() {
        view?.setAuthorized(interactor.isUserAuthorized(), interactor.isContactInfoFilled())
        view?.showSupportContacts(supportContactsInteractor.getAvailableSocialNetworks())
        loadDocuments()
        loadFaq()
    }

    private fun loadDocuments() {
        interactor.loadLastDocuments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showDocuments(it) }, Timber::e)
            .addTo(disposables)
    }

    private fun loadFaq() {
        // Without internet no request is made and showFaqCategories is not called; the next attach
        // checks again.
        if (!faqInteractor.isInternetAvailable) return
        faqInteractor.getQuickCategories(QUICK_FAQ_CATEGORIES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showFaqCategories(it) }, Timber::e)
            .addTo(disposables)
    }

    private companion object {
        /**
         * Number of quick help categories asked for; FaqInteractor keeps the first three that have
         * questions.
         */
        const val QUICK_FAQ_CATEGORIES = 3
    }
}
