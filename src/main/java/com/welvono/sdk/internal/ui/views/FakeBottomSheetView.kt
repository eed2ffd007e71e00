/*
 * A constraint layout that behaves like a bottom sheet: after its first layout it is pushed one
 * full height below its laid-out position and made GONE, and it slides back with translationY
 * animations or follows the finger when dragged. show, hide and a touch release each cancel the
 * stored job and launch a new animation coroutine in the scope given by bindLifecycle. Progress is
 * published through the state flow. bindLifecycle must run before layout, because the layout step
 * checks that a scope exists.
 */
package com.welvono.sdk.internal.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.awaitAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class FakeBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), View.OnTouchListener {

    /**
     * Recorded on ACTION_DOWN and compared with the ACTION_UP position by isTap.
     */
    private var downX = Float.MIN_VALUE
    private var downY = Float.MIN_VALUE

    /**
     * The single show, hide or release coroutine, cancelled whenever a new one is launched.
     */
    private var job: Job? = null
    /**
     * While null, show, hide and release launch nothing and job becomes null.
     */
    private var scope: CoroutineScope? = null

    /**
     * Starts as EXPANDED; the first-layout listener sets it to HIDDEN once the sheet is moved
     * away.
     */
    private val mutableState = MutableStateFlow(FakeBottomSheetViewState.EXPANDED)
    val state = mutableState.asStateFlow()

    init {
        setBackgroundResource(R.drawable.ta_bg_dialog)
        setupInitialState()
    }

    /** Shows bottom sheet. */
    fun show() {
        job?.cancel()
        // With no bound scope the safe call yields null, so nothing animates.
        job = scope?.launch {
            expandBottomSheet(view = this@FakeBottomSheetView)
        }
    }

    /** Hides bottom sheet. */
    fun hide() {
        job?.cancel()
        job = scope?.launch {
            hideBottomSheet(view = this@FakeBottomSheetView)
        }
    }

    /**
     * Provides the lifecycle scope used for animations; must be set before the view is laid out.
     */
    internal fun bindLifecycle(viewLifecycleOwner: LifecycleOwner) {
        scope = viewLifecycleOwner.lifecycleScope
    }

    // -----------------------------------------------------------------------------------------------------------------
    // ANIMATIONS
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Computes animation duration from its bounds to
     * make animation speed constant.
     */
    private fun computeDuration(
        view: View, duration: Long,
        fromBottom: Boolean = true,
    ): Long {
        // The duration scales with the distance left to travel: height 400, y 100 above
        // top-relative travel, 500 ms gives 100f / 400 = 0.25 and 125 ms.
        val bounds = view.bottom - view.top
        val translate = if (fromBottom) {
            view.bottom - view.y
        } else {
            view.y - view.top
        }
        return if (translate > 0) {
            (duration * (translate / bounds)).toLong()
        } else {
            // Zero or negative distance gives zero duration, so the animation ends at once.
            0
        }
    }

    /**
     * Moves the sheet out of sight once laid out and registers the touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupInitialState() {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Throws IllegalStateException if bindLifecycle has not run yet.
            check(scope != null) { "View must be initialized in fragment ($this)" }
            translationY = height.toFloat()
            visibility = GONE
        } else {
            // Not laid out yet, so height is unknown; defer the move until the first layout pass.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // One-shot, so later layouts do not push the sheet away again.
                    view.removeOnLayoutChangeListener(this)
                    check(scope != null) { "View must be initialized in fragment (${this@FakeBottomSheetView})" }
                    this@FakeBottomSheetView.translationY = height.toFloat()
                    visibility = GONE
                    mutableState.value = FakeBottomSheetViewState.HIDDEN
                }
            })
        }
        // The view is its own touch listener, so onTouch receives its events.
        setOnTouchListener(this)
    }

    private suspend fun expandBottomSheet(view: View) {
        // Animates from the current offset back to 0, the laid-out position.
        ObjectAnimator.ofFloat(
            view,
            TRANSLATION_Y,
            view.translationY,
            0f,
        ).apply {
            // With fromBottom false, the distance is view.y - view.top, which equals the remaining
            // translationY.
            duration = computeDuration(view, duration = EXPAND_DURATION_MS, fromBottom = false)
            interpolator = INTERPOLATOR
            // The first listener makes the GONE view visible when motion begins; the second
            // publishes EXPANDED only when the animation ends.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    this@FakeBottomSheetView.visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    mutableState.value = FakeBottomSheetViewState.EXPANDED
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }.awaitAnimator()
    }

    private suspend fun hideBottomSheet(view: View) {
        // Animates down to one full height below the laid-out position, always over the fixed
        // HIDE_DURATION_MS.
        ObjectAnimator.ofFloat(
            view,
            TRANSLATION_Y,
            view.translationY,
            view.height.toFloat(),
        ).apply {
            // HIDDEN is published as soon as hiding starts, before any motion; the end listener
            // sets it again together with GONE.
            mutableState.value = FakeBottomSheetViewState.HIDDEN
            duration = HIDE_DURATION_MS
            interpolator = INTERPOLATOR
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    this@FakeBottomSheetView.visibility = GONE
                    mutableState.value = FakeBottomSheetViewState.HIDDEN
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }.awaitAnimator()
    }

    /**
     * A tap means both axes moved at most 5 px: down (10,10) and up (14,16) gives deltaY 6, so it
     * counts as a drag.
     */
    private fun isTap(downX: Float, upX: Float, downY: Float, upY: Float): Boolean {
        val deltaX = abs(downX - upX)
        val deltaY = abs(downY - upY)
        return !(deltaX > 5f || deltaY > 5f)
    }

    // -----------------------------------------------------------------------------------------------------------------
    // TOUCHES
    // -----------------------------------------------------------------------------------------------------------------

    companion object {
        const val HIDE_DURATION_MS = 300L

        private const val EXPAND_DURATION_MS = 500L
        private val INTERPOLATOR = FastOutSlowInInterpolator()
    }

    /**
     * Gap between the view's y and the finger's raw y at ACTION_DOWN, so dragging keeps the grab
     * point under the finger.
     */
    private var touchOffsetY = 0f
    /**
     * Subtracted from the lower drag limit; at its initial 0 the limit is v.bottom.
     */
    private var bottomMargin = 0

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Asks the parent not to intercept before normal dispatch, so the parent cannot take over
        // a drag on the sheet.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null view or event is consumed without any action.
        if (v == null) return true
        if (event == null) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                touchOffsetY = v.y - event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // On release, a tap becomes a click; otherwise the sheet snaps open or closed.
                job?.cancel()
                job = scope?.launch {
                    if (isTap(downX, event.x, downY, event.y)) {
                        v.callOnClick()
                    } else {
                        // With top 600 and bottom 1000, midPoint is 800; a sheet dragged to y 850
                        // hides, and one at y 750 expands again.
                        val midPoint = v.top + (v.bottom - v.top) / 2
                        if (v.y > midPoint) {
                            hideBottomSheet(view = v)
                        } else {
                            expandBottomSheet(view = v)
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val newY = event.rawY + touchOffsetY
                // Moves outside the range are ignored rather than clamped, so the sheet cannot
                // rise above its laid-out top.
                if (newY in v.top.toFloat()..(v.bottom - bottomMargin).toFloat()) {
                    v.y = newY
                }
            }
            else -> return false
        }
        return true
    }
}
