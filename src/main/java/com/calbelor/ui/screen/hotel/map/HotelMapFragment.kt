/*
 * Shows a hotel and nearby points of interest on a map, turning user taps into actions on
 * eventStream and drawing what the presenter sends back through bindTo, showPoiZone and
 * showUserLocation. Work that needs the map goes through executeOnMapReady, which queues it until
 * onMapReady drains the queue in order. onViewCreated queues setUp, which creates the renderer, so
 * later queued render calls rely on being queued after it. The router is attached to the activity
 * in onViewCreated and released in onDestroyView.
 */
package com.calbelor.ui.screen.hotel.map

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import com.calbelor.api.model.PoiZone
import com.calbelor.core.R
import com.calbelor.core.location.kotlin.simpleDistanceTo
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.ui.screen.map.MapOverlay
import com.calbelor.ui.screen.search.map.rendering.annotation.AnnotationProvider
import com.calbelor.ui.screen.search.map.rendering.annotation.ViewPool
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.toBoundsWithRadius
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.utils.setDetailedMapStyle
import com.ixdelia.maps.utils.toLatLng
import com.ixdelia.utils.AppsOnDevice
import com.ixdelia.utils.BuildInfo
import kotlinx.android.synthetic.main.hl_fragment_map_poi.*
import java.util.LinkedList

class HotelMapFragment : BaseMapMvpFragment<HotelMapView, HotelMapPresenter, Any>(), HotelMapView {

    companion object {
        fun create(component: HotelMapComponent): HotelMapFragment {
            return HotelMapFragment().also { it.initialComponent = component }
        }
    }

    /**
     * Set only by create; component reads it through its first lambda.
     */
    private lateinit var initialComponent: HotelMapComponent

    /**
     * Resolved lazily from initialComponent, together with a holder created from this fragment's
     * viewModelStore.
     */
    val component: HotelMapComponent by NonConfigurationInstanceLazy(
        { initialComponent },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

    private lateinit var renderer: HotelMapRenderer
    private lateinit var annotationProvider: AnnotationProvider
    /**
     * Last model passed to bindTo; while it is null, the route item and showUserLocation do
     * nothing.
     */
    private var model: HotelMapViewModel? = null

    override val eventStream: PublishRelay<HotelMapView.Action> = PublishRelay.create()

    /**
     * Map actions requested before the map exists, run first in, first out by
     * executePendingActions.
     */
    private val mapActionsQueue = LinkedList<(JetMap) -> Unit>()

    /**
     * Pixel padding around the bounds that showUserLocation fits; read lazily because resources
     * need an attached fragment.
     */
    val mapBoundsPadding: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen.hl_map_poi_bounds_padding)
    }

    override fun createPresenter() = component.presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // State is restored from the base class snapshot before the layout is inflated.
        snapshot?.let { restoreStateFromSnapshot(it) }
        return inflater.inflate(R.layout.hl_fragment_map_poi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map view is handed to the base class before super.onViewCreated, and map and overlay
        // stay hidden until bindTo shows them.
        mapView = map
        map.visibility = View.INVISIBLE
        overlay.visibility = View.INVISIBLE
        super.onViewCreated(view, savedInstanceState)
        component.router().onActivityCreated(activity)
        val context = overlay.context
        annotationProvider = AnnotationProvider(ViewPool(context))
        executeOnMapReady(::setUp)
        // Closing the info panel drops the marker and reports that nothing is selected, the same
        // pair the camera move listener sends.
        poiInfoView.setCloseClickListener {
            overlay.detachMarker()
            eventStream.accept(HotelMapView.Action.OnUnselectItem)
        }
    }

    /**
     * Needs the ready map, so it runs only through executeOnMapReady.
     */
    fun setUp(map: JetMap) {
        map.uiSettings.run {
            isMyLocationButtonEnabled = false
            isCompassEnabled = true
            isMapToolbarEnabled = false
            isIndoorLevelPickerEnabled = false
        }
        renderer = HotelMapRenderer(
            map = map,
            overlay = overlay,
            annotationProvider = annotationProvider,
            showAllPois = component.initialData().showAllPois,
        )

        enableMyLocation(map)

        // The button row is shown only when isMapAvailable returns true.
        mapBtnContainer.visibility = if (isMapAvailable()) View.VISIBLE else View.GONE
        poiZoneBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventStream.accept(HotelMapView.Action.OnPoiZoneClick)
            }
        })
        locationBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventStream.accept(HotelMapView.Action.OnMyLocationClick)
            }
        })

        overlay.setProjectionProvider { map.projection }
        overlay.setCameraMoveListener {
            overlay.detachMarker()
            eventStream.accept(HotelMapView.Action.OnUnselectItem)
        }

        map.setOnMarkerClickListener {
            // Taps on markers the renderer does not know send no action.
            renderer.findMarkerViewModel(it)?.let { item ->
                eventStream.accept(HotelMapView.Action.OnItemClick(item))
            }
            // Returning true consumes the click, so the map's own marker handling does not run.
            return@setOnMarkerClickListener true
        }
    }

    override fun onMapReady(map: JetMap) {
        super.onMapReady(map)
        // The style is applied before the queued actions run, so setUp and any queued render work
        // on the styled map.
        map.setDetailedMapStyle(requireContext())
        executePendingActions(map)
    }

    // Runs the action right away when the map is ready, otherwise queues it until onMapReady
    fun executeOnMapReady(action: (JetMap) -> Unit) {
        // When map() returns a map the action runs now and returns Unit, so the queue branch runs
        // only when map() is null.
        map()?.let(action)
            ?: mapActionsQueue.add(action)
    }

    fun executePendingActions(map: JetMap) {
        // poll removes each action before running it, so every queued action runs once.
        while (!mapActionsQueue.isEmpty()) mapActionsQueue.poll().invoke(map)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with onActivityCreated in onViewCreated.
        component.router().onActivityDestroyed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.hl_hotel_map_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        context?.let {
            // The route item is visible only when that package is installed; with no context it
            // keeps its menu default.
            menu.findItem(R.id.route).isVisible = AppsOnDevice.isInstalled(it, "com.google.android.apps.maps")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.route) {
            // The hotel location is sent only once a model has been bound.
            model?.let { eventStream.accept(HotelMapView.Action.OnNavigationClick(it.hotelLocation)) }
        }
        // Returns true for every item, so no selection is passed on.
        return true
    }

    override fun bindTo(model: HotelMapViewModel) {
        // Rendering waits for the map, while the title and visibility below change at once.
        executeOnMapReady { renderer.render(model) }
        this.model = model
        title.text = model.hotelName
        map.visibility = View.VISIBLE

        // Only SelectedItem.Item fills the info panel; any other selection hides it.
        val selectedItem = model.selectedItem as? HotelMapView.SelectedItem.Item
        if (selectedItem != null) {
            poiInfoView.bindTo(selectedItem.mapItem)
            poiInfoView.visibility = View.VISIBLE
        } else {
            poiInfoView.visibility = View.GONE
        }

        ViewUtils.showView(overlay)
    }

    override fun showPoiZone(poiZone: PoiZone) {
        executeOnMapReady { renderer.renderPoiZone(poiZone) }
        poiZoneBtnContainer.visibility = View.VISIBLE
    }

    override fun showUserLocation(userLocation: Location) {
        // Returns early when the map is not ready yet; unlike the render calls, this one is not
        // queued.
        val map = map() ?: return

        // Covers permission granted after setUp, when enableMyLocation left the layer off.
        if (!map.isMyLocationEnabled) {
            enableMyLocation(map)
        }

        // With a distance of 2_000, the camera fits bounds built with radius 2_000 around the
        // user; above 1_000_000 it just centres on the user at zoom 5.
        model?.hotelLocation?.let { hotelLocation ->
            val distance = userLocation.simpleDistanceTo(hotelLocation)
            if (distance <= 1_000_000) {
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        userLocation.toLatLng().toBoundsWithRadius(distance),
                        mapBoundsPadding,
                    )
                )
            } else {
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(userLocation.toLatLng(), 5f)
                )
            }
        }
    }

    override fun showLocationPermissionDialog(buildInfo: BuildInfo) {
        // Dismissing the dialog opens this app's system settings page.
        Dialogs.showLocationPermissionDialog(
            activity = requireActivity(),
            buildInfo = buildInfo,
            listener = OnDismissDialogListener { openAppDetailsSettings() },
        )
    }

    override fun showUserLocationUnavailable() {
        context?.let { Toasts.showUserLocationUnavailable(it) }
    }

    /**
     * The target screen is picked by a package URI built from this app's package name.
     */
    fun openAppDetailsSettings() {
        startActivity(
            Intent()
                .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    /**
     * The lint check is suppressed because the permission is checked just below; without
     * permission, the location layer stays off.
     */
    @SuppressLint("MissingPermission")
    fun enableMyLocation(map: JetMap) {
        if (AndroidUtils.hasLocationPermission(context)) {
            map.isMyLocationEnabled = true
        }
    }
}
