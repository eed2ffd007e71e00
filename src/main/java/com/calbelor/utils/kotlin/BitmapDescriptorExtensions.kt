/*
 * Rasterises a drawable into an ARGB bitmap at its intrinsic size and hands that bitmap to the map
 * descriptor factory.
 */
package com.calbelor.utils.kotlin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.BitmapDescriptorFactory

/**
 * A marker picture drawn from a drawable (vector or bitmap) at its intrinsic size.
 */
fun BitmapDescriptorFactory.fromVectorDrawable(context: Context, @DrawableRes drawableRes: Int): BitmapDescriptor {
    // A null drawable throws IllegalStateException naming the resource id.
    val drawable = checkNotNull(ContextCompat.getDrawable(context, drawableRes)) { "No drawable $drawableRes" }
    // A drawable with no intrinsic size reports -1; clamping to 1 keeps createBitmap from
    // rejecting a non-positive size.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Without bounds the drawable would draw into an empty rectangle and leave the bitmap blank.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return fromBitmap(bitmap)
}
