/*
 * Launches the system camera app to photograph into an app-owned file and reports the outcome as
 * an Rx Single. An activity must be attached first. It is held weakly and detached automatically
 * when destroyed. takePicture creates a timestamped temporary JPEG in the app's external pictures
 * folder and passes its FileProvider URI as the capture output. It starts the camera for a result
 * and returns a subject. The host activity must forward onActivityResult here so that subject
 * emits the URI.
 */
package cyvatix.flights.booking.assisted.passengerform.documentscanner

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import java.io.File
import java.lang.ref.WeakReference

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class PhotoCameraController(private val appBuildInfo: AppBuildInfo) {

    /**
     * Held weakly so this controller does not keep the activity from being garbage collected.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var takePictureResultSubject: SingleSubject<TakePictureResult>? = null

    private var imageUri: Uri? = null

    private val activityLifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            detachActivity()
        }
    }

    fun attachActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(activityLifecycleEventObserver)
    }

    fun detachActivity() {
        activityRef?.get()?.lifecycle?.removeObserver(activityLifecycleEventObserver)
        activityRef?.clear()
        activityRef = null
    }

    fun takePicture(): Single<TakePictureResult> {
        val activity = activityRef?.get()
            ?: return Single.just(TakePictureResult.Failure(NullPointerException("Activity isn't attached")))

        val imageFile = try {
            createImageFile(activity)
        } catch (error: Throwable) {
            Timber.w(error, "Failed to create image file")
            return Single.just(TakePictureResult.Failure(error))
        }

        imageUri = imageFile.toUri(activity)

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        try {
            activity.startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PICTURE)
        } catch (error: Throwable) {
            Timber.w(error, "Failed to start activity for capture image")
            return Single.just(TakePictureResult.Failure(error))
        }

        // Each call replaces the stored subject, so a later result completes only the newest
        // Single and earlier ones never emit.
        return SingleSubject.create<TakePictureResult>().also { takePictureResultSubject = it }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled capture or a different request code emits nothing, so the returned Single
        // stays pending.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE && resultCode == RESULT_OK) {
            // imageUri can't be null here, because it is set by takePicture before the camera is started
            imageUri?.also { takePictureResultSubject?.onSuccess(TakePictureResult.Success(it)) }
        }
    }

    private fun createImageFile(context: Context): File {
        val timeStamp = LocalDateTime.now().format(TIMESTAMP_FORMATTER)
        // Throws IllegalStateException when external storage is unavailable, which takePicture
        // turns into a Failure.
        val storageDir = checkNotNull(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        val imageFileName = "IMG_${timeStamp}_"
        // createTempFile inserts a unique number between the prefix and ".jpg", so two shots in
        // the same second get distinct files.
        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
    }

    private fun File.toUri(context: Context): Uri =
        FileProvider.getUriForFile(context, appBuildInfo.fileProviderAuthority, this)

    companion object {

        const val REQUEST_CODE_TAKE_PICTURE = 48676

        private val TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
    }
}
