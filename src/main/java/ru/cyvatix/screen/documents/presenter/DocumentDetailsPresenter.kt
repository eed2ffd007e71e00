/*
 * Reacts to choices on the document form: a picked country goes straight to the view, while a
 * document type is applied only if the view lists it as available, and picking it also switches
 * the expiry field off for passports. Every step goes through the attached view and does nothing
 * once it is detached.
 */
package ru.cyvatix.screen.documents.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter
import ru.cyvatix.screen.documents.view.DocumentDetailsMvpView

/**
 * The document details form: sets the picked nationality and keeps the document type and expiry
 * fields consistent.
 */
class DocumentDetailsPresenter(
    private val interactor: DocumentDetailsInteractor,
    private val router: DocumentDetailsRouter,
    private val rxSchedulers: RxSchedulers,
) : MvpBasePresenter<DocumentDetailsMvpView>() {

    fun onNationalitySelected(country: Country) {
        view?.setNationality(country)
    }

    fun onDocumentTypeSelected(documentType: PersonalInfo.DocumentType) {
        // With no view attached the list is empty, so this check fails, and the error call is a
        // no-op as well.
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
