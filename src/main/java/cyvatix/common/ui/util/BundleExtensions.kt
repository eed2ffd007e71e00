package cyvatix.common.ui.util

import android.os.Bundle

/**
 * A bundle of the entries of [values]; each value is put as its type allows (see
 * androidx.core.os.bundleOf), and an unsupported type throws IllegalArgumentException.
 */
fun bundleOf(values: Map<String, Any?>): Bundle =
    androidx.core.os.bundleOf(*values.toList().toTypedArray())
