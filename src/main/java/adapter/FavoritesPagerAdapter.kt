package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvono.sdk.feature.info.utils.FavoritesTabs
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsFavoritesFragment

/**
 * Pages of the favourites screen, one per tab and in the tabs' order: saved flight searches or
 * saved hotels. The pages are child fragments of [fragment], so their results reach it.
 */
internal class FavoritesPagerAdapter(
    fragment: Fragment,
    private val tabs: List<FavoritesTabs>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        FavoritesTabs.FLIGHTS -> FlightsFavoritesFragment()
        FavoritesTabs.HOTELS -> HotelsFavoritesFragment()
    }
}
