package ru.cyvatix.launchfeatures.intentparser

import android.content.Intent
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.launchfeatures.BadLaunchException

/**
 * Turns a search link into search params; null when the link is not in the parser's format.
 */
interface BaseSearchUrlParser {

    @Throws(BadLaunchException::class)
    fun parseParams(intent: Intent): SearchParams.Builder?
}
