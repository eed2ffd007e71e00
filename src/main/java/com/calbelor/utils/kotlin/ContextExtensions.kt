package com.calbelor.utils.kotlin

import android.content.Context
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat

/**
 * Reads a dimen resource that holds a plain number (an alpha, a share of the screen) rather than
 * a size.
 */
fun Context.getFloatDimension(@DimenRes id: Int): Float = ResourcesCompat.getFloat(resources, id)
