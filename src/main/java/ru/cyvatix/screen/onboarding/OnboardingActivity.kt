package ru.cyvatix.screen.onboarding

import android.os.Bundle
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.BackPressable

/**
 * Shows the onboarding pages on top of the main screen; the onboarding fragment finishes it when
 * the user skips or completes the pages.
 */
class OnboardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OnboardingFragment(), TAG_ONBOARDING)
                .commit()
        }
    }

    override fun onBackPressed() {
        // The fragment closes onboarding itself; the activity goes back only when it declines.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_ONBOARDING) as? BackPressable
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    private companion object {
        const val TAG_ONBOARDING = "onboarding"
    }
}
