package com.welvono.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Shows one of the SDK's features on its own: a NavHostFragment whose graph is the navigation
 * resource passed to [createIntent] (see TravelSdk.showScreen). Backing out of the graph's start
 * screen finishes the activity.
 */
class TravelSdkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ta_activity_sdk)

        // After a recreation the FragmentManager restores the host with its back stack.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(
                intent.getIntExtra(EXTRA_DESTINATION_ID, 0),
                intent.getBundleExtra(EXTRA_ARGUMENTS)
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, navHostFragment)
                // The primary navigation fragment gets the system back press first.
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_DESTINATION_ID = "com.welvono.sdk.destination_id"
        private const val EXTRA_ARGUMENTS = "com.welvono.sdk.arguments"

        /**
         * @param destinationId the navigation graph to show, e.g. R.navigation.ta_flights
         * @param arguments the start destination's arguments; null for none
         */
        fun createIntent(context: Context, destinationId: Int, arguments: Bundle? = null): Intent {
            val intent = Intent(context, TravelSdkActivity::class.java)
                .putExtra(EXTRA_DESTINATION_ID, destinationId)
            if (arguments != null) {
                intent.putExtra(EXTRA_ARGUMENTS, arguments)
            }
            // TravelSdk.showScreen may be called with the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }
}
