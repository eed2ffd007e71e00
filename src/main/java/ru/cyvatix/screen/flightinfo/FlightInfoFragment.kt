/*
 * Shows the details of one flight. The presenter's view items fill a RecyclerView, and the toolbar
 * title comes from the aircraft-details item. The toolbar fades in as the content scrolls. Build
 * the fragment through create, which sets flight, trip class, baggage info and dependencies before
 * the component is first read. The component outlives configuration changes through the
 * non-configuration delegate. It can also be handed out and restored as a snapshot through
 * SavableFragment.
 */
package ru.cyvatix.screen.flightinfo

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.mvp.view.MvpFragment
import cyvatix.common.navigation.SavableFragment
import cyvatix.common.ui.util.nonConfigurationInstance

import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator

import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.di.FlightInfoComponent
import ru.cyvatix.screen.flightinfo.view.FlightInfoItemsAdapter
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem

class FlightInfoFragment : MvpFragment<FlightInfoView, FlightInfoPresenter>(), FlightInfoView, SavableFragment {

    private val interpolator = FastOutSlowInInterpolator()
    /**
     * These lateinit fields are set only by create and are read only inside the delegate's
     * initializer lambda, so building the component before create runs throws.
     */
    private lateinit var tripClass: String
    private lateinit var flight: Flight
    private var baggageInfo: BaggageInfo? = null
    private lateinit var dependencies: FlightInfoComponent.Dependencies

    // Keeps the component alive across configuration changes
    private val nonConfigurationInstanceDelegate = nonConfigurationInstance {
        FlightInfoComponent.init(flight, tripClass, baggageInfo, dependencies)
    }
    val component: FlightInfoComponent
        get() = nonConfigurationInstanceDelegate.value

    /**
     * Assigned in onViewCreated before super.onViewCreated; bindViewModel writes to it, and
     * reading it unassigned throws.
     */
    private lateinit var itemsAdapter: FlightInfoItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The baggage converter comes from a fresh baggage subcomponent created from the shared
        // component on each view creation.
        itemsAdapter = FlightInfoItemsAdapter(
            baggageConverter = component.flightBaggageComponentFactory().create()
        )
        super.onViewCreated(view, savedInstanceState)

        // Dim the plane icon in night mode
        activity?.let { activity ->
            val currentNightMode =
                activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // The when has no else, so undefined night modes do nothing, and in day mode the icon
            // keeps the alpha from the layout.
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> Unit
                Configuration.UI_MODE_NIGHT_YES -> {
                    val planesImageView: ImageView = requireView().findViewById(R.id.icPlane)
                    planesImageView.alpha = 0.6f
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = itemsAdapter
            itemAnimator = BaseListItemAnimator()
        }

        // Fade the toolbar title in while scrolling
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
            .setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    val toolbar = requireView().findViewById<TextView>(R.id.toolbar)
                    // Scroll offset as a fraction of the toolbar height, e.g. scrollY 50 over
                    // height 100 gives 0.5 before interpolation. Before layout, height 0 with
                    // scrollY 0 gives NaN, which the check skips.
                    val percents = (scrollY.toFloat() / toolbar.height)
                    if (!percents.isNaN()) {
                        requireView().findViewById<TextView>(R.id.toolbar).alpha =
                            interpolator.getInterpolation(percents)
                    }
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_flight_info, container, false)
    }

    override fun createPresenter(): FlightInfoPresenter {
        return component.presenter
    }

    override fun bindViewModel(flightViewModel: List<FlightInfoViewItem>) {
        itemsAdapter.setItems(flightViewModel)
        // Each aircraft-details item sets the title in turn, so the last one wins; with none, the
        // toolbar keeps its layout text.
        flightViewModel.filterIsInstance<FlightInfoViewItem.FlightAircraftDetails>()
            .map(::setFlightToolbarTitle)
    }

    fun setFlightToolbarTitle(it: FlightInfoViewItem.FlightAircraftDetails) {
        // The marketingCarrier and flightNumber of the item are the two format arguments of
        // flight_info_flight_number.
        val operatingCarrier = it.marketingCarrier
        val flightNumber = it.flightNumber
        val flightTitle = requireView().findViewById<TextView>(R.id.toolbar)
        flightTitle.text = getString(
            R.string.flight_info_flight_number,
            operatingCarrier,
            flightNumber
        )
    }

    /**
     * Hands the live component out so that setInitialSnapshot can reinstall it in a new fragment
     * instance.
     */
    override fun takeSnapshot(): FlightInfoComponent = component

    /**
     * Anything that is not a FlightInfoComponent, including null, is ignored, and the delegate
     * then builds a new component from the fields.
     */
    override fun setInitialSnapshot(snapshot: Any?) {
        (snapshot as? FlightInfoComponent)?.let { nonConfigurationInstanceDelegate.forceValue(it) }
    }

    companion object {
        /**
         * Fields are assigned directly on the instance rather than through arguments, and they
         * must be set before component is first accessed.
         */
        fun create(
            flight: Flight,
            tripClass: String,
            baggageInfo: BaggageInfo?,
            dependencies: FlightInfoComponent.Dependencies,
        ): FlightInfoFragment {
            return FlightInfoFragment().apply {
                this.flight = flight
                this.tripClass = tripClass
                this.baggageInfo = baggageInfo
                this.dependencies = dependencies
            }
        }
    }
}
