package ru.cyvatix.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A flat button over a translucent fill, without elevation: the price delta of an upsale row
 * (view_ticket_upsale, ViewTicketUpsaleBinding), whose text UpsaleItemView sets.
 */
class FlatTranslucentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    init {
        stateListAnimator = null
        elevation = 0f
        setBackgroundColor(Color.argb(0x1F, 0, 0, 0))
    }
}
