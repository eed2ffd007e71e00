/*
 * Shows and edits the user's email and phone on a screen titled with the profile name. When the
 * view is created, the form is filled from locally stored settings. Then settings are fetched from
 * the server, the returned contacts are written into local settings, and the form is refilled on
 * the main thread. Save reads the form, stores changed contacts locally, sends them to the server
 * without waiting, and leaves the screen. The values last pushed into the form are kept so that
 * save can tell whether anything changed.
 */
package ru.cyvatix.screen.contacts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import cyvatix.common.ui.util.clearFocusHack
import cyvatix.common.ui.util.MonkeySafeClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.ui.fragment.BaseFragment
import timber.log.Timber

class ContactsFragment : BaseFragment() {

    @Inject lateinit var profileInteractor: ProfileInteractor
    @Inject lateinit var profileRepository: ProfileRepository
    @Inject lateinit var profileStorage: ProfileStorage
    @Inject lateinit var settingsRepository: SettingsRepository

    private val compositeDisposable = CompositeDisposable()

    /**
     * Snapshot last given to the form; on save it is compared with the filled data so equal values
     * skip both local and server writes.
     */
    private lateinit var initialContactsData: ContactsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(profileStorage.profile.name.orEmpty())

        view.findViewById<AppCompatButton>(R.id.btnSave)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) = onSaveContactsClicked()
            })

        // Local values appear at once; the server request below refills the form only if it
        // succeeds.
        updateContactsData()
        syncContactsWithServer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent().inject(this)

        // The instance survives configuration changes, so injected fields and the disposable
        // container are reused by each recreated view.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_contacts, container, false)

    override fun onDestroyView() {
        view?.clearFocusHack()
        // Dropping the pending server subscription keeps its success handler from calling
        // requireView after the view is gone; clear keeps the container usable for the next view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    fun onSaveContactsClicked() {
        requireView().findViewById<ContactsView>(R.id.vContacts).clearFocusHack()

        try {
            // Invalid input makes this throw IllegalArgumentException, which skips both saving and
            // closing, leaving the screen open.
            val contactsData = requireView().findViewById<ContactsView>(R.id.vContacts).retrieveFilledData()

            if (initialContactsData != contactsData) {
                saveContacts(contactsData.email, contactsData.phone)
            }

            // Leaves the screen whether or not anything was saved.
            activity?.onBackPressed()
        } catch (ignored: IllegalArgumentException) {
            // data is not valid
        }
    }

    fun syncContactsWithServer() {
        // Local settings are updated in doOnSuccess on the io thread before updateContactsData
        // reads them back on the main thread; failures are only logged and leave the form
        // unchanged.
        profileRepository.requestUserSettings()
            .doOnSuccess { user -> settingsRepository.updateContacts(user.email, user.phoneNumber) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateContactsData() },
                { Timber.e(it) }
            )
            .addTo(compositeDisposable)
    }

    fun updateContactsData() {
        val email = settingsRepository.email ?: ""
        val phone = settingsRepository.phoneNumber ?: ""

        initialContactsData = ContactsViewModel(email = email, phone = phone)

        requireView().findViewById<ContactsView>(R.id.vContacts).setData(initialContactsData)
    }

    @SuppressLint("CheckResult")
    fun saveContacts(email: String?, phoneNumber: String?) {
        // The local write is synchronous; the server call below is not added to
        // compositeDisposable, so leaving the screen does not cancel it.
        settingsRepository.updateContacts(email, phoneNumber)

        profileRepository.updateContacts(email, phoneNumber)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Timber.e(it) })
    }
}
