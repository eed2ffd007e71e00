/*
 * Drives the profile's support block. It keeps a SupportViewState in a BehaviorRelay and one-off
 * ContactUsEvent values in a PublishRelay, and both are delivered on the main thread. Construction
 * tracks the block's display. When FaqInteractor reports internet, construction also loads quick
 * categories and the question count together in the background. Actions open the help, a help
 * category or the find-ticket wizard, and contact taps are tracked and reported. Every
 * subscription joins one CompositeDisposable, which is released in onCleared.
 */
package cyvatix.profile.home.support

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.domain.GetCountOfFAQUseCase
import cyvatix.profile.domain.GetQuickFaqCategoriesUseCase
import cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase
import cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase
import cyvatix.profile.old.screen.faq.FaqInteractor
import cyvatix.profile.old.support.ProfileSupportContactsInteractor
import cyvatix.profile.support.statistics.SupportStatistics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import timber.log.Timber

/**
 * The profile's support block: quick help categories, the help itself, and the find-ticket wizard,
 * which needs a signed-in user and is not offered again while the last appeal is being answered.
 */
internal class SupportViewModel(
    private val profileInteractor: ProfileInteractor,
    private val supportContactsInteractor: ProfileSupportContactsInteractor,
    private val faqInteractor: FaqInteractor,
    private val router: SupportRouter,
    private val statistics: SupportStatistics,
    private val authRouter: AuthRouter,
    private val isFindTicketAppealBeingProcessed: IsFindTicketAppealBeingProcessedUseCase,
    // Holds no logic yet: the wizard is offered wherever the app runs.
    @Suppress("unused") private val isFindTicketAlgorithmAvailable: IsFindTicketAlgorithmAvailableUseCase,
    private val getQuickFaqCategories: GetQuickFaqCategoriesUseCase,
    private val getCountOfFAQ: GetCountOfFAQUseCase,
) : ViewModel() {

    /**
     * Starts with the wizard offered and the help empty. loadFaq copies over only the categories
     * and the count, so isFindTicketAvailable keeps this initial true.
     */
    private val stateRelay: BehaviorRelay<SupportViewState> = BehaviorRelay.createDefault(SupportViewState(isFindTicketAvailable = true))
    /**
     * A PublishRelay keeps no value, so an event accepted while nobody observes is lost rather
     * than replayed to a later subscriber.
     */
    private val eventRelay: PublishRelay<ContactUsEvent> = PublishRelay.create()
    private val disposables = CompositeDisposable()

    /**
     * The current state is replayed to each new subscriber, then moved to the main thread.
     */
    val stateObservable: Observable<SupportViewState> = stateRelay.observeOn(AndroidSchedulers.mainThread())
    val eventObservable: Observable<ContactUsEvent> = eventRelay.observeOn(AndroidSchedulers.mainThread())

    init {
        statistics.trackContactSupportShowed()
        // Checked once at construction. Without internet, the state keeps its empty defaults and
        // nothing here retries the load.
        if (faqInteractor.isInternetAvailable) loadFaq()
    }

    fun handleAction(action: SupportViewAction) {
        when (action) {
            is FaqClicked -> onFaqClicked()
            is FindTicketClicked -> onFindTicketClicked()
        }
    }

    fun onFaqCategoryClicked(categoryId: Int) {
        router.openFaqCategory(categoryId)
    }

    /**
     * Statistics are recorded before the interactor is told, with the same contact code for both.
     */
    fun onSupportContactClicked(contactCode: String) {
        statistics.trackContactSupportApplied(contactCode)
        supportContactsInteractor.onSupportContacted(contactCode)
    }

    private fun loadFaq() {
        // zip emits only when both calls succeed. If either fails, the error is logged through
        // Timber and the state keeps its previous categories and count.
        Singles.zip(getQuickFaqCategories(), getCountOfFAQ())
            .subscribeOn(Schedulers.io())
            .subscribe({ (categories, count) ->
                stateRelay.accept(stateRelay.value!!.copy(quickFaqCategories = categories, faqQuestionsCount = count))
            }, Timber::e)
            .addTo(disposables)
    }

    private fun onFaqClicked() {
        // Categories are fetched on the IO scheduler, and the router is called on the main thread,
        // where the dialog it may build has to be shown.
        faqInteractor.getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(router::openFaq, Timber::e)
            .addTo(disposables)
    }

    private fun onFindTicketClicked() {
        // A signed-out user is sent to the auth screen tagged with the find-ticket source, and the
        // appeal check is skipped.
        if (!profileInteractor.isAuthorized) {
            authRouter.openAuthScreen(source = FIND_TICKET_SOURCE)
            return
        }
        // A failed check counts as no appeal in progress, so after an error the wizard opens
        // instead of the notice.
        isFindTicketAppealBeingProcessed()
            .onErrorResumeNext { error: Throwable -> Timber.e(error); Single.just(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { beingProcessed ->
                if (beingProcessed) eventRelay.accept(FindTicketAppealIsBeingProcessed) else router.openFindTicket()
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposing first stops pending loads and checks from touching the relays or the router
        // after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }

    private companion object {
        const val FIND_TICKET_SOURCE = "find_ticket"
    }
}
