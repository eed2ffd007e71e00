package com.welvono

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvono.sdk.internal.ui.utils.TabSelector
import com.welvono.sdk.R as SdkR

/**
 * The host's main screen: the SDK's features as tabs of a bottom bar (flights, hotels, info and
 * the two web-view tabs). Each tab shows its feature's navigation graph in navHostContainer.
 */
class MainActivity : AppCompatActivity(), TabSelector {

    private class Tab(val id: Int, val graphId: Int, val titleId: Int, val iconId: Int)

    private val tabs = listOf(
        Tab(SdkR.id.ta_flights, SdkR.navigation.ta_flights, SdkR.string.ta_tab_flights, SdkR.drawable.ta_ic_default_18_airplane_ticket),
        Tab(SdkR.id.ta_hotels, SdkR.navigation.ta_hotels, SdkR.string.ta_tab_hotels, SdkR.drawable.ta_ic_default_hotels),
        Tab(SdkR.id.ta_info, SdkR.navigation.ta_info, SdkR.string.ta_tab_info, SdkR.drawable.ta_ic_default_info),
        Tab(SdkR.id.ta_other1, SdkR.navigation.ta_other1, SdkR.string.ta_title_other1, R.drawable.ta_ic_other_1),
        Tab(SdkR.id.ta_other2, SdkR.navigation.ta_other2, SdkR.string.ta_title_other2, R.drawable.ta_ic_other_2),
    )

    private lateinit var bottomBar: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welvono_activity_main)

        bottomBar = findViewById(R.id.bottomBar)
        tabs.forEachIndexed { order, tab ->
            bottomBar.menu.add(Menu.NONE, tab.id, order, tab.titleId).setIcon(tab.iconId)
        }
        bottomBar.setOnItemSelectedListener { item ->
            showTab(tabs.first { it.id == item.itemId })
            true
        }
        // Tapping the shown tab again goes back to its graph's start screen.
        bottomBar.setOnItemReselectedListener { item ->
            val host = supportFragmentManager.findFragmentById(R.id.navHostContainer) as? NavHostFragment
            host?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
        }

        // After a recreation the FragmentManager restores the shown tab's host by itself.
        if (savedInstanceState == null) {
            showTab(tabs.first())
        }
    }

    private fun showTab(tab: Tab) {
        val navHostFragment = NavHostFragment.create(tab.graphId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.navHostContainer, navHostFragment)
            // The shown graph handles the system back press first.
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    override fun selectFirstTab() {
        // Selecting through the bar runs the listener above, which shows the tab.
        bottomBar.selectedItemId = tabs.first().id
    }
}
