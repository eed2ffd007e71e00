package com.calbelor.ui.screen.filters.name.picker.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView that reports taps on its empty space (a tap that is not a drag and lands on no
 * child view) to an OnNoChildClickListener.
 */
class TouchyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnNoChildClickListener {
        fun onNoChildClick()
    }

    private var noChildClickListener: OnNoChildClickListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    fun setOnNoChildClickListener(listener: OnNoChildClickListener?) {
        noChildClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_UP -> {
                val isTap = abs(e.x - downX) < touchSlop && abs(e.y - downY) < touchSlop
                if (isTap && findChildViewUnder(e.x, e.y) == null) {
                    noChildClickListener?.onNoChildClick()
                }
            }
        }
        return super.onTouchEvent(e)
    }
}
