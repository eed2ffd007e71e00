package ru.cyvatix.screen.documents.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter
import ru.cyvatix.screen.documents.view.DocumentDetailsMvpView
import timber.log.Timber

/**
 * The document details form: guesses the gender from the first name, notices a surname typed as
 * a first name, offers the nationalities (the user's region first) and keeps the document type
 * and expiry fields consistent.
 */
class DocumentDetailsPresenter(
    private val interactor: DocumentDetailsInteractor,
    private val router: DocumentDetailsRouter,
    private val rxSchedulers: RxSchedulers,
) : MvpBasePresenter<DocumentDetailsMvpView>() {

    private val disposables = CompositeDisposable()

    override fun detachView(retainInstance: Boolean) {
        disposables.clear()
        super.detachView(retainInstance)
    }

    fun onFirstNameEntered(firstName: String) {
        interactor.getGender(firstName)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe({ sex -> if (sex != PersonalInfo.Sex.UNDEFINED) view?.updateGender(sex) }, Timber::e)
            .addTo(disposables)
    }

    /** A last name that is a known first name (and a first name that is not) gets swapped. */
    fun onNamesEntered(firstName: String, lastName: String) {
        interactor.checkIfSurnameCanBeName(lastName)
            .zipWith(interactor.checkIfSurnameCanBeName(firstName)) { lastIsName, firstIsName -> lastIsName && !firstIsName }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe({ swap -> if (swap) view?.swapNameWithSurname() }, Timber::e)
            .addTo(disposables)
    }

    fun loadNationalities(onLoaded: (List<Country>) -> Unit) {
        interactor.nationalities()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(onLoaded, Timber::e)
            .addTo(disposables)
    }

    fun onNationalitySelected(country: Country) {
        view?.setNationality(country)
    }

    fun onDocumentTypeSelected(documentType: PersonalInfo.DocumentType) {
        if (documentType !in view?.availableDocumentTypes.orEmpty()) {
            view?.showDocumentSelectionError()
            return
        }
        view?.setDocumentType(documentType)
        // Internal passports have no expiry date.
        view?.setWithoutExpirationDate(documentType == PersonalInfo.DocumentType.PASSPORT)
    }

    fun close() = router.close()
}
