/*
 * Gives a text view a filled background whose corner radius follows the SDK-wide corner setting.
 * The radius is chosen once, when the view is created.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk

/**
 * Customized TextView to handle corners in SDK
 */
internal class RoundedCornersTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        TravelSdk.config.cornerType.run {
            setBackgroundResource(
                when (this) {
                    CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                    CornerType.DEFAULT -> R.drawable.ta_bg_rounded_4dp_fill
                    // ROUND maps to a 20dp radius here, while rating badges use 12dp for the same
                    // setting.
                    CornerType.ROUND -> R.drawable.ta_bg_rounded_20dp_fill
                }
            )
        }
    }
}
