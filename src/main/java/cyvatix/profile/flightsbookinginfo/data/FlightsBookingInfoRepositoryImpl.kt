/*
 * Keeps one booking, its email and its time, as two preference strings; each add overwrites the
 * previous one.
 */
package cyvatix.profile.flightsbookinginfo.data

import android.content.SharedPreferences
import cyvatix.profile.flightsbookinginfo.domain.model.FlightsBookingInfoItem
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

/**
 * The last flights booking the user made (its contact e-mail and when), kept in the app's
 * preferences.
 */
class FlightsBookingInfoRepositoryImpl @Inject constructor(
    private val preferences: SharedPreferences
) : FlightsBookingInfoRepository {

    /**
     * Yields the item only when both keys are set; the callable's null makes the Maybe complete
     * empty, and a stored time that LocalDateTime.parse rejects makes it fail.
     */
    override fun getLastInfo(): Maybe<FlightsBookingInfoItem> = Maybe.fromCallable {
        val email = preferences.getString(KEY_EMAIL, null)
        val createdAt = preferences.getString(KEY_CREATED_AT, null)
        if (email == null || createdAt == null) null else FlightsBookingInfoItem(email, LocalDateTime.parse(createdAt))
    }

    /**
     * apply() updates memory at once and writes to disk in the background; toString gives the ISO
     * form that parse reads back.
     */
    override fun addInfo(info: FlightsBookingInfoItem): Completable = Completable.fromAction {
        preferences.edit()
            .putString(KEY_EMAIL, info.email)
            .putString(KEY_CREATED_AT, info.createdAt.toString())
            .apply()
    }

    private companion object {
        const val KEY_EMAIL = "flights_booking_info_email"
        const val KEY_CREATED_AT = "flights_booking_info_created_at"
    }
}
