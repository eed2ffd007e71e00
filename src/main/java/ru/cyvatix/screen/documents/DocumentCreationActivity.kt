package ru.cyvatix.screen.documents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.cyvatix.screen.documents.view.DocumentCreationFragment
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.BackPressable

/**
 * Opens the document form of one passenger outside the main screen, as a push notification about
 * that passenger's document does.
 */
class DocumentCreationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the form itself.
        if (savedInstanceState == null) {
            val passengerId = intent.getIntExtra(EXTRA_PASSENGER_ID, -1)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DocumentCreationFragment.create(passengerId), TAG_DOCUMENT)
                .commit()
        }
    }

    override fun onBackPressed() {
        // The form may ask to confirm leaving with unsaved changes; it handles the press then.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_DOCUMENT) as? BackPressable
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The form starts the camera on this activity, so the photo's result is handed on to it,
        // as MainActivity does for its visible fragment.
        supportFragmentManager.findFragmentByTag(TAG_DOCUMENT)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val EXTRA_PASSENGER_ID = "passenger_id"
        private const val TAG_DOCUMENT = "document_creation"

        fun create(activity: Activity, passengerId: Int) {
            activity.startActivity(
                Intent(activity, DocumentCreationActivity::class.java)
                    .putExtra(EXTRA_PASSENGER_ID, passengerId)
            )
        }
    }
}
