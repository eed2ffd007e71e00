package cyvatix.profile.old.screen.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cyvatix.profile.R

/**
 * Shows the profile settings as a screen of its own, opened from the app info screen. The
 * settings view builds its layout and presenter itself, so this fragment only hosts it under its title.
 */
class SettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)
}
