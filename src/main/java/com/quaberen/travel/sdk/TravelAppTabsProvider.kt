package com.quaberen.travel.sdk

import cyvatix.common.navigation.Tab
import com.calbelor.ui.navigation.HotelsTab
import ru.cyvatix.navigation.BrowserTabFragment
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.navigation.ProfileTab
import ru.cyvatix.navigation.searchTab

/**
 * The bottom bar tabs of the configured [Config.Tab]s, in the configured order.
 */
internal class TravelAppTabsProvider(configTabs: Set<Config.Tab>) : MainTabsProvider {

    private val tabs: List<Tab> = configTabs.mapIndexed { index, configTab ->
        when (configTab) {
            Config.Tab.Flights -> searchTab
            Config.Tab.Hotels -> HotelsTab
            Config.Tab.AppInfo -> ProfileTab
            is Config.Tab.Browser -> browserTab(configTab, index)
        }
    }

    override fun getTabs(): List<Tab> = tabs

    /**
     * Each browser tab gets its own tag, so several can stand side by side.
     */
    private fun browserTab(configTab: Config.Tab.Browser, index: Int): Tab = Tab(
        id = ru.cyvatix.base.R.id.bb_browser_tab,
        tag = "browser_$index",
        fragment = BrowserTabFragment::class.java.name,
        args = BrowserTabFragment.createArgs(configTab.url.orEmpty(), configTab.labelRes),
        titleRes = configTab.labelRes,
        iconRes = configTab.iconRes
    )
}
