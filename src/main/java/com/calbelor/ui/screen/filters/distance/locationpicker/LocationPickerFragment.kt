/*
 * Map screen where the user pans a map to pick a location. In FILTERS mode it shows a circle with
 * a radius label, and in SORT mode it shows a location icon. Camera changes, camera moves (as a
 * radius in meters) and apply clicks go to viewActions, and the models the fragment receives are
 * applied in bindTo. The map arrives asynchronously, so map work goes through executeOnMapReady,
 * which queues actions until onMapReady drains them in order. A saved camera position overrides
 * the model's camera position after recreation.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible

import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.filters.distance.locationpicker.item.LocationPickerItemView
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.Projection
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.maps.utils.setDefaultUiMode
import com.ixdelia.maps.utils.setDetailedMapStyle

import java.util.LinkedList
import java.util.Queue

internal class LocationPickerFragment :
    BaseMapMvpFragment<LocationPickerView, LocationPickerPresenter, Any>(),
    LocationPickerView {

    private lateinit var renderer: LocationPickerItemRenderer<LocationPickerView.MapItem>

    /**
     * Opening mode, read when the Dagger component is built and when choosing the title, overlays
     * and button text, so create must set it first.
     */
    private var openSource by FragmentArgumentDelegate<LocationPickerOpenSource>()
    /**
     * Camera position from savedInstanceState. It is null on a first launch or when
     * onSaveInstanceState stored nothing.
     */
    private var initialCameraPosition: CameraPosition? = null

    override fun createPresenter(): LocationPickerPresenter = component.presenter()

    private val component: LocationPickerComponent by nonConfigurationInstance {
        DaggerLocationPickerComponent.builder()
            .bindOpenSource(openSource)
            .locationPickerDependencies(
                DaggerLocationPickerDependenciesComponent.factory().create(
                    applicationApi = ApplicationComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    coreFiltersApi = CoreFiltersComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                )
            )
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If a snapshot exists, state is restored from it. If there is none, or
        // restoreStateFromSnapshot yields null, injectDependencies runs instead.
        snapshot
            ?.let(::restoreStateFromSnapshot)
            ?: injectDependencies()

        initialCameraPosition =
            savedInstanceState?.getParcelable(SAVED_CAMERA_POSITION)
        return inflater.inflate(R.layout.hl_fragment_filters_location_picker, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A target of exactly 0.0, 0.0 is not saved, so after recreation the model's
        // CameraPosition is used instead of that point.
        val cameraPosition = map()?.cameraPosition
            ?.takeUnless { it.target.latitude == 0.0 && it.target.longitude == 0.0 }
        cameraPosition?.let { outState.putParcelable(SAVED_CAMERA_POSITION, it) }
    }

    override fun onMapReady(map: JetMap) {
        super.onMapReady(map)
        map.setDetailedMapStyle(requireContext())
        // The style is applied before the queue is drained, so setUp and any early bindTo actions
        // run against the styled map, in the order they were queued.
        executePendingActions(map)
    }

    /**
     * The argument is ignored and visibility is recomputed from isMapAvailable and map().
     */
    fun onMapAvailabilityChanged(available: Boolean) {
        setUpMapDependentUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setMapView(requireView().findViewById<JetMapView>(R.id.jetMapView))
        super.onViewCreated(view, savedInstanceState)
        setUpOuterCircleBgColor()
        setUpMapDependentUi()
        requireView().findViewById<AppCompatButton>(R.id.applyBtn).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                viewActions.accept(LocationPickerView.ViewAction.OnApplyButtonClick)
            }
        })
        // setUp is queued ahead of any later bindTo action, and the queue is first in, first out,
        // so renderer is assigned before a MapItems model renders.
        executeOnMapReady(::setUp)

        requireView().findViewById<TextView>(R.id.title).text =
            when (openSource) {
                LocationPickerOpenSource.FILTERS -> R.string.hl_filters_select_on_map
                LocationPickerOpenSource.SORT -> R.string.hl_location_chooser_title
            }.let(::getString)
    }

    private fun setUp(map: JetMap) {
        // All markers created through markerFactory share one descriptor made from a single
        // LocationPickerItemView bitmap.
        val bitmap = LocationPickerItemView.create(requireContext()).createBitmap()
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        val markerFactory = { options: MarkerOptions ->
            options.icon(descriptor)
        }
        renderer = LocationPickerItemRenderer(markerFactory, map)
        setUpMapDependentUi()
        map.setDefaultUiMode()
        // A camera change reports the new target, and each move step reports the radius computed
        // from the current projection.
        map.setOnCameraChangeListener { position -> viewActions.accept(LocationPickerView.ViewAction.OnCameraChange(position.target)) }
        map.setOnCameraMoveListener {
            val circleRadius = calculateCircleRadius(map.projection)
            viewActions.accept(LocationPickerView.ViewAction.OnCameraMove(circleRadius))
        }
    }

    private fun setUpMapDependentUi() {
        // Controls stay hidden until the map is available and created. The circle group belongs to
        // FILTERS mode and the location icon to SORT mode, so they are never shown together.
        val mapReady = isMapAvailable() && map() != null
        requireView().findViewById<AppCompatButton>(R.id.applyBtn).isVisible = mapReady
        requireView().findViewById<Group>(R.id.circleGroup).isVisible =
            mapReady && openSource == LocationPickerOpenSource.FILTERS
        requireView().findViewById<ImageView>(R.id.locationIcon).isVisible =
            mapReady && openSource == LocationPickerOpenSource.SORT
    }

    private fun setUpOuterCircleBgColor() {
        val outerCircle = requireView().findViewById<View>(R.id.outerCircle)
        val bg = outerCircle.background
        // Alpha 38 of 255 gives the accent color about 15% opacity. Backgrounds other than shape,
        // gradient or plain color drawables keep their color.
        val color = ColorUtils.setAlphaComponent(ContextCompat.getColor(requireContext(), R.color.hl_accent), 38)
        when {
            bg is ShapeDrawable -> bg.paint.color = color
            bg is GradientDrawable -> bg.setColor(color)
            bg is ColorDrawable -> bg.color = color
        }
        outerCircle.background = bg
    }

    // Distance in meters from the visible region's center to the left edge of the outer circle
    private fun calculateCircleRadius(projection: Projection): Float {
        val center = projection.visibleRegion.latLngBounds.center
        val centerLocation = Location("center").apply {
            latitude = center.latitude
            longitude = center.longitude
        }
        val outerCircle = requireView().findViewById<View>(R.id.outerCircle)
        // The edge point is the outer circle's left side at its vertical middle, taken from the
        // view's left, top and bottom.
        val middleLeft = projection.fromScreenLocation(Point(outerCircle.left, (outerCircle.top + outerCircle.bottom) / 2))
        val middleLeftLocation = Location("middle_left").apply {
            // Keeping the center's latitude makes the distance purely east-west. For example, at
            // the equator a center at longitude 10.00 and an edge at 9.99 give about 1113 meters.
            latitude = center.latitude
            longitude = middleLeft.longitude
        }
        return middleLeftLocation.distanceTo(centerLocation)
    }

    /**
     * Actions requested before the map exists wait here, first in, first out.
     */
    private val mapActionsQueue: Queue<JetMap.() -> Unit> = LinkedList()

    private fun executeOnMapReady(action: JetMap.() -> Unit) {
        // action returns Unit, so the action is queued only when map() is null.
        map()?.action() ?: mapActionsQueue.add(action)
    }

    private fun executePendingActions(map: JetMap) {
        // Actions added while draining also run, because polling continues until the queue is
        // empty.
        while (mapActionsQueue.isNotEmpty()) mapActionsQueue.poll()(map)
    }

    override val viewActions: PublishRelay<LocationPickerView.ViewAction> = PublishRelay.create()

    /**
     * Each model is applied only once the map exists, so models bound before onMapReady wait in
     * mapActionsQueue.
     */
    override fun bindTo(model: LocationPickerView.ViewModel) = executeOnMapReady {
        when (model) {
            is LocationPickerView.ViewModel.CameraPosition -> {
                // A camera position restored from saved state takes precedence over the model's
                // latLng and zoom.
                val cameraPosition = initialCameraPosition
                if (cameraPosition != null) executeOnMapReady { moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition)) }
                else executeOnMapReady { moveCamera(CameraUpdateFactory.newLatLngZoom(model.latLng, model.zoom)) }
            }

            is LocationPickerView.ViewModel.MapItems -> renderer.render(model.items)

            is LocationPickerView.ViewModel.RadiusLabel -> {
                val text = getString(R.string.hl_up_to_num, model.radius)
                requireView().findViewById<TextView>(R.id.radiusLabel).text = text
            }

            is LocationPickerView.ViewModel.FilteredHotelsCount -> {
                // In SORT mode the hotel count is ignored, and the button shows the apply text and
                // stays enabled.
                if (openSource == LocationPickerOpenSource.SORT) {
                    requireView().findViewById<AppCompatButton>(R.id.applyBtn).apply {
                        text = getString(R.string.hl_apply)
                        isEnabled = true
                    }
                } else {
                    when {
                        // In FILTERS mode a count of zero disables the button. A count such as 3
                        // picks the plural form for 3 and inserts it into the select-hotels
                        // format.
                        model.numHotels == 0 -> requireView().findViewById<AppCompatButton>(R.id.applyBtn).apply {
                            text = getString(R.string.hl_no_hotels)
                            isEnabled = false
                        }

                        else -> requireView().findViewById<AppCompatButton>(R.id.applyBtn).apply {
                            val hotelsNumText = resources.getQuantityString(R.plurals.hl_hotel_num, model.numHotels, model.numHotels)
                            text = getString(R.string.hl_select_hotels_format, hotelsNumText)
                            isEnabled = true
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val SAVED_CAMERA_POSITION = "saved_camera_position"

        fun create(openSource: LocationPickerOpenSource): LocationPickerFragment =
            LocationPickerFragment().also { it.openSource = openSource }
    }
}
