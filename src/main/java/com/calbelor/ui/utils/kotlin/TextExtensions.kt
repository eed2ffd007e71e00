package com.calbelor.ui.utils.kotlin

import android.text.Layout
import android.text.TextPaint

/** Width of this text laid out on one line with [paint]. */
fun CharSequence.desiredWidth(paint: TextPaint): Float = Layout.getDesiredWidth(this, paint)
