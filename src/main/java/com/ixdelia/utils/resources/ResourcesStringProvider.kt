/*
 * Answers StringProvider from Android Resources, choosing the overload by whether any format
 * arguments are present.
 */
package com.ixdelia.utils.resources

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Delegates to Resources; without format args the string is returned unformatted.
 */
class ResourcesStringProvider(private val resources: Resources) : StringProvider {

    override fun getString(@StringRes stringRes: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) {
            // No formatting runs here, so percent signs in the text come back exactly as written.
            resources.getString(stringRes)
        } else {
            resources.getString(stringRes, *formatArgs)
        }

    override fun getQuantityString(@PluralsRes pluralsRes: Int, quantity: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) {
            // The quantity only picks the plural form; it shows up in the text only if it is also
            // passed as a format argument.
            resources.getQuantityString(pluralsRes, quantity)
        } else {
            resources.getQuantityString(pluralsRes, quantity, *formatArgs)
        }
}
