package cyvatix.common.places.service.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import cyvatix.common.locale.LocaleUtil
import cyvatix.common.places.service.api.PlacesService
import cyvatix.common.places.service.db.DatabasePlaceData
import cyvatix.common.places.service.db.PlacesDatabaseModel
import io.reactivex.Completable
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Owns the places database: read from the copy saved in the app's files, replaced by a fresh
 * download from the places server ([startPlacesUpdatingProcess], run at each start).
 */
@Singleton
class PlacesModelsRepository @Inject constructor(
    private val application: Application,
    private val placesService: PlacesService
) {

    private val gson = Gson()

    @Volatile
    private var model: PlacesDatabaseModel? = null

    @Volatile
    private var downloadTried = false

    /**
     * The current database. Before any copy exists, a call off the main thread downloads it once;
     * on the main thread an empty database is returned until the update finishes.
     */
    fun getDefaultDb(): PlacesDatabaseModel {
        model?.takeIf { !it.isEmpty }?.let { return it }
        synchronized(this) {
            model?.takeIf { !it.isEmpty }?.let { return it }
            if (model == null) initSync(application)
            if (model?.isEmpty != false && !downloadTried && Looper.myLooper() != Looper.getMainLooper()) {
                downloadTried = true
                runCatching { download() }.onFailure(Timber::e)
            }
            return model ?: PlacesDatabaseModel(emptyList()).also { model = it }
        }
    }

    /** Loads the saved copy, if any. */
    @Synchronized
    fun initSync(context: Context) {
        val file = dbFile(context)
        model = if (file.exists()) {
            runCatching { PlacesDatabaseModel(gson.fromJson(file.readText(), Array<DatabasePlaceData>::class.java).toList()) }
                .onFailure(Timber::e)
                .getOrNull()
        } else {
            null
        }
    }

    fun startPlacesUpdatingProcess(): Completable = Completable.fromAction { download() }

    fun release() {
        model = null
    }

    private fun download() {
        val places = placesService.getPlaces(LocaleUtil.getServerSupportedLocale()).blockingGet()
            .filter { !it.code.isNullOrEmpty() && !it.type.isNullOrEmpty() }
            .map { it.toDatabasePlaceData() }
        if (places.isEmpty()) return
        dbFile(application).writeText(gson.toJson(places))
        synchronized(this) { model = PlacesDatabaseModel(places) }
    }

    private fun dbFile(context: Context) = File(context.filesDir, DB_FILE)

    private companion object {
        const val DB_FILE = "places_db.json"
    }
}
