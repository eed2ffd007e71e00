/*
 * Hosts the nested search form and, behind it, a backdrop that shows either the chosen city's
 * image and name or a map centred on the chosen destination. The presenter pushes SearchParams
 * into bindTo, which sets the promo logo. When the background image is enabled, bindTo sends city
 * destinations to the city views and every other destination to the map. A map binding that
 * arrives before the map exists is cached and replayed in onMapReady. The Dagger component and the
 * child fragments' state survive recreation through the non-configuration delegate and the
 * takeSnapshot/restoreStateFromSnapshot pair. dependencies must be set, as create does, before the
 * component is first built.
 */
package com.calbelor.ui.screen.searchform.root

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import com.calbelor.api.model.Coordinates
import com.calbelor.core.R
import com.calbelor.dependencies.searchFormFeatureDependencies
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.sdk.model.params.DestinationType.CITY
import com.calbelor.sdk.model.params.DestinationType.HOTEL
import com.calbelor.sdk.model.params.DestinationType.LOCATION_AIRPORT
import com.calbelor.sdk.model.params.DestinationType.LOCATION_POI
import com.calbelor.sdk.model.params.DestinationType.MAP_POINT
import com.calbelor.sdk.model.params.DestinationType.USER_LOCATION
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment
import com.calbelor.ui.screen.searchform.root.RootSearchFormFragment.AutoStartAction.AUTO_START_SEARCH_HOTELS
import com.calbelor.ui.utils.UiMetrics
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.ui.view.CityDraweeView
import com.calbelor.ui.view.CityNameView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.fromVectorDrawable
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.calbelor.utils.kotlin.toLatLng
import com.ixdelia.maps.CameraUpdate
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.maps.utils.setDetailedMapStyle
import com.ixdelia.utils.BuildInfo.AppType
import io.reactivex.rxkotlin.subscribeBy
import kotlin.LazyThreadSafetyMode.NONE
import timber.log.Timber

class RootSearchFormFragment : BaseMapMvpFragment<
    RootSearchFormMvpView,
    RootSearchFormPresenter,
    RootSearchFormFragment.InitialSearchFormSnapshot>(),
    RootSearchFormMvpView {

    /**
     * Read only when the component is first built, so it is not needed after
     * restoreStateFromSnapshot has forced a stored component; reading it before it is assigned
     * throws.
     */
    lateinit var dependencies: RootSearchFormFeatureDependencies

    /**
     * Builds the component lazily from dependencies, paired with a NonConfigurationInstanceHolder
     * taken from this fragment's viewModelStore; forceValue in restoreStateFromSnapshot bypasses
     * the factory.
     */
    private val nonConfigurationInstanceDelegate = NonConfigurationInstanceLazy(
        { DaggerRootSearchFormFeatureComponent.factory().create(dependencies) },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )
    private val component: RootSearchFormFeatureComponent by nonConfigurationInstanceDelegate

    private var autoStartAction: AutoStartAction? = null
    /**
     * Child fragment state from the last restored snapshot, applied to the children in
     * onCreateView and handed back unchanged by takeSnapshot while the fragment is not added.
     */
    private var childSnapshots = emptyMap<String, Any>()
    /**
     * Destination waiting for the map: set by bindMap when map() is null and cleared once
     * showCachedMapPoint has drawn it.
     */
    private var cachedMapPointData: DestinationData? = null
    /**
     * Together with lastDestinationType this is the key bindMap uses to skip redrawing an
     * unchanged point; bindCity also sets the type to CITY, so a later map binding of the same
     * location still redraws.
     */
    private var lastLocation: Coordinates? = null
    private var lastDestinationType: DestinationType? = null
    /**
     * Zero until the first city is bound; bindCity refreshes the city views only when the id
     * differs from this.
     */
    private var currentCityId = 0

    private val appType by lazy(NONE) { component.buildInfo().appType }
    /**
     * Only the CALBELOR app type shows the city/map backdrop; for the others bindTo stops after
     * updating the promo logo.
     */
    private val isBackgroundImageEnabled by lazy(NONE) { appType == AppType.CALBELOR }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setMapView(view.findViewById<JetMapView>(R.id.jetMap))
        super.onViewCreated(view, savedInstanceState)

        // Adds the child form only on first creation; after recreation the fragment manager
        // restores the existing child, and replacing it would drop that state.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.searchFormContainer, SearchFormFragment.create(searchFormFeatureDependencies(null)))
                .commit()
        }

        // In backdrop mode, tapping either the map overlay or the city image asks the child form
        // to open its destination picker.
        if (isBackgroundImageEnabled) {
            view.findViewById<View>(R.id.mapOverlay)?.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    getSearchFormFragment()?.handleExternalAction(
                        SearchFormFragment.ExternalAction.REQUEST_DESTINATION_PICKER
                    )
                }
            })
            view.findViewById<CityDraweeView>(R.id.cityImageView)?.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    getSearchFormFragment()?.handleExternalAction(
                        SearchFormFragment.ExternalAction.REQUEST_DESTINATION_PICKER
                    )
                }
            })
            view.findViewById<CityNameView>(R.id.cityNameView)?.let { ViewUtils.addMarginToOffsetStatusBar(it) }
        } else {
            // Without the backdrop the whole view is padded below the status bar, while in
            // backdrop mode only the city name gets a margin so the backdrop can extend under it.
            ViewUtils.addPaddingToOffsetStatusBar(view)
        }

        // commit() is asynchronous, so the pending replace is run here to make the child findable
        // for the auto-start action below.
        childFragmentManager.executePendingTransactions()
        when (autoStartAction) {
            AUTO_START_SEARCH_HOTELS -> {
                val fragment =
                    childFragmentManager.findFragmentById(R.id.searchFormContainer) as? SearchFormFragment
                fragment?.handleExternalAction(
                    SearchFormFragment.ExternalAction.REQUEST_MY_LOCATION
                )
            }
            null -> Unit
        }

        view.findViewById<TextView>(R.id.tvHotelsPromoText)?.text =
            getString(R.string.hl_search_form_promo, component.buildInfo().appName)
    }

    private fun getSearchFormFragment(): SearchFormFragment? =
        childFragmentManager.findFragmentById(R.id.searchFormContainer) as? SearchFormFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // restoreStateFromSnapshot returns Unit, which is non-null, so injectDependencies runs
        // only when there is no snapshot.
        snapshot?.let(::restoreStateFromSnapshot) ?: injectDependencies()
        // Child state is put back before the layout is inflated, so it is in place before the
        // child fragments are recreated from it.
        restoreChildSnapshots(this, childSnapshots)
        val layoutRes =
            if (appType == AppType.CYVATIX || appType == AppType.IXDELIA) {
                R.layout.hl_as_fragment_root_search_form
            } else {
                R.layout.hl_fragment_root_search_form
            }
        return inflater.inflate(layoutRes, container, false)
    }

    override fun createPresenter(): RootSearchFormPresenter =
        component.presenter()

    /**
     * Chooses the promo logo from metaSearchRequired on every bind, whatever the app type.
     */
    override fun bindTo(data: SearchParams) {
        val logoRes =
            if (data.destinationData.metaSearchRequired) {
                R.drawable.hl_ic_as_logo
            } else {
                R.drawable.hl_ic_booking_com_logo
            }
        view?.findViewById<ImageView>(R.id.ivPromoLogo)?.setImageResource(logoRes)
        if (!isBackgroundImageEnabled) {
            return
        }
        when (val destinationData = data.destinationData) {
            is DestinationData.City -> bindCity(destinationData)
            else -> bindMap(destinationData)
        }
    }

    override fun onMapReady(map: JetMap) {
        super.onMapReady(map)
        map.setDetailedMapStyle(requireContext())
        map.setPadding(0, 0, 0, AndroidUtils.dpToPx(requireContext(), 16))

        // A height of 0 means the map view has not been laid out yet, so drawing the cached point
        // waits for the first measurement.
        if (cachedMapPointData != null) {
            if (mapView().height != 0) {
                showCachedMapPoint()
            } else {
                afterMeasured(mapView())
                    .subscribeBy(Timber::e) {
                        showCachedMapPoint()
                    }
                    .keepUntilDestroy()
            }
        }
    }

    private fun showCachedMapPoint() {
        // If the map or the cache is missing, the cache is left as it is and nothing is drawn.
        val map = map() ?: return
        val cachedData = cachedMapPointData ?: return
        bindMap(map, cachedData.location, cachedData.type)
        cachedMapPointData = null
    }

    /**
     * Switches the backdrop to the city views on every call, but rebinds the name, image and
     * parent names only when the city id changes.
     */
    private fun bindCity(destinationData: DestinationData.City) {
        val city = destinationData.city
        view?.findViewById<Group>(R.id.mapGroup)?.isVisible = false
        view?.findViewById<Group>(R.id.cityGroup)?.isVisible = true
        lastDestinationType = CITY
        if (currentCityId == city.id) {
            return
        }
        currentCityId = city.id
        view?.findViewById<CityNameView>(R.id.cityNameView)?.bindTo(city.name)
        view?.findViewById<CityDraweeView>(R.id.cityImageView)?.bindTo(city.id)
        view?.findViewById<TextView>(R.id.cityParentNamesView)?.text = city.parentNames
        // Empty parent names are hidden with alpha 0, so the view still keeps its place in the
        // layout.
        view?.findViewById<TextView>(R.id.cityParentNamesView)?.alpha =
            if (city.parentNames.isNotEmpty()) 1f else 0f
    }

    private fun bindMap(data: DestinationData) {
        val map = map()
        if (map != null) {
            bindMap(map, data.location, data.type)
        } else {
            cachedMapPointData = data
        }
    }

    private fun bindMap(map: JetMap, location: Coordinates, destinationType: DestinationType) {
        // Both the location and the type must match the last drawn point for the redraw to be
        // skipped.
        if (lastLocation == location && destinationType == lastDestinationType) {
            return
        }
        lastLocation = location
        lastDestinationType = destinationType
        // Removes the previous marker before the new one is added.
        map.clear()
        val latLng = location.toLatLng()
        var pointMarker: Marker? = null
        // CITY gets no icon, so no marker is added for it and pointMarker stays null.
        val pointIcon = when (destinationType) {
            HOTEL -> BitmapDescriptorFactory.fromVectorDrawable(
                requireContext(),
                R.drawable.hl_ic_map_marker_hotel
            )
            USER_LOCATION -> BitmapDescriptorFactory.fromVectorDrawable(
                requireContext(),
                R.drawable.hl_ic_map_poi_my_location
            )
            CITY -> null
            else -> BitmapDescriptorFactory.fromVectorDrawable(
                requireContext(),
                R.drawable.hl_ic_location_pin
            )
        }
        // The when is used as a value, so it must cover every DestinationType and a new constant
        // has to be added here. Pin icons are anchored near their bottom tip (y 0.94), while the
        // user-location dot is centred.
        val markerAnchorNormalized = when (destinationType) {
            MAP_POINT,
            HOTEL,
            LOCATION_POI,
            LOCATION_AIRPORT -> 0.5f to 0.94f
            USER_LOCATION,
            CITY -> 0.5f to 0.5f
        }
        if (pointIcon != null) {
            val markerOptions = MarkerOptions().apply {
                icon(pointIcon)
                position(latLng)
                anchor(markerAnchorNormalized.first, markerAnchorNormalized.second)
            }
            // Throws if the map returns no marker for the options.
            pointMarker = requireNotNull(map.addMarker(markerOptions))
        }
        // USER_LOCATION always has an icon, so the marker exists; it starts fully transparent and
        // the animator is handed the marker and 700 to make it appear.
        if (destinationType == USER_LOCATION) {
            pointMarker?.alpha = 0f
            SearchFormUserLocationMarkerAnimator(resources, pointMarker).animateAppearing(700)
        }
        val zoom = when (destinationType) {
            CITY -> 12f
            else -> 13f
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        // This additional movement needed to visually separate the pin from the bottom form
        if (AndroidUtils.isTablet(context) || AndroidUtils.isLandscape(context)) {
            // The first camera move centres on the point, and this second move shifts it on
            // tablets and in landscape.
            moveCameraToShowMarkerAboveSearchForm(map, latLng, zoom)
        }
        view?.findViewById<Group>(R.id.mapGroup)?.isVisible = true
        view?.findViewById<Group>(R.id.cityGroup)?.isVisible = false
    }

    private fun moveCameraToShowMarkerAboveSearchForm(map: JetMap, point: LatLng, zoom: Float) {
        @Suppress("IfThenToElvis")
        if (mapView().height == 0) {
            afterMeasured(mapView())
                .subscribeBy(Timber::e) {
                    map.moveCamera(
                        createCameraUpdateToShowMarkerAboveSearchForm(map, point, zoom)
                    )
                }
                .keepUntilDestroy()
        } else {
            map.moveCamera(
                createCameraUpdateToShowMarkerAboveSearchForm(map, point, zoom)
            )
        }
    }

    /**
     * Computes a centre that sits below the point, so the point shows above the form. Example: map
     * height 1600, form top at y 1000 and status bar 80 give space = 500 + 40 = 540 and offset =
     * 800 - 540 = 260. Centring 260 px below the point puts the marker 260 px above the middle. It
     * throws if the child form or the screen location is missing.
     */
    private fun createCameraUpdateToShowMarkerAboveSearchForm(
        map: JetMap,
        point: LatLng,
        zoom: Float
    ): CameraUpdate {
        val projection = map.projection
        val searchFormFragment =
            childFragmentManager.findFragmentById(R.id.searchFormContainer) as? SearchFormFragment
        val spaceBetweenCenterAndSearchForm =
            ViewUtils.viewYLocationOnScreen(checkNotNull(searchFormFragment).requireView()) / 2 +
                UiMetrics.from(requireContext()).statusBarHeight / 2
        val definitelyInvisiblePartOfTheMap = mapView().height / 2 - spaceBetweenCenterAndSearchForm
        val pointWithOffset = projection.toScreenLocation(point)!!.let {
            Point(it.x, it.y + definitelyInvisiblePartOfTheMap)
        }.let(projection::fromScreenLocation)
        return CameraUpdateFactory.newLatLngZoom(pointWithOffset, zoom)
    }

    /**
     * While the fragment is not added its children can't be captured, so the previously restored
     * child state is passed on instead.
     */
    override fun takeSnapshot(): InitialSearchFormSnapshot {
        return InitialSearchFormSnapshot(
            component = component,
            childSnapshots =
                if (isAdded) {
                    takeChildSnapshots(this)
                } else {
                    childSnapshots
                }
        )
    }

    override fun restoreStateFromSnapshot(snapshot: InitialSearchFormSnapshot) {
        // Must run before the component is first read, so the restored instance is used and the
        // factory never runs.
        nonConfigurationInstanceDelegate.forceValue(snapshot.component)
        childSnapshots = snapshot.childSnapshots
    }

    data class InitialSearchFormSnapshot(
        val component: RootSearchFormFeatureComponent,
        val childSnapshots: Map<String, Any>
    )

    companion object {

        /**
         * Sets the fields directly on the new instance rather than through arguments;
         * autoStartAction is only acted on in onViewCreated.
         */
        fun create(
            dependencies: RootSearchFormFeatureDependencies,
            autoStartAction: AutoStartAction? = null
        ): Fragment =
            RootSearchFormFragment().also {
                it.dependencies = dependencies
                it.autoStartAction = autoStartAction
            }
    }

    enum class AutoStartAction {
        AUTO_START_SEARCH_HOTELS
    }
}
