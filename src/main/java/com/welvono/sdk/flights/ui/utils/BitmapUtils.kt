/*
 * Turns a scroll view's content into a shareable image. captureScrollView draws the
 * NestedScrollView onto a theme-colored background in an ARGB_8888 bitmap. saveBitmapToCache
 * writes a bitmap as PNG into the external cache directory and returns a FileProvider content Uri
 * under the authority of the package name plus ".provider", or null if that lookup throws.
 */
package com.welvono.sdk.flights.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import logging.AppLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun saveBitmapToCache(
    context: Context,
    bitmap: Bitmap,
    fileName: String
): Uri? {
    val bs = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs)
    val file = File(context.externalCacheDir, fileName)

    try {
        // If a file with this name already exists it is kept, and FileOutputStream then truncates
        // it, so repeated calls with the same fileName replace the earlier image.
        file.createNewFile()
        FileOutputStream(file).use { fos ->
            fos.write(bs.toByteArray())
            fos.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // A write IOException above is only printed, so this step still runs; null is returned only
    // when getUriForFile itself throws.
    return try {
        FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            file
        )
    } catch (t: Throwable) {
        AppLogger.log("Failed to get storage path $t")
        null
    }
}

fun captureScrollView(viewNested: NestedScrollView): Bitmap {
    // The size comes from the first child, which is the full scrollable content rather than the
    // visible viewport; a NestedScrollView without a child makes this call throw.
    val bitmap = Bitmap.createBitmap(
        viewNested.getChildAt(0).width,
        viewNested.getChildAt(0).height + 8,
        Bitmap.Config.ARGB_8888,
    )

    val canvas = Canvas(bitmap)

    // Drawing default background
    canvas.drawColor(viewNested.context.getColorFromAttr(R.attr.ta_surfaceCardBackground))

    // The background fill must come first so that transparent areas of the drawn view show the
    // card surface color instead of staying transparent.
    viewNested.draw(canvas)
    return bitmap
}
