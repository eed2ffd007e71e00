package com.calbelor.ui.utils.kotlin

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Touches that start on the view (ACTION_DOWN), at most one per 500 ms: for views that must react
 * as soon as they are touched, before a click would fire. The touch is not consumed.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.singleTouches(): Observable<Unit> =
    Observable.create<Unit> { emitter ->
        setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) emitter.onNext(Unit)
            false
        }
        emitter.setCancellable { setOnTouchListener(null) }
    }.throttleFirst(500, TimeUnit.MILLISECONDS)

/** The view's top plus bottom margin, 0 without margin layout params. */
fun View.getVerticalMargins(): Int =
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin + it.bottomMargin } ?: 0
