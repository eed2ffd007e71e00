/*
 * Sends the user to the system notification settings for this app, then asks its view model to
 * close the settings screen. The view model is scoped to this fragment and made by the injected
 * factory.
 */
package cyvatix.profile.home.settings.notification

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cyvatix.common.di.android.viewmodel.ViewModelFactory
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.R

class NotificationSettingsFragment(
    private val viewModelFactory: ViewModelFactory,
) : Fragment(R.layout.fragment_settings_notification) {

    private val viewModel: NotificationSettingsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.openNotificationSettingsButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The system screen is launched first, with this app's package as the extra, and
                // only afterwards are the settings closed through the view model.
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
                viewModel.onSystemSettingsOpened()
            }
        })
    }
}
