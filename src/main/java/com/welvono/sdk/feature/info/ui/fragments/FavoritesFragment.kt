/*
 * Shows the user's saved favorites as pager pages, one for each favorites kind (flights, hotels)
 * enabled in the SDK config. The enabled flags feed getTabs, whose list drives both the pager
 * adapter and the tab titles. The tab strip and swiping are enabled only when there is more than
 * one page. Child pages report a chosen favorite through fragment results under "hotel_search_fav"
 * or "flights_search_fav". This fragment unpacks the parcelable from that result and navigates to
 * the matching search screen. The binding must be set before setupToolbar, which builds the pager
 * from it.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import adapter.FavoritesPagerAdapter
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.feature.info.di.InfoSdkComponent
import com.welvono.sdk.feature.info.utils.FavoritesTabs
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.utils.getParcelableCompat
import app.ui.binding.TabbedToolbarBinding
import javax.inject.Inject

internal class FavoritesFragment : BaseFragment(R.layout.ta_fragment_favorites) {
    private var _binding: TabbedToolbarBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so each fragment instance reads the config once; a later config change is not picked
     * up until a new instance is created.
     */
    private val flightsEnabled: Boolean by lazy { TravelSdk.config.flightsFavoritesEnabled }
    private val hotelsEnabled: Boolean by lazy { TravelSdk.config.hotelsFavoritesEnabled }

    @Inject
    lateinit var analytics: Analytics

    override fun inject() {
        InfoSdkComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = TabbedToolbarBinding.bind(requireView())

        setupToolbar()
        registerResultListeners()

        analytics(AnalyticsEvent.OpenFavouritesEvent)
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.setNavigationIcon(IconVariant.ArrowBackIcon.selectIcon())
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            setupViewPager()
        }
    }

    private fun registerResultListeners() {
        // If the bundle carries no HotelSearchRequirements, the listener returns without
        // navigating.
        setChildFragmentResultListener("hotel_search_fav") { _, bundle ->
            val searchRequirements = bundle.getParcelableCompat(
                "hotelsSearchRequirements", HotelSearchRequirements::class.java
            ) ?: return@setChildFragmentResultListener
            val action = AppNavDirections.actionHotelsSearch(searchRequirements)
            safeNavigate(action)
        }

        setChildFragmentResultListener("flights_search_fav") { _, bundle ->
            val ticketsInfo = bundle.getParcelableCompat("ticketsInfo", TicketsInfo::class.java)
                ?: return@setChildFragmentResultListener
            // getBoolean yields false when the key is absent.
            val openFromInfo = bundle.getBoolean("fromInfo")
            val action = AppNavDirections.actionTicketsSearch(ticketsInfo, openFromInfo)
            safeNavigate(action)
        }
    }

    private fun setupViewPager() = with(binding) {
        val tabs = getTabs()

        // The adapter and the mediator below share the same tabs list, so pager positions and tab
        // titles line up.
        val fragments = FavoritesPagerAdapter(
            fragment = this@FavoritesFragment,
            tabs = tabs
        )

        viewPager.adapter = fragments

        // For example, with both flags on, tabs is [FLIGHTS, HOTELS]; the strip shows two titles
        // and swiping works. With one flag on there is a single page, so the strip is hidden.
        if (tabs.size > 1) {
            tabLayout.isVisible = true

            // The first colour is for unselected tabs and the second for the selected one.
            tabLayout.setTabTextColors(
                requireContext().getColorFromAttr(R.attr.ta_onSurfacePrimary),
                requireContext().getColorFromAttr(R.attr.ta_primary)
            )

            viewPager.isUserInputEnabled = true

            // attach keeps tab selection and pager position in sync; each tab title comes from
            // that tab's string resource.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getString(tabs[position].title)
            }.attach()
        } else {
            // With one page, or none, there is nothing to swipe to.
            viewPager.isUserInputEnabled = false
            tabLayout.isVisible = false
        }
    }

    private fun getTabs(): List<FavoritesTabs> {
        val list = mutableListOf<FavoritesTabs>()

        // FLIGHTS always comes before HOTELS. If neither flag is on, the list stays empty, the
        // adapter gets no tabs and the else branch above hides the strip.
        when {
            flightsEnabled && hotelsEnabled -> {
                list.add(FavoritesTabs.FLIGHTS)
                list.add(FavoritesTabs.HOTELS)
            }

            flightsEnabled && !hotelsEnabled -> {
                list.add(FavoritesTabs.FLIGHTS)
            }

            !flightsEnabled && hotelsEnabled -> {
                list.add(FavoritesTabs.HOTELS)
            }
        }

        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
