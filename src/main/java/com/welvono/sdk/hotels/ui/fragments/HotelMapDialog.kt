/*
 * Shows a hotel and nearby points of interest on a Google map inside a bottom-sheet dialog, with a
 * detail sheet for the tapped marker. onViewCreated starts the MapView and initViews picks the
 * renderer and requests the map, which arrives in onMapReady. onMapReady either checks device
 * location settings directly or asks for permission first, and every path ends in focusOnHotel,
 * which centres on the hotel and rebuilds the markers through addMarkers. A marker tap fills the
 * sheet and calls selectMarker, which redraws all icons and re-centres the camera. googleMap,
 * selectedMarker and the markers map are shared by these steps, and each lifecycle callback is
 * forwarded to the MapView.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaDialogHotelMapBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.utils.ensureLocationEnabled
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.flipHorizontally
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isLocationGranted
import com.welvono.sdk.internal.ui.utils.isNightMode
import com.welvono.sdk.internal.ui.utils.isRtl
import com.welvono.sdk.internal.ui.utils.observeInLifecycle
import com.welvono.sdk.internal.ui.views.FakeBottomSheetViewState
import com.welvono.sdk.internal.utils.DistanceFormatter
import logging.AppLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements OnMapReadyCallback so initViews can pass this instance to getMapAsync.
 */
internal class HotelMapDialog : BaseBottomSheetDialogFragment(), OnMapReadyCallback {
    /**
     * Binds to the view returned by onCreateView, so it is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding: TaDialogHotelMapBinding by viewBinding(TaDialogHotelMapBinding::bind)

    /**
     * Its mapMarkers list drives both the hotel camera focus and the set of markers drawn.
     */
    private val mapArgs by navArgs<HotelMapViewModel>()

    /**
     * Null until onMapReady runs; focusOnHotel uses safe calls, so calling it earlier does nothing
     * to the map.
     */
    private var googleMap: GoogleMap? = null

    /**
     * The marker whose details the sheet is showing, or null; selectMarker compares against it to
     * toggle a repeated tap off.
     */
    private var selectedMarker: Marker? = null

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.ta_dialog_hotel_map, container, false)
    }

    override fun onDestroyView() {
        // MapView.onDestroy runs before super so the binding still refers to a live view.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        AppLogger.info("Map ready")
        googleMap = map
        map.isTrafficEnabled = true

        map.uiSettings.apply {
            isZoomControlsEnabled = true
            isMyLocationButtonEnabled = true
            isMapToolbarEnabled = false
        }

        // Night mode swaps in a raw JSON map style; day mode keeps the default style.
        if (isNightMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.ta_map_view_night_style
                )
            )
        }

        // With permission, device location settings are checked first: success focuses with the
        // my-location layer on, failure goes to handleResolvableError. Without permission, the
        // outcome arrives later in permissionLauncher.
        if (requireContext().isLocationGranted) {
            requireContext().ensureLocationEnabled(
                onSuccess = ::focusOnHotel,
                onFailure = ::handleResolvableError
            )
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, as the Activity Result API requires. A fine or coarse grant both lead to the
     * same settings check.
     */
    @SuppressLint("MissingPermission")
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, Boolean> ->
        when {
            result.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                requireContext().ensureLocationEnabled(
                    onSuccess = ::focusOnHotel,
                    onFailure = ::handleResolvableError
                )
            }

            result.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                requireContext().ensureLocationEnabled(
                    onSuccess = ::focusOnHotel,
                    onFailure = ::handleResolvableError
                )
            }
            else -> {
                // Both permissions denied: withCheck false turns the my-location layer off, and
                // the hotel is still focused and markers added.
                focusOnHotel(withCheck = false)
            }
        }
    }

    /**
     * Receives the result of the system location-settings resolution dialog launched by
     * handleResolvableError.
     */
    private val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The coroutine uses the view lifecycle scope, so it is cancelled if the view is
            // destroyed during the 1000 ms wait.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                focusOnHotel()
            }
        } else {
            // A declined resolution still focuses the hotel with the default withCheck of true,
            // then shows the error toast.
            focusOnHotel()
            this.showGeoPositionError()
        }
    }

    @SuppressLint("MissingPermission")
    private fun focusOnHotel(withCheck: Boolean = true) {
        googleMap?.isMyLocationEnabled = withCheck

        val hotel = mapArgs.mapMarkers.firstOrNull { it.id == HOTEL }

        if (hotel != null) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                LatLng(hotel.lat, hotel.lng),
                14f
            )
            googleMap?.animateCamera(cameraUpdate)
        }

        googleMap?.let(::addMarkers)
    }

    private fun requestLocationPermission() {
        // Both permissions are requested together because the user may grant only coarse location.
        permissionLauncher.launch(
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun showGeoPositionError() {
        Toast.makeText(
            requireContext(), R.string.ta_hotels_geo_position_error, Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * isSelected is true only for a non-null marker that differs from the current selection. With
     * A selected, tapping A again gives false: every icon returns to normal size, the sheet hides
     * and selectedMarker becomes null. Tapping B instead enlarges only B and moves the camera.
     */
    private fun selectMarker(marker: Marker? = null) {
        val isSelected = marker != null && selectedMarker != marker

        // Every marker's icon is redrawn on each call, so a newly selected marker shrinks the one
        // selected before it.
        for ((m, model) in markers) {
            when (model.id) {
                HOTEL -> {
                    val icon = createHotelMarkerIcon(isSelected && m == marker)
                    m.setIcon(icon)
                }

                else -> {
                    // Same id-to-icon mapping as addMarkers minus HOTEL; an unknown id keeps its
                    // current icon.
                    val drawable = when (model.id) {
                        BUSINESS -> IconVariant.PlaceBusinessIcon.selectIcon()
                        AIRPORT -> IconVariant.PlaceAirportIcon.selectIcon()
                        SHOPPING -> IconVariant.PlaceShoppingIcon.selectIcon()
                        TRAIN_STATION -> IconVariant.PlaceRailwayIcon.selectIcon()
                        BEACH -> IconVariant.PlaceBeachIcon.selectIcon()
                        SIGHT -> IconVariant.PlaceSightIcon.selectIcon()
                        METRO_STATION -> IconVariant.PlaceMetroStationIcon.selectIcon()
                        CITY_CENTER -> IconVariant.PlaceOtherIcon.selectIcon()
                        SKI_LIFT -> IconVariant.PlaceSkiLiftIcon.selectIcon()
                        else -> null
                    }

                    if (drawable != null) {
                        val icon = createPoiMarkerIcon(drawable, isSelected && m == marker)
                        m.setIcon(icon)
                    }
                }
            }

            // Sheet and camera changes apply only to the tapped marker; the other markers only get
            // new icons.
            if (m == marker) {
                if (isSelected) {
                    binding.fakeBottomSheet.show()

                    val latLngBoundsBuilder = com.google.android.gms.maps.model.LatLngBounds.builder()

                    // Include a point shifted down by the sheet height so the marker stays visible above it
                    googleMap?.projection?.let { projection ->
                        val point = projection.toScreenLocation(m.position)
                        // The shifted point is the marker's screen position moved down by the
                        // sheet height less 32 dp. The bounds centre is the midpoint of the two
                        // points, so the camera moves down by half that shift. Example: a 400 px
                        // sheet at density 2 gives 400 − 64 = 336 px, so the marker ends up 168 px
                        // above screen centre.
                        point.offset(
                            0,
                            binding.fakeBottomSheet.height - 32.dp.toInt(),
                        )
                        latLngBoundsBuilder.include(projection.fromScreenLocation(point))
                        latLngBoundsBuilder.include(m.position)
                    }

                    val bounds = latLngBoundsBuilder.build()

                    // Only the centre changes; the current zoom is kept, and any exception from
                    // the camera call is logged rather than thrown.
                    try {
                        googleMap?.let { map ->
                            val cornerUpdate = CameraUpdateFactory.newLatLngZoom(
                                bounds.center,
                                map.cameraPosition.zoom
                            )
                            map.animateCamera(cornerUpdate)
                        }
                    } catch (exception: Exception) {
                        AppLogger.error(exception)
                    }
                    selectedMarker = m
                } else {
                    binding.fakeBottomSheet.hide()
                    selectedMarker = null
                }
            }
        }

        // A null marker comes from a map tap or the sheet hiding, and clears the selection even if
        // the loop matched nothing.
        if (marker == null) {
            selectedMarker = null
            binding.fakeBottomSheet.hide()
        }
    }

    /**
     * Returns null if the hotel icon can't be loaded. Selected icons use 38, 43 and 60 dp for
     * indicator, container and full height; unselected ones use 32, 36 and 50 dp. The full height
     * is taller than the container to leave room for the pin line below it.
     */
    private fun createHotelMarkerIcon(isSelected: Boolean): BitmapDescriptor? {
        val indicatorDrawable =
            ContextCompat.getDrawable(requireContext(), IconVariant.PlaceHotelIcon.selectIcon())
                ?: return null

        val indicatorSize: Int = if (isSelected) 38.dp.toInt() else 32.dp.toInt()
        val containerSize: Int = if (isSelected) 43.dp.toInt() else 36.dp.toInt()
        val totalMarkerHeightWithLine: Int = if (isSelected) 60.dp.toInt() else 50.dp.toInt()

        indicatorDrawable.apply {
            setBounds(0, 0, indicatorSize, indicatorSize)
            // The indicator is tinted with the theme's onPrimary colour so it contrasts with the
            // container layer.
            setTint(getColorFromAttr(R.attr.ta_onPrimary))
        }

        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ta_map_marker_hotel
        ) as LayerDrawable

        // mutate() keeps the layer changes below from altering other drawables loaded from the
        // same resource, which share constant state.
        drawable.mutate()

        drawable.setDrawableByLayerId(R.id.indicator, indicatorDrawable)

        // Layer 0 is sized as the container including the line, and layer 1 as the indicator.
        drawable.setLayerWidth(0, containerSize)
        drawable.setLayerHeight(0, totalMarkerHeightWithLine)
        drawable.setLayerWidth(1, indicatorSize)
        drawable.setLayerHeight(1, indicatorSize)

        // The bitmap takes the container width and total height; unselected at density 2, that is
        // 72 × 100 px.
        val bitmap =
            drawable.toBitmap(
                width = containerSize,
                height = totalMarkerHeightWithLine
            )
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Like the hotel icon, but with no container or line: the bitmap is a square of the indicator
     * size, 32 dp or 38 dp when selected, tinted onSurfaceSecondary.
     */
    private fun createPoiMarkerIcon(drawableRes: Int, isSelected: Boolean): BitmapDescriptor? {
        val indicatorDrawable = ContextCompat.getDrawable(requireContext(), drawableRes)
            ?: return null

        val indicatorSize: Int = if (isSelected) 38.dp.toInt() else 32.dp.toInt()

        indicatorDrawable.apply {
            setBounds(0, 0, indicatorSize, indicatorSize)
            setTint(getColorFromAttr(R.attr.ta_onSurfaceSecondary))
        }

        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ta_map_marker_poi
        ) as LayerDrawable

        drawable.mutate()

        // The requested icon replaces the layer with id indicator inside the shared POI marker
        // background.
        drawable.setDrawableByLayerId(R.id.indicator, indicatorDrawable)

        // Directional icons are mirrored for right-to-left layouts
        val drawableToDraw = if (
            requireContext().isRtl &&
            (drawableRes == IconVariant.PlaceAirportIcon.selectIcon() ||
                drawableRes == IconVariant.PlaceSkiLiftIcon.selectIcon())
        ) {
            drawable.flipHorizontally()
        } else {
            drawable
        }

        // The bitmap is rendered from the possibly flipped drawable at the square indicator size.
        val bitmap =
            drawableToDraw.toBitmap(
                width = indicatorSize,
                height = indicatorSize
            )
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun handleResolvableError(exception: Exception) {
        // Errors that cannot be resolved still focus the map and add markers, and the error is
        // shown.
        if (exception is ResolvableApiException) {
            // A resolvable failure opens the system dialog; focusing then waits for
            // resolutionLauncher.
            try {
                val intentSenderRequest = IntentSenderRequest
                    .Builder(exception.resolution)
                    .build()
                resolutionLauncher.launch(intentSenderRequest)
            } catch (e: IntentSender.SendIntentException) {
                // If the resolution intent can't be sent, the outcome is the same as for an
                // unresolvable error.
                focusOnHotel()
                showGeoPositionError()
            }
        } else {
            focusOnHotel()
            showGeoPositionError()
        }
    }

    /**
     * MapView needs each host lifecycle event forwarded; these calls pair with onCreate in
     * onViewCreated and onDestroy in onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView.onCreate must run before getMapAsync in initViews; the bundle restores state
        // saved by onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Returns the ConnectionResult code from MapsInitializer.initialize, which onViewCreated
     * ignores.
     */
    private fun initViews(): Int {
        binding.fakeBottomSheet.apply {
            bindLifecycle(viewLifecycleOwner)
            // When the sheet reaches HIDDEN, for example after the user dismisses it, the
            // selection is cleared and all icons reset.
            state.observeInLifecycle(viewLifecycleOwner) { viewState ->
                if (viewState == FakeBottomSheetViewState.HIDDEN) {
                    selectMarker()
                }
            }
        }

        return MapsInitializer.initialize(
            requireContext(),
            MapsInitializer.Renderer.LATEST
        ) { renderer ->
            AppLogger.info("Map initialized: Renderer: ${renderer.name}")
            // The map is requested only once the renderer is chosen, so onMapReady is reached only
            // through this callback.
            binding.mapView.getMapAsync(this@HotelMapDialog)
        }
    }

    /**
     * Links each map Marker to its model; the click listener and selectMarker look models up here,
     * and only markers that were actually added are present.
     */
    private val markers: MutableMap<Marker, HotelMapMarkerModel> = mutableMapOf()

    private fun addMarkers(googleMap: GoogleMap) {
        // clear() removes every marker on the map, and the markers map is emptied with it so no
        // entries from an earlier call remain.
        googleMap.clear()
        markers.clear()
        // A marker whose id matches no known category gets null options and is not drawn.
        mapArgs.mapMarkers.forEach { marker ->
            val location = LatLng(marker.lat, marker.lng)

            val drawable = when (marker.id) {
                BUSINESS -> IconVariant.PlaceBusinessIcon.selectIcon()
                AIRPORT -> IconVariant.PlaceAirportIcon.selectIcon()
                SHOPPING -> IconVariant.PlaceShoppingIcon.selectIcon()
                TRAIN_STATION -> IconVariant.PlaceRailwayIcon.selectIcon()
                BEACH -> IconVariant.PlaceBeachIcon.selectIcon()
                HOTEL -> IconVariant.PlaceHotelIcon.selectIcon()
                SIGHT -> IconVariant.PlaceSightIcon.selectIcon()
                METRO_STATION -> IconVariant.PlaceMetroStationIcon.selectIcon()
                CITY_CENTER -> IconVariant.PlaceOtherIcon.selectIcon()
                SKI_LIFT -> IconVariant.PlaceSkiLiftIcon.selectIcon()
                else -> null
            }

            // zIndex 1 keeps the hotel above the POI markers, which use the default of 0.
            val options = if (marker.id == HOTEL) {
                MarkerOptions()
                    .zIndex(1f)
                    .position(location)
                    .icon(createHotelMarkerIcon(isSelected = false))
            } else {
                if (drawable != null) {
                    MarkerOptions()
                        .position(location)
                        .icon(
                            createPoiMarkerIcon(
                                drawableRes = drawable,
                                isSelected = false
                            )
                        )
                } else {
                    null
                }
            }

            if (options != null) {
                // addMarker can return null, in which case nothing is recorded.
                googleMap.addMarker(options)
                    ?.let { markers[it] = marker }
            }
        }

        // Returning false for an unknown marker lets the map apply its default click behaviour.
        // Returning true consumes the click, so selectMarker alone controls the camera.
        googleMap.setOnMarkerClickListener { mapMarker ->
            val marker = markers[mapMarker]

            if (marker == null) {
                false
            } else {
                // The hotel shows its address and no category label; other categories show a label
                // and no address. An unknown id falls back to the other icon with no text.
                val (drawable, category, address) = when (marker.id) {
                    BUSINESS -> Triple(
                        IconVariant.PlaceBusinessIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_business),
                        null
                    )
                    AIRPORT -> Triple(
                        IconVariant.PlaceAirportIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_airport),
                        null
                    )
                    SHOPPING -> Triple(
                        IconVariant.PlaceShoppingIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_shopping),
                        null
                    )
                    TRAIN_STATION -> Triple(
                        IconVariant.PlaceRailwayIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_train_station),
                        null
                    )
                    BEACH -> Triple(
                        IconVariant.PlaceBeachIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_beach),
                        null
                    )
                    HOTEL -> Triple(
                        IconVariant.PlaceHotelIcon.selectIcon(),
                        null,
                        marker.address
                    )
                    SIGHT -> Triple(
                        IconVariant.PlaceSightIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_sight),
                        null
                    )
                    METRO_STATION -> Triple(
                        IconVariant.PlaceMetroStationIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_metro_station),
                        null
                    )
                    CITY_CENTER -> Triple(
                        IconVariant.PlaceOtherIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_city_center),
                        null
                    )
                    SKI_LIFT -> Triple(
                        IconVariant.PlaceSkiLiftIcon.selectIcon(),
                        getString(R.string.ta_hotel_map_dialog_category_ski_lift),
                        null
                    )
                    else -> Triple(IconVariant.PlaceOtherIcon.selectIcon(), null, null)
                }

                binding.categoryImageView.setImageResource(drawable)
                // A null title becomes empty, and only the first character is upper-cased.
                binding.nameTextView.text = marker.title.orEmpty().replaceFirstChar { it.uppercase() }
                // The address takes precedence over the category, and the field is blank when both
                // are null.
                binding.categoryTextView.text = address ?: category ?: ""

                // Distances of at least 1000 are shown in kilometres, 1530 becoming 1.53 passed to
                // DistanceFormatter, and smaller ones as whole metres. toInt() truncates, so 999.7
                // shows as 999 metres.
                marker.distance?.toInt()?.let { distance: Int ->
                    val distanceString =
                        if (distance >= 1000) {
                            getString(
                                R.string.ta_hotel_map_dialog_distance_km,
                                DistanceFormatter.format(distance / 1000.0)
                            )
                        } else {
                            getString(
                                R.string.ta_hotel_map_dialog_distance_m,
                                distance.toString()
                            )
                        }

                    binding.distanceTextView.text = distanceString
                }

                // With no distance the view is hidden, and it keeps whatever text it last had.
                binding.distanceTextView.isVisible = marker.distance != null

                // The sheet content is filled before selectMarker shows the sheet, so it never
                // appears with the previous marker's details.
                selectMarker(mapMarker)
                true
            }
        }

        // A tap on empty map clears any selection and hides the sheet.
        googleMap.setOnMapClickListener { selectMarker() }
    }

    /**
     * These values are compared by equality against each model's id to choose icons, labels and
     * hotel handling.
     */
    companion object {
        const val AIRPORT = "airport"
        const val METRO_STATION = "metro_station"
        const val TRAIN_STATION = "train_station"
        const val BEACH = "beach"
        const val SIGHT = "sight"
        const val BUSINESS = "business"
        const val SKI_LIFT = "ski_lift"
        const val SHOPPING = "shopping"
        const val HOTEL = "hotel"
        const val CITY_CENTER = "city_center"
    }
}
