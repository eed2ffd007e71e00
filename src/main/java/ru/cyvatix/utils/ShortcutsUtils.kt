/*
 * Publishes a launcher shortcut that opens MainActivity with the last-search action.
 */
package ru.cyvatix.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import ru.cyvatix.base.R
import ru.cyvatix.ui.activity.MainActivity

object ShortcutsUtils {

    /**
     * The shortcut id. Pushing a shortcut again with this id updates the existing one instead of
     * adding a second.
     */
    private const val LAST_SEARCH_ID = "last_search"
    /**
     * The action string is what marks this launch as coming from the shortcut rather than a normal
     * start.
     */
    private const val ACTION_LAST_SEARCH = "ru.cyvatix.action.LAST_SEARCH"

    /** A launcher shortcut that repeats the last search (handled by LaunchTypeHandlerDelegate). */
    @JvmStatic
    fun addLastSearchShortcut(context: Context) {
        val intent = Intent(context, MainActivity::class.java).setAction(ACTION_LAST_SEARCH)
        val shortcut = ShortcutInfoCompat.Builder(context, LAST_SEARCH_ID)
            .setShortLabel(context.getString(R.string.shortcut_last_search))
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_departure))
            .setIntent(intent)
            .build()
        // Also reports the shortcut as used. When the launcher's dynamic-shortcut limit is
        // reached, it removes the lowest-ranked one to make room.
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }
}
