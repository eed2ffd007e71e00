/*
 * Shows the personal data settings sheet from its layout and forwards its two button taps to
 * SafetyDataViewModel as actions. Each button gets a MonkeySafeClickListener before its action
 * reaches handleAction. The view model is created lazily through the injected ViewModelFactory on
 * the first tap.
 */
package cyvatix.profile.home.settings.safety

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cyvatix.common.di.android.viewmodel.ViewModelFactory
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.R

class SafetyDataFragment(
    private val viewModelFactory: ViewModelFactory,
) : Fragment(R.layout.fragment_settings_safety_data) {

    /**
     * Resolved on first access, which happens inside a click handler, once the fragment is
     * attached.
     */
    private val viewModel: SafetyDataViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.downloadReportButton).onSafeClick(SafetyDataAction.DownloadReportClicked)
        view.findViewById<View>(R.id.deleteProfileButton).onSafeClick(SafetyDataAction.DeleteProfileClicked)
    }

    /**
     * Each listener captures one fixed action; the fragment keeps no state of its own, so the view
     * model decides what a tap does.
     */
    private fun View.onSafeClick(action: SafetyDataAction) {
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(action)
            }
        })
    }
}
