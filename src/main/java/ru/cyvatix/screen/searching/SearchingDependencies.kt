package ru.cyvatix.screen.searching

import androidx.fragment.app.Fragment
import com.calbelor.sdk.SearchRepository
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.dependenciesProviderHolder
import ru.cyvatix.screen.profile.RateAppRouter
import ru.cyvatix.screen.profile.RateAppStatistics

/** What the searching screen needs from outside the app component: the hotels search (for the hotels suggestion), app-rate statistics and the app's name. */
interface SearchingDependencies : ComponentDependencies {
    fun hlSearchRepository(): SearchRepository
    fun rateAppStatistics(): RateAppStatistics
    fun rateAppRouter(): RateAppRouter
    fun appName(): String
}

/** The [SearchingDependencies] given by the fragment's parents, activity or application. */
fun Fragment.searchingDependencies(): SearchingDependencies =
    dependenciesProviderHolder.dependencies.filterIsInstance<SearchingDependencies>().first()
