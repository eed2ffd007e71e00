package ru.cyvatix.utils.http

import android.content.Context
import ru.cyvatix.core.identification.UserIdentificationPrefs

object HttpUtils {

    /**
     * The affiliate marker of this install with the app part a request comes from, as the
     * purchase links carry it.
     */
    @JvmStatic
    fun getMarkerWithSource(context: Context, source: String?): String =
        UserIdentificationPrefs(context).getMarkerWithSource(source)
}
