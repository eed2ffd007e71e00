/*
 * Robolectric tests that start MainActivity on a 411×891 dp xxhdpi screen and use View.isShown to
 * check which parts of the UI are visible. Every test starts through launch, which leaves the
 * activity resumed and visible with its main looper drained. After any further action, the test
 * drains the looper again before asserting.
 */
package ru.cyvatix.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quaberen.travel.sdk.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.cyvatix.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormView

/** The travel app's start: the manifest's Application, then the launcher MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {

    /**
     * The default intent is the one a home-screen launcher sends; the deep-link test passes its
     * own.
     */
    private fun launch(
        launch: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
    ): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        // Runs the tasks queued on the main thread, such as posted fragment transactions, so the
        // views they add exist before the caller looks them up.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun launchShowsTheTabsAndTheFlightSearchForm() {
        val activity = launch()
        assertTrue(RuntimeEnvironment.getApplication() is App)
        listOf(R.id.bb_search_tab, R.id.bb_hotels_tab, R.id.bb_profile_tab).forEach {
            // The resource entry name is the failure message, so a hidden tab is reported by name,
            // e.g. bb_hotels_tab.
            assertTrue(activity.resources.getResourceEntryName(it), activity.findViewById<View>(it).isShown)
        }
        assertTrue("search form", activity.findViewById<View>(R.id.searchFormView).isShown)
        assertTrue("search button", activity.findViewById<View>(R.id.btnSearch).isShown)
    }

    @Test
    fun searchFormOpenedOnItsMultiCityPageShowsThatPage() {
        val activity = launch()
        AppComponent.get().appRouter().openSearchForm(SearchFormFragment.newInstance(isPortable = true, initialPage = SearchFormView.PAGE_OPEN_JAW))
        ShadowLooper.idleMainLooper()
        // Searching only inside this container means a view with the same id elsewhere in the
        // activity cannot satisfy the checks below.
        val form = activity.findViewById<View>(R.id.toolbarSearchFormContainer)
        assertTrue("multi-city page", form.findViewById<View>(R.id.openJawSegmentsContainer).isShown)
        assertTrue("simple page hidden", !form.findViewById<View>(R.id.simpleSearchPage).isShown)
    }

    @Test
    fun hotelsTabOpensTheHotelSearchForm() {
        val activity = launch()
        activity.findViewById<View>(R.id.bb_hotels_tab).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue("destination", activity.findViewById<View>(R.id.searchFormDestination).isShown)
        assertTrue("guests", activity.findViewById<View>(R.id.searchFormGuests).isShown)
    }

    @Test
    fun hotelsDeepLinkOpensTheHotelsTab() {
        // launch type 18 (LaunchIntentHolder.isHotelsLaunch) → HotelsLaunchRouter
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("ru.cyvatix://hotels")))
        assertTrue("destination", activity.findViewById<View>(R.id.searchFormDestination).isShown)
        // The safe call lets this pass when the flight form is absent from the hierarchy (null)
        // and also when it is present but not shown.
        assertTrue("flight form hidden", activity.findViewById<View>(R.id.searchFormView)?.isShown != true)
    }
}
