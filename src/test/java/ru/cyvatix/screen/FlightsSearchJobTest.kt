package ru.cyvatix.screen

import android.content.Intent
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.run.StandInApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.cyvatix.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.ui.activity.MainActivity

/** The travel app's flight search from its start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
class FlightsSearchJobTest {

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // the device is online
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        AppComponent.get().devSettings().customSearchHost.set(StandInApp.server + "/flights-engine/")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        pump(1000)
    }

    @Test
    fun explore() {
        pick(R.id.tvOrigin, "Lon", "London")
        pick(R.id.tvDestination, "Par", "Paris")
        activity.findViewById<View>(R.id.departureDateView).performClick()
        pump(500)
        val date = LocalDate.now().plusDays(20)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        pump(500)
        dump(activity.window.decorView, 0)
        activity.findViewById<View>(R.id.btnSearch).performClick()
        pump(1500)
        println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        println("FRAGMENTS " + activity.supportFragmentManager.fragments)
        dump(activity.window.decorView, 0)
        pump(8000)
        dump(activity.window.decorView, 0)
        println("ITEMS " + activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        println("STATUS " + AppComponent.get().searchDashboard().searchStatus)
        val post = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(StandInApp.server + "/flights-engine/v1/flight_search").post(okhttp3.RequestBody.create(null, "{\"segments\":[{\"origin\":\"LON\",\"destination\":\"PAR\",\"date\":\"2027-01-04\"}],\"passengers\":{\"adults\":1}}")).build()).execute().body!!.string()
        println("POST " + post)
        val id = Regex("search_id\":\"([^\"]+)").find(post)!!.groupValues[1]
        println("RES " + okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(StandInApp.server + "/flights-engine/v1/flight_search_results?uuid=" + id).build()).execute().body!!.string().take(3000))
    }

    /** Opens the airport picker from [field], types [query] and picks the place named [name]. */
    private fun pick(field: Int, query: String, name: String) {
        activity.findViewById<View>(field).performClick()
        pump(1000)
        activity.findViewById<EditText>(R.id.autocompleteEditText).setText(query)
        pump(2000)
        val list = activity.findViewById<RecyclerView>(R.id.rvSelectedAirport)
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }.performClick()
        pump(1000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dump(v: View, d: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        println("  ".repeat(d) + v.javaClass.simpleName + id + " " + v.width + "x" + v.height + ((v as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""))
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    private fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
    }
}
