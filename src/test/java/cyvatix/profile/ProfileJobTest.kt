package cyvatix.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.run.StandInApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ru.cyvatix.R
import ru.cyvatix.ui.activity.MainActivity

/**
 * The profile tab of the travel app from its start, against the stand-in server. In this SDK-typed build the tab's
 * root is the app-info screen (TravelApp's ProfileTabConfig): rate the app, settings, privacy policy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileJobTest {

    private lateinit var activity: FragmentActivity

    private fun start(launch: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) {
        StandInApp.pointHostSettingsAtServer()
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        pump(1000)
    }

    /** The settings' double-tap guard keeps its last tap time statically; the next test's clock starts again from zero. */
    @After
    fun forgetLastTap() = StandInApp.forgetLastTap()

    @Test
    fun settingsChangedInTheProfileAreShownAndKept() {
        start()
        activity.findViewById<View>(R.id.bb_profile_tab).performClick()
        pump(500)
        openSettings()
        assertFalse("a guest has no account section", activity.findViewById<View>(R.id.btnDeleteProfile).isShown)
        val rows = listOf(R.id.btnCurrency, R.id.btnRegion, R.id.twTotalPricePerPassenger, R.id.twTotalPricePerNight, R.id.twUnitSystem, R.id.btnExportProfile)
        assertTrue("every row has its height", rows.all { activity.findViewById<View>(it).height > 0 })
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

    @Test
    fun loginLinkSignsInWithGoogleAndTheSettingsShowTheAccount() {
        // the app's login link (launch type 14) opens the profile and its login screen
        start(Intent(Intent.ACTION_MAIN).putExtra("KEY_LAUNCH_TYPE", 14))

        val networks = activity.findViewById<RecyclerView>(cyvatix.profile.auth.impl.R.id.recyclerView)
        val google = (0 until networks.childCount).map { networks.getChildAt(it) }.single { texts(it) == listOf("Continue with Google") }
        google.performClick()
        pump(500)
        // the network's sign-in page answers with its redirect, the ID token in the fragment
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals("accounts.google.com", signIn.intent.data!!.host)
        val redirect = Uri.parse(signIn.intent.data!!.getQueryParameter("redirect_uri") + "#id_token=token-of-ann")
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().setData(redirect))
        pump(3000)
        assertEquals("You are logged in", ShadowToast.getTextOfLatestToast())
        assertTrue("login closed", activity.findViewById<View>(cyvatix.profile.auth.impl.R.id.loginContainer) == null)
        // the stand-in server's user for that sign-in, fetched with the JWT it issued
        assertTrue(ru.cyvatix.di.AppComponent.get().profileStorage().profile.name!!.startsWith("Traveller "))
        openSettings()
        assertTrue("account section", activity.findViewById<View>(R.id.btnDeleteProfile).isShown)
    }

    @Test
    fun failedSignInTellsTheUserAndKeepsTheLoginScreen() {
        start(Intent(Intent.ACTION_MAIN).putExtra("KEY_LAUNCH_TYPE", 14))
        val networks = activity.findViewById<RecyclerView>(cyvatix.profile.auth.impl.R.id.recyclerView)
        (0 until networks.childCount).map { networks.getChildAt(it) }.single { texts(it) == listOf("Continue with Google") }.performClick()
        pump(500)
        // the sign-in page answers with an error and no token, the device online
        val signIn = shadowOf(activity).nextStartedActivityForResult
        val redirect = Uri.parse(signIn.intent.data!!.getQueryParameter("redirect_uri") + "#error=access_denied")
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().setData(redirect))
        pump(1500)
        assertEquals("Could not sign in. Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue("login stays", activity.findViewById<View>(cyvatix.profile.auth.impl.R.id.loginContainer)?.isShown == true)
    }

    @Test
    fun cancelledSignInLeavesTheLoginButtons() {
        start(Intent(Intent.ACTION_MAIN).putExtra("KEY_LAUNCH_TYPE", 14))
        val networks = activity.findViewById<RecyclerView>(cyvatix.profile.auth.impl.R.id.recyclerView)
        (0 until networks.childCount).map { networks.getChildAt(it) }.single { texts(it) == listOf("Continue with Google") }.performClick()
        pump(500)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        pump(1500)
        assertTrue("the sign-in buttons are shown again", networks.isShown && networks.alpha == 1f)
        assertFalse(activity.findViewById<View>(cyvatix.profile.auth.impl.R.id.progressOverlay).isShown)
    }

    @Test
    fun loginLinkOnTheShownProfileTabOpensTheLogin() {
        start()
        activity.findViewById<View>(R.id.bb_profile_tab).performClick()
        pump(500)
        // the activity is single-task: the login push comes to it as a new intent
        (activity as MainActivity).onNewIntent(Intent(activity, MainActivity::class.java).putExtra("KEY_LAUNCH_TYPE", 14))
        pump(1000)
        assertTrue("login shown", activity.findViewById<View>(cyvatix.profile.auth.impl.R.id.loginContainer)?.isShown == true)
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
