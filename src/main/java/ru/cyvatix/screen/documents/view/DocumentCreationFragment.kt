/*
 * Screen for creating or editing one travel document (passenger). onCreate reads the document id
 * and hands it to the presenter. Save reads the detail view's data into a PersonalInfo builder and
 * passes it to the presenter. Scan asks the presenter, which calls openCamera; the photo URI is
 * kept in a field so onActivityResult can send it to MRZ recognition. Dialog results come back
 * through onDialogActionEvent and are told apart by the tags given when each dialog is shown.
 */
package ru.cyvatix.screen.documents.view

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import cyvatix.common.ui.util.clearFocusHack
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.MonkeySafeClickListener

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_document_creation.*

import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.documents.DocumentsConverter
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentCreationComponent
import ru.cyvatix.screen.documents.dependencies.DocumentCreationComponent
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

class DocumentCreationFragment :
    BaseMvpFragment<DocumentCreationView, DocumentCreationPresenter>(),
    DocumentCreationView,
    GoofyDialog.OnDialogActionCallback {

    private lateinit var component: DocumentCreationComponent
    /**
     * Set in openCamera before the camera starts, and read back when the camera result arrives.
     */
    private var imageUri: Uri? = null
    /**
     * Decided once in onCreate; it only matters when the view is built.
     */
    private var showDeleteButton: Boolean = false

    companion object {
        fun create(documentId: Int): DocumentCreationFragment {
            val fragment = DocumentCreationFragment()

            val args = Bundle()
            // onCreate reads this key back, with -1 meaning no id was given.
            args.putInt("passenger_id", documentId)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnSave.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                view.clearFocusHack()
                // If building the data throws IllegalArgumentException, nothing is sent to the
                // presenter and the click has no further effect.
                try {
                    vDocumentDetails.retrieveFilledData()
                        .toPersonalInfoBuilder()
                        .let { presenter.checkAndSaveDocument(it) }
                } catch (e: IllegalArgumentException) {
                }
            }
        })

        btnScan.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                view.clearFocusHack()
                presenter.onScanClicked()
            }
        })

        // A new document has no id (-1), so it has nothing to remove and the button is hidden.
        if (!showDeleteButton) {
            btnRemove.visibility = View.GONE
        } else {
            btnRemove.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onRemoveClicked()
                }
            })
        }

        // Tints the recognition spinner with the brand color by replacing the drawable's own color
        // (SRC_IN).
        pbRecognition.indeterminateDrawable.setColorFilter(
            view.getColor(R.color.brand_primary_500),
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps imageUri and the presenter across configuration changes, so
        // a camera result after a rotation still finds its URI.
        retainInstance = true
        createComponent()
        // Example: create(5) gives id 5 and shows the delete button; a fragment made without
        // arguments gets -1 and hides it.
        val id =
            if (arguments != null) arguments!!.getInt("passenger_id", -1)
            else -1
        showDeleteButton = id != -1
        presenter = component.presenter.apply { documentId = id }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_document_creation, container, false)
    }

    override fun onDestroyView() {
        activity?.let { it.currentFocus?.hideKeyboard() }
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2 is the request code used when starting the camera in openCamera()
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // If no camera was started from this instance, imageUri is null and the result is
            // ignored.
            imageUri?.let { presenter.recognizeMrz(it) }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press while the warning is shown; false lets the host
        // handle it normally.
        if (vDocumentDetails.isDataChanged()) {
            showWarningDialog()
            return true
        }
        return false
    }

    private fun showWarningDialog() {
        val title = getString(R.string.document_warning_dialog_title)
        val positiveButton = getString(R.string.action_button_continue)
        val cancelButton = getString(R.string.btn_cancel)
        val dialog = GoofyDialog.create(
            title = title,
            positiveButton = positiveButton,
            negativeButton = cancelButton,
            listener = this
        )
        dialog.show(requireFragmentManager(), "remove_changes_warning_dialog")
    }

    override fun showDocumentIsExpiringDialog(personalInfo: PersonalInfo) {
        val title = getString(R.string.dialog_document_is_expiring_title)
        val message = getString(R.string.dialog_document_is_expiring_message)
        val positive = getString(R.string.label_ok)

        val dialog = GoofyDialog.create(
            title = title,
            message = message,
            positiveButton = positive,
            data = personalInfo,
            listener = this
        )
        dialog.show(requireFragmentManager(), "document_is_expering")
    }

    /**
     * The tags must match the strings used in showWarningDialog and showDocumentIsExpiringDialog,
     * or the action is ignored.
     */
    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        when {
            "remove_changes_warning_dialog" == tag -> {
                when (action) {
                    is GoofyDialog.DialogAction.POSITIVE -> requireActivity().finish()
                    else -> Unit
                }
            }
            "document_is_expering" == tag -> {
                when (action) {
                    is GoofyDialog.DialogAction.POSITIVE -> presenter.saveDocument(action.data as PersonalInfo)
                    else -> Unit
                }
            }
        }
    }

    override fun createPresenter(): DocumentCreationPresenter {
        return getPresenter()
    }

    override fun update(personalInfo: PersonalInfo) {
        val title: String = resources.getString(R.string.document_name_pattern, personalInfo.lastName, personalInfo.firstName)
        // When the formatted title is blank, the current title stays as it was.
        if (title.isNotBlank()){
            setTitle(title)
        }
        vDocumentDetails.setData(DocumentsConverter.toDocumentDetailViewData(personalInfo))
    }

    override fun onPassengerSaved() {
        vDocumentDetails.dataSaved()
        Toasts.Passenger.showPassengerAddedSuccessfully(activity)
    }

    override fun passengerCreatingError(error: Throwable) {
        Toasts.Passenger.showPassengerAddedError(activity, error)
    }

    override fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // With no app able to take pictures, nothing happens and imageUri keeps its old value.
        takePictureIntent.resolveActivity(baseActivity.packageManager) ?: return

        // If the picture file can't be created, the camera is not opened.
        val photoFile: File = createImageFile() ?: return
        imageUri = FileProvider.getUriForFile(
            baseActivity,
            CyvatixDependencies.get().appBuildInfo().fileProviderAuthority,
            photoFile
        )
        imageUri?.let { uri ->
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Request code 2 is the one checked in onActivityResult.
            baseActivity.startActivityForResult(
                takePictureIntent,
                2
            )
        }
    }

    private fun createImageFile(): File? {
        val pictureStorageDir = baseActivity
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null

        // The timestamp only labels the file; createTempFile adds its own unique part, so two
        // scans in the same second still get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return try {
            File.createTempFile("SCAN_${timeStamp}_", ".jpg", pictureStorageDir)
        } catch (e: IOException) {
            // On IOException the caller gets null and does not open the camera.
            null
        }
    }

    override fun showRecognitionProgress() {
        pbRecognition.visibility = View.VISIBLE
        ivCamera.visibility = View.GONE
        tvCameraRecognition.setText(R.string.recognition_progress)
    }

    override fun hideRecognitionProgress() {
        pbRecognition.visibility = View.GONE
        ivCamera.visibility = View.VISIBLE
        tvCameraRecognition.setText(R.string.scan_title)
    }

    override fun showRecognitionError() {
        Toasts.showMrzRecognitionError(context)
    }

    private fun createComponent() {
        component = DaggerDocumentCreationComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
        component.inject(this)
    }

    /**
     * Copies each view field into the builder one to one. Note that countryName becomes the
     * nationality, while countryCode is stored separately.
     */
    fun DocumentDetailsViewData.toPersonalInfoBuilder(): PersonalInfo.Builder = PersonalInfo.Builder().apply {
        val data = this@toPersonalInfoBuilder
        firstName(data.firstName)
        lastName(data.lastName)
        secondName(data.secondName)
        sex(data.gender)
        birthday(data.birthday)
        documentNumber(data.documentNumber)
        documentType(data.documentType)
        expirationDate(data.expirationDate)
        nationality(data.countryName)
        countryCode(data.countryCode)
    }
}
