package ru.cyvatix.screen.assisted

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams

/**
 * Headless overlay that starts assisted booking (in its own activity) with the init params it
 * was created with, then removes itself.
 */
class AssistedBookingLaunchFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started only once: a fragment restored from saved state does not start a second booking.
        if (savedInstanceState == null) {
            val params = checkNotNull(arguments?.getString(ARG_INIT_PARAMS))
            startActivity(
                Intent(requireContext(), AssistedBookingActivity::class.java)
                    // The key AssistedBookingActivity reads its encoded init params from.
                    .putExtra("assisted_booking_init_params", params)
            )
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val ARG_INIT_PARAMS = "init_params"

        fun create(initParams: AssistedBookingInitParams): AssistedBookingLaunchFragment =
            AssistedBookingLaunchFragment().apply {
                arguments = bundleOf(ARG_INIT_PARAMS to initParams.encodeToString())
            }
    }
}
