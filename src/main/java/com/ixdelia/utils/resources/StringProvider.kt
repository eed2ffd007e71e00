/*
 * Looks up strings and plurals by resource id, formatting them with any given arguments.
 */
package com.ixdelia.utils.resources

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringProvider {

    fun getString(@StringRes stringRes: Int, vararg formatArgs: Any?): String

    fun getQuantityString(@PluralsRes pluralsRes: Int, quantity: Int, vararg formatArgs: Any?): String
}
