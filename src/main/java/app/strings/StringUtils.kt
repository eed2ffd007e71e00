/*
 * Formats text from part of an argument array, and starts a StringBuilder from a nullable string,
 * which appends "null" for null.
 */
package app.strings

import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

fun formatString(args: Array<Any?>, count: Int, format: String, message: String): String {
    // Arrays.copyOf keeps only the first count arguments and pads with nulls if count exceeds the
    // array size.
    val result = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(result, message)
    return result
}

fun String?.toStringBuilder(): StringBuilder = StringBuilder().append(this)
