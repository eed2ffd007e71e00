/*
 * Rounds Double and Float to the nearest Int; roundToInt throws on NaN.
 */
package app.numeric

import kotlin.math.roundToInt

@JvmName("toInt")
internal fun Double.toIntRounded(): Int = this.roundToInt()

@JvmName("toInt")
internal fun Float.toIntRounded(): Int = this.roundToInt()
