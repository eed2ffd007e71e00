/*
 * Shows search results on a map and turns map, marker and button events into view actions for a
 * presenter, which binds models back through bindTo. Map work goes through executeOnMapReady:
 * calls made before the map exists wait in a queue that onMapReady drains in order. setUp is
 * queued in onViewCreated, and the queue is first-in first-out, so binds queued after it find
 * renderer and cameraController already built. The component lives in a non-configuration
 * delegate, seeded by create and replaced from a snapshot in onCreateView. The camera position is
 * kept in the saved-state bundle and handed to CameraController as its starting position.
 */
package com.calbelor.ui.screen.search.map

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.nonConfigurationInstance

import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.ui.screen.map.MapOverlay
import com.calbelor.ui.screen.search.map.rendering.CameraController
import com.calbelor.ui.screen.search.map.rendering.ResultsMapRenderer
import com.calbelor.ui.utils.UiMetrics
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.utils.setDefaultUiMode
import com.ixdelia.maps.utils.setDetailedMapStyle
import com.ixdelia.utils.BuildInfo

import io.reactivex.Observable

import java.util.LinkedList

class ResultsMapFragment : BaseMapMvpFragment<ResultsMapContract.View, ResultsMapPresenter, ResultsMapComponent>(),
    ResultsMapContract.View {
    /**
     * Set only by create and read through the delegate's initializer lambda.
     */
    private lateinit var initialComponent: ResultsMapComponent
    private val nonConfigurationInstanceDelegate: NonConfigurationInstanceLazy<ResultsMapComponent> =
        nonConfigurationInstance { initialComponent }
    /**
     * Resolved through the delegate, so a snapshot forced in restoreStateFromSnapshot takes
     * precedence over initialComponent.
     */
    val component: ResultsMapComponent by nonConfigurationInstanceDelegate

    private lateinit var renderer: ResultsMapRenderer
    private lateinit var cameraController: CameraController
    /**
     * Null on a fresh start; otherwise the camera saved in onSaveInstanceState, passed on through
     * makeCameraConfiguration.
     */
    private var initialCameraPosition: CameraPosition? = null
    /**
     * True until the first full model has been drawn; it lets the camera controller and renderer
     * treat that first draw differently.
     */
    private var isInitialRender: Boolean = true

    /**
     * Map actions that arrived before the map was ready, run oldest first by
     * executePendingActions.
     */
    private val mapActionsQueue = LinkedList<(JetMap) -> Unit>()

    /**
     * A PublishRelay never terminates and does not replay, so actions emitted before viewActions
     * is subscribed are not delivered.
     */
    private val viewActionsStream = PublishRelay.create<ResultsMapModel.ViewAction>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The snapshot is restored first so that any later read of component sees the kept
        // instance rather than initialComponent.
        snapshot?.also { restoreStateFromSnapshot(it) }
        // Returns null when nothing was saved, for example when the camera target was 0,0.
        initialCameraPosition = savedInstanceState?.getParcelable(SAVED_CAMERA_POSITION_KEY)
        return inflater.inflate(R.layout.hl_fragment_results_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map view is handed to the base class before its onViewCreated runs.
        setMapView(requireView().findViewById(R.id.jetMapView))
        super.onViewCreated(view, savedInstanceState)
        // Queued rather than run directly, because the map may not exist yet.
        executeOnMapReady { setUp(it) }
    }

    /**
     * Builds the renderer and camera controller and wires every map and button listener. It must
     * run before any bind or camera call that uses them.
     */
    fun setUp(map: JetMap) {
        renderer = ResultsMapRenderer(map, requireView().findViewById(R.id.overlay))

        cameraController = CameraController(
            map,
            makeCameraConfiguration(),
            component.valueProvider()
        )

        // The overlay reads the map's current projection on each call, not a copy taken at setup.
        requireView().findViewById<MapOverlay>(R.id.overlay)
            .setProjectionProvider { map.projection }

        requireView().findViewById<MapOverlay>(R.id.overlay)
            .setCameraMoveListener {
                viewActionsStream.accept(ResultsMapModel.ViewAction.OnCameraMove)
            }

        requireView().findViewById<AppCompatImageButton>(R.id.locationBtn)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActionsStream.accept(ResultsMapModel.ViewAction.OnMyLocationClick)
                }
            })

        requireView().findViewById<AppCompatImageButton>(R.id.poiZoneBtn)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActionsStream.accept(ResultsMapModel.ViewAction.OnPoiZoneClick)
                }
            })

        map.run {
            // Inside run, cameraPosition is the map's own property, read again on every change.
            setOnCameraChangeListener { renderer.onCameraChanged(cameraPosition) }
        }

        map.setOnMarkerClickListener(object : JetMap.OnMarkerClickListener {
            // Returning true consumes every marker click. Markers for which the renderer finds no
            // action emit nothing.
            override fun onMarkerClick(marker: Marker): Boolean {
                val action = renderer.determineClickAction(marker)
                if (action != null) viewActionsStream.accept(action)
                return true
            }
        })

        map.setOnMapClickListener(object : JetMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                viewActionsStream.accept(ResultsMapModel.ViewAction.OnMapClick)
            }
        })

        map.setDefaultUiMode()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A target of exactly 0.0, 0.0 is treated as not yet positioned and is not saved.
        map()?.cameraPosition
            ?.takeIf { !(it.target.latitude == 0.0 && it.target.longitude == 0.0) }
            ?.also { cameraPosition ->
                outState.putParcelable(SAVED_CAMERA_POSITION_KEY, cameraPosition)
            }
    }

    /**
     * Converts dimension resources into camera paddings in pixels. The top padding also clears the
     * app bar and status bar.
     */
    fun makeCameraConfiguration(): CameraController.CameraConfiguration {
        val metrics = UiMetrics.from(requireContext())

        val generalViewTopPadding = resources.getDimensionPixelSize(
            R.dimen.hl_results_map_bounds_padding_top
        ) + metrics.appBarHeight + metrics.statusBarHeight
        // The right padding is the screen width not covered by the results content. For a width of
        // 1080 and a percent of 0.6, it is (1080 × 0.4).toInt() = 432.
        val generalViewRightPadding = (resources.displayMetrics.widthPixels *
                (1 - requireContext().getFloatDimension(R.dimen.hl_results_content_width_percent))).toInt()

        val generalPadding = resources.getDimensionPixelSize(R.dimen.hl_results_map_bounds_padding_general_view)
        val userLocationPadding = resources.getDimensionPixelSize(
            R.dimen.hl_results_map_bounds_padding_user_location
        )
        val attachedMarkerTopPadding = resources.getDimensionPixelSize(
            R.dimen.hl_results_map_bounds_padding_attached_marker_top
        )

        return CameraController.CameraConfiguration(
            generalViewTopPadding,
            generalViewRightPadding,
            0,
            attachedMarkerTopPadding,
            generalPadding,
            userLocationPadding,
            initialCameraPosition,
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels,
            true
        )
    }

    override fun bindTo(model: ResultsMapModel.ViewModel) {
        // The when covers both model kinds, so each bind goes to exactly one handler.
        when (model) {
            is ResultsMapModel.ViewModel.FullModel -> bindToFullModel(model)
            is ResultsMapModel.ViewModel.PoiZoneModel -> bindToPoiZoneModel(model)
        }
    }

    fun bindToFullModel(model: ResultsMapModel.ViewModel.FullModel) {
        // Everything waits for the map, including the price filter visibility. view?. handles a
        // queued action that runs after the view is gone.
        executeOnMapReady {
            view?.findViewById<View>(R.id.priceFilterContainer)?.apply {
                isVisible = model.priceFilterAvailable
            }

            cameraController.showGeneralView(
                isInitialRender,
                model.generalView
            )

            renderer.render(
                isInitialRender,
                model.hotelsWithPrice,
                model.hotelsWithoutPrice,
                model.unclusteredItems,
                model.selectedItem
            )

            // Cleared only after both calls, so each of them sees true on the first full bind.
            isInitialRender = false
        }
    }

    fun bindToPoiZoneModel(model: ResultsMapModel.ViewModel.PoiZoneModel) {
        // The button group is shown at once, while the zone drawing waits for the map.
        requireView().findViewById<Group>(R.id.poiZoneBtnContainer).visibility = View.VISIBLE
        executeOnMapReady {
            renderer.renderPoiZone(model.poiZone)
        }
    }

    override fun moveCameraToPosition(position: LatLng) {
        // Called directly, not queued, so it relies on setUp having already initialised
        // cameraController.
        cameraController.moveToPosition(position)
    }

    override fun moveCameraToSplitCluster(cluster: Cluster<out ResultsMapModel.ViewModel.MapItem>) {
        cameraController.moveToSplitCluster(cluster)
    }

    /**
     * The lint check is suppressed because the permission is tested at runtime before
     * isMyLocationEnabled is set.
     */
    @SuppressLint("MissingPermission")
    override fun moveCameraToShowUserLocation(position: LatLng, showOnMap: Boolean) {
        executeOnMapReady { map ->
            cameraController.moveToShowUserLocation(position)
            // The location layer is enabled only when requested, not already on, and permission
            // has been granted.
            if (showOnMap && !map.isMyLocationEnabled && AndroidUtils.hasLocationPermission(context)) {
                map.isMyLocationEnabled = true
            }
        }
    }

    override fun showLocationPermissionDialog(buildInfo: BuildInfo) {
        val oldDialog = activity?.supportFragmentManager
            ?.findFragmentByTag("REQUEST_LOCATION_TAG") as? DialogFragment
        // Returns early when a dialog fragment with this tag is already added.
        if (oldDialog?.isAdded == true) return
        Dialogs.showLocationPermissionDialog(
            requireActivity(),
            buildInfo,
            listener = OnDismissDialogListener {
                // On dismissal, opens the system settings screen for this app's package.
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                requireActivity().startActivity(intent)
            }
        )
    }

    override fun showUserLocationUnavailable() {
        // Shows no toast when the fragment has no context.
        context?.let { Toasts.showUserLocationUnavailable(it) }
    }

    override fun setMyLocationButtonState(enabled: Boolean) {
        // Selection state reflects whether my-location mode is on.
        requireView().findViewById<ImageButton>(R.id.locationBtn).isSelected = enabled
    }

    override fun showLocationChangedDialog() {
        val oldDialog = activity?.supportFragmentManager
            ?.findFragmentByTag("LOCATION_CHANGED_DIALOG_TAG") as? DialogFragment
        // Returns early when a dialog fragment with this tag is already added.
        if (oldDialog?.isAdded == true) return
        Dialogs.showLocationChangedDialog(
            activity = requireActivity(),
            listener = OnDismissDialogListener {
                // Dismissing the dialog asks the presenter to restart the user location search.
                viewActionsStream.accept(ResultsMapModel.ViewAction.OnRestartUserLocationSearchClick)
            }
        )
    }

    /**
     * The style is applied before the queued actions run, so their drawing happens on the styled
     * map.
     */
    override fun onMapReady(map: JetMap) {
        super.onMapReady(map)
        map.setDetailedMapStyle(requireContext())
        executePendingActions(map)
    }

    // Runs the action right away when the map is ready, otherwise queues it until onMapReady.
    fun executeOnMapReady(action: (JetMap) -> Unit) {
        // When map() is non-null, let returns a non-null Unit, so the elvis branch and the enqueue
        // are skipped. Only a null map queues the action.
        map()?.let(action) ?: mapActionsQueue.add(action)
    }

    /**
     * Polls until the queue is empty, so actions are run in the order they were added.
     */
    fun executePendingActions(map: JetMap) {
        while (mapActionsQueue.isNotEmpty()) {
            mapActionsQueue.poll()(map)
        }
    }

    override fun viewActions(): Observable<ResultsMapModel.ViewAction> {
        return viewActionsStream
    }

    /**
     * The presenter comes from the kept component, so it is shared across configuration changes.
     */
    override fun createPresenter() = component.presenter()

    /**
     * Handing back the component lets it outlive this view and be restored in onCreateView.
     */
    override fun takeSnapshot() = component

    override fun restoreStateFromSnapshot(snapshot: ResultsMapComponent) {
        nonConfigurationInstanceDelegate.forceValue(snapshot)
    }

    companion object {
        private const val SAVED_CAMERA_POSITION_KEY = "saved_camera_position"

        /**
         * Use this factory rather than the constructor, because initialComponent is set only here.
         */
        fun create(component: ResultsMapComponent): ResultsMapFragment {
            val fragment = ResultsMapFragment()
            fragment.initialComponent = component
            return fragment
        }
    }
}
