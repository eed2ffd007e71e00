package cyvatix.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.cyvatix.R
import ru.cyvatix.ui.activity.MainActivity

/** The profile tab of the travel app (its app-info root in this SDK-typed build), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileJobTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        pump(500)
        activity.findViewById<View>(R.id.bb_profile_tab).performClick()
        pump(500)
    }

    @Test
    fun settingsChangedInTheProfileAreShownAndKept() {
        openSettings()
        assertEquals("Miles", value(R.id.twUnitSystem))
        assertEquals("Prices For all passengers", value(R.id.twTotalPricePerPassenger))
        activity.findViewById<View>(R.id.twUnitSystem).performClick()
        pump(600)
        activity.findViewById<View>(R.id.twTotalPricePerPassenger).performClick()
        pump(600)
        assertEquals("Kilometres", value(R.id.twUnitSystem))
        assertEquals("Prices Per passenger", value(R.id.twTotalPricePerPassenger))
        // back to the profile and into the settings again: the choices were stored
        @Suppress("DEPRECATION") activity.onBackPressed()
        pump(600)
        openSettings()
        assertEquals("Kilometres", value(R.id.twUnitSystem))
        assertEquals("Prices Per passenger", value(R.id.twTotalPricePerPassenger))
    }

    private fun openSettings() {
        activity.findViewById<View>(R.id.settingsButton).performClick()
        pump(600)
    }

    /** The value line of a settings row (its last text). */
    private fun value(id: Int): String = texts(activity.findViewById(id)).last()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the main looper run with its clock moving on (the app drops a click that comes too soon after another). */
    private fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
    }
}
