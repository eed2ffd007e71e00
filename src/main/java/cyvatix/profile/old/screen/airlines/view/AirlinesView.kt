/*
 * A frame layout that creates its own AirlinesPresenter and fills a vertical list with one text
 * row per airline it receives. It also answers the profile's view callbacks: its title and
 * landscape menu item come from resources, its state is the frame's own saved state, and attach or
 * detach to the profile fragment does nothing.
 */
package cyvatix.profile.old.screen.airlines.view

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import cyvatix.profile.R
import cyvatix.profile.old.BaseProfileViewCallbacks
import cyvatix.profile.old.ProfileFragment
import cyvatix.profile.old.screen.airlines.model.AirlineViewModel
import cyvatix.profile.old.screen.airlines.presenter.AirlinesPresenter
import ru.cyvatix.api.airlines.AirlinesService
import ru.cyvatix.dependencies.CyvatixDependencies

/**
 * The old profile's list of airlines: one row per airline, "name (IATA)".
 */
class AirlinesView(context: Context) :
    MvpFrameLayout<AirlinesMvpView, AirlinesPresenter>(context, null),
    AirlinesMvpView,
    BaseProfileViewCallbacks {

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(list)
    }

    /**
     * The presenter builds its service from the shared default OkHttp client rather than from
     * injection.
     */
    override fun createPresenter(): AirlinesPresenter =
        AirlinesPresenter(AirlinesService.create(CyvatixDependencies.get().defaultOkHttpClient()))

    override fun showAirlines(airlineInfoList: List<AirlineViewModel>) {
        // Old rows are removed first so a repeated delivery replaces the list instead of appending
        // to it.
        list.removeAllViews()
        // 16dp in pixels, e.g. 32 at density 2.0; rows get that on the sides and half of it, 16,
        // above and below.
        val padding = (16 * resources.displayMetrics.density).toInt()
        airlineInfoList.forEach { airline ->
            list.addView(
                TextView(context).apply {
                    text = "${airline.name} (${airline.iata})"
                    setPadding(padding, padding / 2, padding, padding / 2)
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
    }

    override fun getTitle(): String = resources.getString(R.string.profile_airlines_title)

    override fun getLandscapeMenuItemId(): Int = R.id.btnAirlines

    override fun saveState(): Parcelable? = super.onSaveInstanceState()

    override fun restoreState(savedState: Parcelable?) {
        super.onRestoreInstanceState(savedState)
    }

    override fun onViewAttached(profileFragment: ProfileFragment) {}

    override fun onViewDetached(profileFragment: ProfileFragment) {}

    companion object {

        fun create(container: ViewGroup): AirlinesView = AirlinesView(container.context)
    }
}
