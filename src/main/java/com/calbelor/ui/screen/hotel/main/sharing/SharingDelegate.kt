/*
 * Opens the system share chooser for a SharingViewModel that was prepared elsewhere, but only when
 * the build info allows hotel sharing. Before the chooser opens, it writes the share referrer into
 * the shared HotelAnalyticsData.
 */
package com.calbelor.ui.screen.hotel.main.sharing

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.calbelor.analytics.Constants
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Shows the system share chooser for a prepared hotel share (from the hotel screen or the
 * booking browser). One per hotel graph; [reset] drops what a destroyed view left running.
 */
class SharingDelegate(
    private val rxSchedulers: RxSchedulers,
    private val buildInfo: BuildInfo,
    private val hotelAnalytics: HotelAnalytics,
    private val hotelAnalyticsData: HotelAnalyticsData,
    private val router: HotelScreenRouter
) {

    /**
     * reset() clears this set.
     */
    private val disposables = CompositeDisposable()

    fun showSharing(activity: FragmentActivity, referrer: Constants.ShareReferrer, model: SharingViewModel) {
        // When sharing is off, this returns before the analytics data is written and before any
        // intent is started.
        if (!buildInfo.sharingHotelsEnabled) {
            Timber.w("Hotel sharing is off in this build")
            return
        }
        // The enum constant's name is stored lowercased, so a constant named FOO_BAR is stored as
        // "foo_bar".
        hotelAnalyticsData.shareReferrer.set(referrer.name.lowercase())
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, model.cardData.hotel.name)
            .putExtra(Intent.EXTRA_TEXT, model.text)
        // The hotel name serves as both the message subject and the chooser's title.
        activity.startActivity(Intent.createChooser(intent, model.cardData.hotel.name))
    }

    fun reset() {
        // clear() disposes every held subscription but leaves the container usable, so the
        // delegate keeps working after a view is destroyed.
        disposables.clear()
    }
}
