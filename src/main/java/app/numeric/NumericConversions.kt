package app.numeric

import kotlin.math.roundToInt

/**
 * Rounds to the nearest integer instead of truncating, so 2.5 gives 3 and 2.4 gives 2. NaN throws
 * IllegalArgumentException.
 */
@JvmName("toInt")
internal fun Double.toInt(): Int = this.roundToInt()

@JvmName("toInt")
internal fun Float.toInt(): Int = this.roundToInt()
