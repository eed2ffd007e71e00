/*
 * Helpers for Android views: a drawable wrapper that draws its source mirrored left to right,
 * placement of a compound drawable on the left or right by a layout-direction resource flag,
 * scaling of an image resource so it covers the window, and styling of a text view as plain
 * secondary or bold primary depending on whether values differ. The functions keep no state
 * between calls, apart from the mirrored drawable, which reuses one Rect and one Matrix on every
 * draw.
 */
package com.welvono.sdk.internal.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.button.MaterialButton
import com.welvono.sdk.R
import androidx.appcompat.content.res.AppCompatResources

/**
 * The wrapper holds this drawable as its only layer; rect and matrix are fields so that draw
 * allocates nothing per frame.
 */
internal fun Drawable.flipHorizontally(): Drawable = object : LayerDrawable(arrayOf(this)) {
    val rect = Rect()
    val matrix = Matrix()
    override fun draw(canvas: Canvas) {
        matrix.apply {
            reset()
            // A horizontal scale of -1 about the canvas centre mirrors everything drawn after it.
            preScale(-1f, 1f, canvas.width / 2f, canvas.height / 2f)
        }
        // Saving first and restoring to this count afterwards undoes the mirroring matrix once the
        // layer is drawn.
        val saveCount = canvas.save()
        canvas.setMatrix(matrix)
        rect.apply {
            // Centres the source at its intrinsic size, e.g. a 100x60 canvas with a 24x24 drawable
            // gives left 38, top 18, right 62, bottom 42.
            left = (canvas.width - intrinsicWidth) / 2
            top = (canvas.height - intrinsicHeight) / 2
            right = left + intrinsicWidth
            bottom = top + intrinsicHeight
        }
        // Bounds are set only when they differ, so an unchanged canvas does not trigger a bounds
        // change on every draw.
        if (bounds != rect) bounds = rect
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }
}

internal fun TextView.setCompoundDrawableDirectional(context: Context, @DrawableRes drawableRes: Int, forwardOnRTL: Boolean = true) {
    val isRTL = resources.getBoolean(R.bool.is_right_to_left)
    val drawable = AppCompatResources.getDrawable(context, drawableRes)
    // True when isRTL equals forwardOnRTL, which puts the drawable on the right: with the default
    // forwardOnRTL, right-to-left layouts get it on the right and left-to-right layouts on the
    // left.
    if (isRTL && forwardOnRTL || !isRTL && !forwardOnRTL) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

internal fun MaterialButton.setCompoundDrawableDirectional(context: Context, @DrawableRes drawableRes: Int, forwardOnRTL: Boolean = true) {
    val isRTL = resources.getBoolean(R.bool.is_right_to_left)
    val drawable = AppCompatResources.getDrawable(context, drawableRes)
    if (isRTL && forwardOnRTL || !isRTL && !forwardOnRTL) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

internal fun ImageView.setImageFittingScreen(@DrawableRes drawableRes: Int, heightOffsetPx: Float) {
    // Returns without changing the image when the resource yields no drawable.
    val originalDrawable = AppCompatResources.getDrawable(context, drawableRes) ?: return
    val context = context
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Window bounds are read on API 30 and later, display metrics before; the offset is taken off
    // the height in both branches.
    val (screenWidth, screenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds.run {
            width().toFloat() to height().toFloat() - heightOffsetPx
        }
    } else {
        DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }.run {
            widthPixels.toFloat() to heightPixels.toFloat() - heightOffsetPx
        }
    }
    val drawableWidth = originalDrawable.intrinsicWidth.toFloat()
    val drawableHeight = originalDrawable.intrinsicHeight.toFloat()
    // An exact size match keeps the original drawable and skips the bitmap copy.
    if (screenWidth == drawableWidth && screenHeight == drawableHeight) {
        setImageDrawable(originalDrawable)
        return
    }
    val proportion = drawableHeight / drawableWidth
    // Scales to cover the area, e.g. a 1080x1920 area and a 500x1000 drawable (proportion 2.0):
    // 1920/1080 ≈ 1.78 < 2, so the result is 1080x2160, with the height overflowing.
    val (width, height) = if (screenHeight / screenWidth < proportion) {
        screenWidth to screenWidth * proportion
    } else {
        screenHeight / proportion to screenHeight
    }
    // The drawable is rasterised at the computed size; fractional pixels are truncated by toInt.
    val newDrawable = BitmapDrawable(context.resources, originalDrawable.toBitmap(width.toInt(), height.toInt()))
    setImageDrawable(newDrawable)
}

/**
 * Set text style depending on equality of two values: bold mode and ta_primary color if they are changed
 * or plain default mode and ta_onSurfaceSecondary color if values equal.
 */
internal fun TextView.setTextStyleByEquality(context: Context, firstValue: Float, secondValue: Float) {
    // The floats are compared with ==, so any difference, however small, gives the bold primary
    // style.
    setTextColor(
        if (firstValue == secondValue) {
            context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
        } else {
            context.getColorFromAttr(R.attr.ta_primary)
        }
    )
    typeface = if (firstValue == secondValue) {
        Typeface.DEFAULT
    } else {
        Typeface.DEFAULT_BOLD
    }
}

/**
 * Set text style depending on equality of two values: bold mode and ta_primary color if they are changed
 * or plain default mode and ta_onSurfaceSecondary color if values equal.
 */
internal fun TextView.setTextStyleByChange(context: Context, oldValue: List<Float>, newValue: List<Float>) {
    // List equality compares element by element in order, so [1f, 2f] against [2f, 1f] counts as
    // changed.
    setTextColor(
        if (oldValue == newValue) {
            context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
        } else {
            context.getColorFromAttr(R.attr.ta_primary)
        }
    )
    typeface = if (oldValue == newValue) {
        Typeface.DEFAULT
    } else {
        Typeface.DEFAULT_BOLD
    }
}
