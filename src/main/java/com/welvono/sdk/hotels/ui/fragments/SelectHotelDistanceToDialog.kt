/*
 * A bottom sheet that lets the user choose what hotel distance is measured from: the search point,
 * the city center, any subway, an airport or train station from the filter manager, or a point on
 * a map. setupViews builds the list once, and taps on it go to handleDistanceSelection. That
 * method either returns the choice under REQUEST_KEY and dismisses, or switches to map mode. In
 * map mode the first camera idle fits the camera to a radius around a start point, each camera
 * move recomputes the radius from the on-screen circle, and confirming returns the camera target
 * and the rounded radius. The fragment forwards its lifecycle callbacks to the MapView.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.util.TypedValueCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.SphericalUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import app.ui.binding.HotelMapSheetBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.items.HotelDistanceItem
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.delegates.create
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.hotels.locations.PoisDTO
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isNightMode
import com.welvono.sdk.internal.ui.views.items.delegates.createSubtitleDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.welvono.sdk.internal.utils.formatDistance
import com.welvono.sdk.internal.utils.roundDistance

import com.welvono.sdk.hotels.ui.items.decorations.InsetDividerDecoration

import com.welvono.sdk.internal.ui.views.items.SectionHeaderItem
import com.welvono.sdk.internal.ui.views.items.SpacerItem

import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil

/**
 * Модальная шторка для выбора дистанции до отеля.
 */
internal class SelectHotelDistanceToDialog : BaseBottomSheetDialogFragment(), OnMapReadyCallback {

    private val binding: HotelMapSheetBinding by viewBinding(HotelMapSheetBinding::bind)

    /**
     * Scoped to the hotels_search_results navigation graph, so it is shared with other
     * destinations in that graph; the factory lambda reads vmFactory, which must already be
     * injected when the view model is first accessed.
     */
    override val viewModel: HotelsSearchResultViewModel
            by navGraphViewModels(R.id.hotels_search_results) { vmFactory }

    /**
     * Null until onMapReady runs; every use goes through a safe call, so camera, listener and
     * radius calls made before then do nothing, and calculateRadius returns 0.0.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Created on first access without synchronization; distance rows route their clicks to
     * handleDistanceSelection, while headers and spacers only display.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(SectionHeaderItem.layoutRes, createSubtitleDelegate())
            .addDelegate(HotelDistanceItem.layoutRes, create(::handleDistanceSelection))
            .addDelegate(SpacerItem.layoutRes, createSpacerDelegate())

        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegatesManager)
    }

    /**
     * The single source for the filter state, search requirements, search results and the airport,
     * train station and metro data used by this dialog.
     */
    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    /**
     * isMapPoint decides whether the dialog opens straight in map mode and which center and radius
     * fitRadiusBounds uses.
     */
    private val navArgs: SelectHotelDistanceToDialogArgs by navArgs()

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.ta_dialog_select_hotel_distance_to, container, false)

    /**
     * The map is destroyed before the base class tears down the view, while the binding still
     * resolves.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Stores the map, enables the my-location layer and applies the night style when needed, then
     * disables all gestures until fitRadiusBounds finishes animating.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true

        if (isNightMode()) {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.ta_map_view_night_style
                )
            )
        }

        // Every camera movement refreshes the radius label, so it tracks the visible circle while
        // the user pans or zooms.
        this.googleMap?.setOnCameraMoveListener(::onCameraMoved)
        this.googleMap?.uiSettings?.setAllGesturesEnabled(false)

        // Map mode is entered here rather than in onViewCreated because showMapPoint attaches the
        // idle listener to googleMap, which is only set from this point on.
        if (navArgs.isMapPoint) {
            showMapPoint()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * The map is resumed before the base class and paused after it, mirroring each other.
     */
    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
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

        // The MapView must receive onCreate before setupViews calls getMapAsync on it.
        binding.mapView.onCreate(savedInstanceState)

        setupViews()
    }

    // region Utility

    private fun setupViews() {
        with(binding) {
            searchResults.adapter = adapter
            searchResults.addItemDecoration(InsetDividerDecoration(requireContext()))

            // The list is built once from the filter manager's current data and is not rebuilt
            // later in this fragment.
            adapter.items = buildListItems()

            mapView.getMapAsync(this@SelectHotelDistanceToDialog)

            doneButton.setOnClickListener { onConfirmClick() }
        }
    }

    /**
     * Uses the same rounding chain as onConfirmClick, so the label shows exactly the radius that
     * will be returned.
     */
    private fun onCameraMoved() {
        updateRadiusText(radius = roundDistance(calculateRadius().toFloat()))
    }

    /**
     * The listener removes itself first, so the camera is fitted only on the first idle; later
     * idles after user panning do not snap the view back.
     */
    private fun onCameraIdle() {
        googleMap?.setOnCameraIdleListener(null)
        fitRadiusBounds()
    }

    /**
     * The result has type MAP_POINT, id NO_POI, the camera target (null if the map is not ready)
     * and the rounded radius in meters.
     */
    private fun onConfirmClick() {
        analytics.logEvent(AnalyticsEvent.HotelDistanceTo.SELECTED)

        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                TYPE_RESULT_KEY to HotelDistanceType.MAP_POINT,
                ID_RESULT_KEY to HotelFilter.NO_POI,
                CENTER_COORDS_KEY to googleMap?.cameraPosition?.target,
                RADIUS_KEY to roundDistance(calculateRadius().toFloat())
            )
        )

        dismiss()
    }

    /**
     * Measures the ground distance from the camera target to the screen point at the circle's
     * edge, then rounds it up. The step is 100 m below 1 km and 1 km from there. For example, 740
     * m becomes ceil(7.4) × 100 = 800, and 2300 m becomes ceil(2.3) × 1000 = 3000.
     */
    private fun calculateRadius(): Double {
        val mapParentLocation = IntArray(2)
        val mapCircleLocation = IntArray(2)

        val endPoint = with(binding) {
            mapCircle.getLocationOnScreen(mapCircleLocation)
            mapView.getLocationOnScreen(mapParentLocation)

            // The x value is the circle's left edge, measured from the left of the map view. The y
            // value is the circle's vertical middle, measured from the top of the map view, which is
            // the coordinate space fromScreenLocation expects.
            val endCenterX = mapCircleLocation[0] - mapParentLocation[0]
            val endCenterY = mapCircleLocation[1] + mapCircle.height / 2 - mapParentLocation[1]

            Point(endCenterX, endCenterY)
        }

        val startCenterPoint = googleMap?.cameraPosition?.target ?: return 0.0
        val endCenterPoint = googleMap?.projection?.fromScreenLocation(endPoint) ?: return 0.0
        // The distance is truncated to whole meters before rounding up, so 999.6 m becomes 999 and
        // then rounds to 1000.
        val radiusInMeters = SphericalUtil.computeDistanceBetween(startCenterPoint, endCenterPoint).toInt().toDouble()

        val rounding = if (radiusInMeters < 1000.0) {
            100.0
        } else {
            1000.0
        }

        return ceil(radiusInMeters / rounding) * rounding
    }

    /**
     * A null radius leaves the current text unchanged. From 1000 up, the value is shown in
     * kilometers, so 2500 is passed to formatDistance as 2.5. Below 1000 it is shown as whole
     * meters, so 800 shows as "800".
     */
    private fun updateRadiusText(radius: Float?) {
        with(binding) {
            radius?.let {
                radiusValue.text =
                    if (radius.toInt() >= 1000) {
                        getString(
                            R.string.ta_hotel_filters_distance_km,
                            formatDistance(radius.toInt() / 1000.0)
                        )
                    } else {
                        getString(
                            R.string.ta_hotel_filters_distance_m,
                            radius.toInt().toString()
                        )
                    }
            }
        }
    }

    /**
     * MAP_POINT keeps the dialog open and switches to the map. Every other type returns its type
     * and id, which is NO_POI for fixed rows and the POI id for airports and stations, and then
     * dismisses. The analytics event is logged for each of those types except CITY_CENTER.
     */
    private fun handleDistanceSelection(type: HotelDistanceType, id: Int) =
        if (type == HotelDistanceType.MAP_POINT) {
            showMapPoint()
        } else {
            if (type != HotelDistanceType.CITY_CENTER) {
                analytics.logEvent(AnalyticsEvent.HotelDistanceTo.SELECTED)
            }

            setFragmentResult(
                requestKey = REQUEST_KEY,
                result = bundleOf(
                    TYPE_RESULT_KEY to type,
                    ID_RESULT_KEY to id
                )
            )

            dismiss()
        }

    @SuppressLint("MissingPermission")
    private fun fitRadiusBounds() {
        // The center is the filter's saved centerCoords, but only in map mode and when it is set.
        // Otherwise it is the search requirements' lat/lon when both are present. When neither
        // exists, the method returns without moving the camera.
        val filter = hotelsLocalApi.filterManager.getFilterState()

        val initialLatLng = filter.centerCoords.takeIf {
            it != null && navArgs.isMapPoint
        }?.let { LatLng(it.latitude, it.longitude) }
            ?: hotelsLocalApi.searchState().requirements()?.let { r -> r.lat?.let { lat -> r.lon?.let { lon -> LatLng(lat, lon) } } }
            ?: return

        // In map mode the radius is the saved distanceToCenterFilter. Otherwise it is the smallest
        // distanceToCenter among the current results, rounded, so the closest hotel fits in view.
        // With no results it falls back to Float.MAX_VALUE.
        val radius =
            if (navArgs.isMapPoint) {
                filter.distanceToCenterFilter
            } else {
                hotelsLocalApi.searchResults().hotels().map {
                    it.distanceToCenter.toFloat()
                }.minOrNull()?.let { roundDistance(it) } ?: Float.MAX_VALUE
            }.toDouble()

        // The southwest corner is reached by moving radius meters south (180°) and then west
        // (270°). The northeast corner is north (0°) and then east (90°). A 1000 m radius
        // therefore gives a box about 2 km on each side, centered on the start point.
        val latLngBounds = LatLngBounds(
            SphericalUtil.computeOffset(
                SphericalUtil.computeOffset(
                    initialLatLng,
                    radius,
                    180.0
                ), radius,
                270.0
            ),
            SphericalUtil.computeOffset(
                SphericalUtil.computeOffset(
                    initialLatLng,
                    radius,
                    0.0
                ), radius,
                90.0
            )
        )

        // The bounds are animated with 16 dp of padding. Only on a finished animation does the
        // radius label appear and the map accept gestures.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                TypedValueCompat.dpToPx(16f, requireContext().resources.displayMetrics).toInt()
            ),
            object : GoogleMap.CancelableCallback {

                override fun onCancel() = Unit

                override fun onFinish() {
                    binding.radiusValue.isVisible = true
                    googleMap?.uiSettings?.setAllGesturesEnabled(true)
                }
            })
    }

    /**
     * Rows appear in a fixed order: search point, map point and city center; then any subway if
     * metro stations exist; then airports and train stations. Each of the last two sections
     * appears only when non-empty and gets a 16-high spacer and a header.
     */
    private fun buildListItems(): List<Item> {
        val airports = hotelsLocalApi.filterManager.getAirports()
        val trainStations = hotelsLocalApi.filterManager.getTrainStations()
        val isGotTransport = hotelsLocalApi.filterManager.hasMetroStations()

        return buildList {

            // Search point
            add(HotelDistanceItem(
                id = HotelFilter.NO_POI,
                distanceType = HotelDistanceType.SEARCH_POINT,
                distanceName = getString(R.string.ta_select_hotel_distance_to_search_point),
                payload = IconVariant.MapPinIcon.selectIcon()
            ))

            // Map point
            add(HotelDistanceItem(
                id = HotelFilter.NO_POI,
                distanceType = HotelDistanceType.MAP_POINT,
                distanceName = getString(R.string.ta_select_hotel_distance_to_map_point),
                payload = IconVariant.MapIcon.selectIcon()
            ))

            // City center
            add(HotelDistanceItem(
                id = HotelFilter.NO_POI,
                distanceType = HotelDistanceType.CITY_CENTER,
                distanceName = hotelsLocalApi.filterManager.getDistanceToCenterLabel(requireContext()),
                payload = IconVariant.PlaceOtherIcon.selectIcon()
            ))

            // Any subway
            if (isGotTransport) {
                add(HotelDistanceItem(
                    id = HotelFilter.NO_POI,
                    distanceType = HotelDistanceType.ANY_SUBWAY,
                    distanceName = getString(R.string.ta_select_hotel_distance_to_any_subway),
                    payload = IconVariant.MapPinIcon.selectIcon()
                ))
            }

            // Airports
            if (airports.isNotEmpty()) {
                add(SpacerItem(height = 16))
                add(SectionHeaderItem(
                    text = getString(R.string.ta_select_hotel_distance_to_airports)
                ))

                // The sort uses the same name-or-latin-name fallback as the row label, so the
                // order matches the displayed text.
                addAll(
                    airports.sortedWith(AirportNameComparator())
                        .map { airport ->
                            HotelDistanceItem(
                                id = airport.id,
                                distanceType = HotelDistanceType.AIRPORT,
                                distanceName = airport.name
                                    .ifEmpty { airport.latinName.orEmpty() },
                                payload = IconVariant.MapPinIcon.selectIcon()
                            )
                        }
                )
            }

            // Train stations
            if (trainStations.isNotEmpty()) {
                add(SpacerItem(height = 16))
                add(SectionHeaderItem(
                    text = getString(R.string.ta_select_hotel_distance_to_train_stations)
                ))

                addAll(
                    trainStations.sortedWith(TrainStationNameComparator())
                        .map { trainStation ->
                            HotelDistanceItem(
                                id = trainStation.id,
                                distanceType = HotelDistanceType.TRAIN_STATION,
                                distanceName = trainStation.name
                                    .ifEmpty { trainStation.latinName.orEmpty() },
                                payload = IconVariant.MapPinIcon.selectIcon()
                            )
                        }
                )
            }
        }
    }

    /**
     * Swaps the list for the map group and arms the one-shot idle listener that fits the camera.
     * It also shows the saved filter distance before any camera move and retitles the sheet.
     */
    private fun showMapPoint() {
        binding.run {
            mapGroup.isVisible = true
            searchResults.isGone = true

            radiusValue.background = getRoundRectDrawable(
                CornerRadius.Default.cornerRadius,
                CornerRadius.Default.cornerRadius,
                CornerRadius.Default.cornerRadius,
                CornerRadius.Default.cornerRadius,
                requireContext().getColorFromAttr(R.attr.ta_primary)
            )

            googleMap?.setOnCameraIdleListener(::onCameraIdle)

            updateRadiusText(radius = hotelsLocalApi.filterManager.getFilterState().distanceToCenterFilter)

            title.text = getString(R.string.ta_select_hotel_distance_to_map_point)
        }
    }

    // endregion

    // region Comparators

    private class AirportNameComparator: java.util.Comparator<PoisDTO> {

        /**
         * An empty name falls back to latinName, or to an empty string when that is null.
         * compareValues then orders the strings by their natural, case-sensitive order.
         */
        override fun compare(airportOne: PoisDTO, airportTwo: PoisDTO): Int {
            val nameOne = airportOne.name
                .ifEmpty { airportOne.latinName.orEmpty() }
            val nameTwo = airportTwo.name
                .ifEmpty { airportTwo.latinName.orEmpty() }

            return compareValues(nameOne, nameTwo)
        }
    }

    private class TrainStationNameComparator: java.util.Comparator<PoisDTO> {

        /**
         * The same fallback and ordering as AirportNameComparator, applied to train stations.
         */
        override fun compare(trainStationOne: PoisDTO, trainStationTwo: PoisDTO): Int {
            val nameOne = trainStationOne.name
                .ifEmpty { trainStationOne.latinName.orEmpty() }
            val nameTwo = trainStationTwo.name
                .ifEmpty { trainStationTwo.latinName.orEmpty() }

            return compareValues(nameOne, nameTwo)
        }
    }

    // endregion

    companion object {

        /**
         * The caller reads the result with these keys. TYPE and ID are always present, while
         * CENTER_COORDS and RADIUS are set only when the user confirms a map point.
         */
        const val REQUEST_KEY = "select_hotel_distance_to_dialog_request_key"
        const val TYPE_RESULT_KEY = "select_hotel_distance_to_dialog_type_result_key"
        const val ID_RESULT_KEY = "select_hotel_distance_to_dialog_id_result_key"

        const val CENTER_COORDS_KEY = "select_hotel_distance_to_dialog_center_coords_key"
        const val RADIUS_KEY = "select_hotel_distance_to_dialog_radius_key"

        private const val AIRPORT_TYPE = "airport"
        private const val TRAIN_STATION_TYPE = "train_station"
    }
}
