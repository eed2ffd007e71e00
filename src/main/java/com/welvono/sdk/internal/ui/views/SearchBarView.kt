/*
 * Sets a search text field's background from the SDK-wide corner type in TravelSdk.config, which
 * is read once when the view is built.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk

internal class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {

    init {
        // With the box background turned off, the drawable set below is the field's visible
        // background.
        boxBackgroundMode = BOX_BACKGROUND_NONE
        val resourceId = when (TravelSdk.config.cornerType) {
            CornerType.SHARP -> R.drawable.ta_bg_search_sharp
            CornerType.DEFAULT -> R.drawable.ta_bg_search_default
            CornerType.ROUND -> R.drawable.ta_bg_search_round
        }
        setBackgroundResource(resourceId)
    }

}
