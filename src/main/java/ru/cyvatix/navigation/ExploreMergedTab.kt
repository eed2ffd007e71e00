package ru.cyvatix.navigation

import ru.cyvatix.dependencies.CyvatixDependencies

/** Whether the search screens are shown in the merged explore-and-search tab rather than the search tab. */
fun isExploreMergedTab(): Boolean = CyvatixDependencies.get().appRouter().currentTab() == ExploreSearchTab
