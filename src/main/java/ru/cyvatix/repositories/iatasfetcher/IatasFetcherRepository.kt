package ru.cyvatix.repositories.iatasfetcher

import android.content.Context
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.dependencies.CyvatixDependencies
import timber.log.Timber

/**
 * Places for the search form that come from outside it: the origin and destination an install
 * link or a deep link named ([saveIatas]), written into an empty form at start
 * ([fetchIatasForSearchForm]); and the departure place the user is nearest to, which is the one
 * such a link or the last search left ([fetchNearestIata]), put into a form with no departure.
 */
object IatasFetcherRepository {

    private const val PREFS_NAME = "iatas_fetcher"
    private const val KEY_ORIGIN = "origin"
    private const val KEY_DESTINATION = "destination"

    @JvmStatic
    fun saveIatas(origin: String, destination: String) {
        prefs(CyvatixDependencies.get().application()).edit()
            .putString(KEY_ORIGIN, origin)
            .putString(KEY_DESTINATION, destination)
            .apply()
    }

    /** Writes the saved places into the search form where it has none. */
    @JvmStatic
    fun fetchIatasForSearchForm(context: Context) {
        val prefs = prefs(context)
        val origin = prefs.getString(KEY_ORIGIN, null)
        val destination = prefs.getString(KEY_DESTINATION, null)
        if (origin.isNullOrEmpty() && destination.isNullOrEmpty()) return
        updateForm(origin, destination)
    }

    @JvmStatic
    fun fetchNearestIata() {
        fetchNearestIata(CyvatixDependencies.get().application())
    }

    /** Fills an empty departure of the search form with the nearest known place. */
    @JvmStatic
    fun fetchNearestIata(context: Context) {
        val origin = prefs(context).getString(KEY_ORIGIN, null)
        if (!origin.isNullOrEmpty()) updateForm(origin, null)
    }

    private fun updateForm(origin: String?, destination: String?) {
        val dependencies = CyvatixDependencies.get()
        val storage = dependencies.searchParamsStorage()
        val places = dependencies.blockingPlacesRepository()
        storage.getSimpleSearchViewModelBuilder()
            .subscribeOn(Schedulers.io())
            .subscribe({ builder ->
                val current = builder.build()
                if (!origin.isNullOrEmpty() && current.departurePlace.isEmpty) {
                    builder.departurePlace(places.getPlaceForIataSync(origin))
                }
                if (!destination.isNullOrEmpty() && current.arrivalPlace.isEmpty) {
                    builder.arrivalPlace(places.getPlaceForIataSync(destination))
                }
                storage.saveSimpleSearchViewModel(builder.build())
            }, Timber::w)
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
