package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo

/**
 * View contract of the saved passenger documents list driven by DocumentsPresenter.
 */
interface DocumentsMvpView : MvpView {

    fun showDocuments(documents: List<PersonalInfo>)

    fun showDocumentsError()
}
