package com.calbelor.utils.kotlin

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Sets the fragment's arguments from the given pairs and returns the fragment, for one-line
 * factory methods.
 */
fun <T : Fragment> T.withArguments(vararg arguments: Pair<String, Any?>): T = apply {
    this.arguments = bundleOf(*arguments)
}
