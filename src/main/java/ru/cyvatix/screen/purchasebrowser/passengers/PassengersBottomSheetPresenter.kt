/*
 * Each time a view attaches, starts a load of passenger documents for the profile's user id and
 * pushes the list to the view. The fill action first closes the sheet, then hands the choice to
 * the selected-passengers repository.
 */
package ru.cyvatix.screen.purchasebrowser.passengers

import cyvatix.common.navigation.AppRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import timber.log.Timber

/**
 * Lists the signed-in user's saved passengers; the chosen ones go to the purchase browser, which
 * fills the agency's form with them.
 */
class PassengersBottomSheetPresenter(
    private val documentsRepository: DocumentsRepository,
    private val profileStorage: ProfileStorage,
    private val selectedPassengersRepository: SelectedPassengersRepository,
    private val appRouter: AppRouter,
) : BasePresenter<PassengersBottomSheetMvpView>() {

    override fun attachView(view: PassengersBottomSheetMvpView) {
        super.attachView(view)
        // Loads off the main thread and delivers the result on it. The view may be gone by then,
        // hence getView()?. A failure is only logged, so the sheet stays empty.
        documentsRepository.loadDocuments(profileStorage.profile.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { getView()?.showPassengers(it) },
                onError = { Timber.e(it, "Failed to load passengers") }
            )
            .addTo(disposables)
    }

    fun onFillClicked(passengers: List<PersonalInfo>) {
        appRouter.closeModalBottomSheet()
        // The list is passed on as given, even when it is empty.
        selectedPassengersRepository.selectPassengers(passengers)
    }
}
