package ru.cyvatix.repositories.plane

import android.app.Application
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * The plane picture of the searching screen: downloaded once per application kind and kept in the
 * app's files, so the screen can show it without waiting for the network.
 */
class PlaneImageCacher(
    private val application: Application,
    private val applicationPath: String
) {

    private val client = OkHttpClient()

    /** The cached picture, or null until it was downloaded. */
    val cachedImage: File?
        get() = imageFile().takeIf { it.exists() && it.length() > 0 }

    fun loadAndCacheImage() {
        if (cachedImage != null) return
        Completable.fromAction { download() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.w(it, "Plane image not cached") })
    }

    private fun download() {
        val request = Request.Builder().url("$HOST$applicationPath/plane.png").build()
        client.newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) return
            val target = imageFile()
            val partial = File(target.parentFile, target.name + ".part")
            partial.outputStream().use { out -> body.byteStream().copyTo(out) }
            partial.renameTo(target)
        }
    }

    private fun imageFile() = File(application.filesDir, "plane_$applicationPath.png")

    private companion object {
        const val HOST = "https://mobile-info.flights.example/v1/images/"
    }
}
