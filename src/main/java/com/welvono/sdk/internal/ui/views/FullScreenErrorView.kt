/*
 * Shows a full-screen error state with an image, title, subtitle and retry button on the theme's
 * surface background. setErrorItem forwards to setError, which picks the no-connection image and
 * texts for NetworkError.NoConnection and generic ones for anything else, while the host supplies
 * the retry action.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.RetryStateBinding
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import network.NetworkError
import com.welvono.sdk.internal.ui.views.items.ErrorItem

internal class FullScreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(RetryStateBinding::bind)

    init {
        inflate(context, R.layout.ta_view_fullscreen_error, this)
        context.getColorFromAttr(R.attr.ta_surfaceBackground).also(::setBackgroundColor)
    }

    /**
     * Initializers and init blocks run in declaration order, so this runs after the inflate and
     * captures the layout's own image for later restores.
     */
    private val defaultImage = binding.image.drawable

    fun setErrorItem(item: ErrorItem) {
       setError(throwable = item.throwable)
    }

    fun setError(throwable: Throwable) = with(binding) {
        // NoConnection sets its own image. Other errors restore the image the layout started with.
        when (throwable) {
            is NetworkError.NoConnection -> {
                image.setImageResource(R.drawable.ta_img_zero_data_no_internet)
                title.text = context.getString(R.string.ta_zero_data_no_internet_title)
                subtitle.text = context.getString(R.string.ta_zero_data_no_internet_subtitle)
            }

            else -> {
                image.setImageDrawable(defaultImage)
                title.text = context.getString(R.string.ta_zero_data_error_title)
                subtitle.text = context.getString(R.string.ta_zero_data_error_subtitle)

            }
        }
    }

    /**
     * Overrides the theme background set in init.
     */
    fun setBgColor(color: Int) {
        setBackgroundColor(color)
    }

    /**
     * Replaces any earlier retry listener on the button.
     */
    fun setRetryCallback(callback: () -> Unit) = binding.retryBtn.setOnClickListener { callback() }
}
