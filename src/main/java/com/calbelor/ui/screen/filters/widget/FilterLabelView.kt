/*
 * A checkable label widget: it inflates a layout holding a CheckedTextView and forwards text, a
 * leading drawable and ellipsizing to it through observable properties. It keeps its own checked
 * flag, which adds state_checked to the view's drawable state so the background can react to it.
 * Attributes are read once in init. A layout transition is installed in a posted task for non-RTL
 * layouts only; its CHANGING type is turned off on attach and turned back on after a text change.
 */
package com.calbelor.ui.screen.filters.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.calbelor.core.R
import com.calbelor.ui.utils.kotlin.singleClicks
import io.reactivex.Observable
import kotlin.properties.Delegates

class FilterLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * In init the text is set before the transition is posted, so this task runs first, finds
     * layoutTransition null and skips the enable.
     */
    var text: String by Delegates.observable("") { _, _, newValue ->
        textView.text = newValue
        // Size-change animation stays off until the text has been changed
        textView.post {
            layoutTransition?.apply {
                enableTransitionType(LayoutTransition.CHANGING)
            }
        }
    }

    /**
     * Delegates.observable does not call the observer for its initial value, so the empty
     * StateListDrawable stays unapplied until the property is assigned.
     */
    var compoundDrawable: Drawable? by Delegates.observable<Drawable?>(StateListDrawable()) { _, _, newValue ->
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(newValue, null, null, null)
    }

    /**
     * True maps to END truncation. False maps to null, which turns ellipsizing off.
     */
    var ellipsizeEnabled: Boolean by Delegates.observable(false) { _, _, newValue ->
        textView.ellipsize =
            newValue.takeIf { it }?.let { TextUtils.TruncateAt.END }
    }

    /**
     * Read each time a click arrives, so changing it later also affects streams already returned
     * by observeClicks.
     */
    var clicksOnlyIfChecked = true

    private val textView: CheckedTextView

    /**
     * Backing flag for Checkable. Init writes it directly, without going through setChecked.
     */
    private var checkedState = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.hl_view_filter_label,
            this,
            true
        )
        textView = findViewById(R.id.textView)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FilterLabelView, 0, 0)
        // The default background applies only when the XML gives none.
        if (!typedArray.hasValue(R.styleable.FilterLabelView_android_background)) {
            setBackgroundResource(R.drawable.hl_bkg_filter_label)
        }
        if (typedArray.hasValue(R.styleable.FilterLabelView_textColor)) {
            textView.setTextColor(typedArray.getColorStateList(R.styleable.FilterLabelView_textColor))
        }
        if (typedArray.hasValue(R.styleable.FilterLabelView_android_text)) {
            text = typedArray.getText(R.styleable.FilterLabelView_android_text).toString()
        }
        if (typedArray.hasValue(R.styleable.FilterLabelView_android_checked)) {
            checkedState = typedArray.getBoolean(R.styleable.FilterLabelView_android_checked, false)
        }
        if (typedArray.hasValue(R.styleable.FilterLabelView_ellipsizeEnabled)) {
            ellipsizeEnabled = typedArray.getBoolean(R.styleable.FilterLabelView_ellipsizeEnabled, false)
        }
        if (typedArray.hasValue(R.styleable.FilterLabelView_clicksOnlyIfChecked)) {
            clicksOnlyIfChecked = typedArray.getBoolean(R.styleable.FilterLabelView_clicksOnlyIfChecked, true)
        }
        typedArray.recycle()

        // The height is fixed from a dimension, and the minimum width equals it, so a short label
        // is never narrower than it is tall.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(R.dimen.hl_filter_label_height)
        )
        minimumWidth = layoutParams.height

        post {
            layoutTransition =
                if (ViewCompat.getLayoutDirection(this) != ViewCompat.LAYOUT_DIRECTION_RTL) LayoutTransition() else null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach. Only the text setter enables CHANGING again.
        layoutTransition?.disableTransitionType(LayoutTransition.CHANGING)
    }

    override fun setChecked(checked: Boolean) {
        // An unchanged value returns early, so no redraw or state refresh happens.
        if (checked == isChecked) return
        checkedState = checked
        invalidate()
        // This leads to onCreateDrawableState below, which adds or omits state_checked.
        refreshDrawableState()
    }

    override fun isChecked(): Boolean = checkedState

    override fun toggle() {
        isChecked = !checkedState
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates needs free space for
        // state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    fun observeClicks(): Observable<Unit> {
        // When clicksOnlyIfChecked is true, clicks on an unchecked label are dropped.
        val clicks = singleClicks()
            .filter { if (clicksOnlyIfChecked) checkedState else true }
        isClickable = true
        return clicks
    }
}
