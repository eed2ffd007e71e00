package cyvatix.common.charterwarning

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import ru.cyvatix.R

/**
 * The ticket screen's charter row (item_ticket_charter): says that the flight is a charter; a tap on the
 * row opens the explanation (TicketCharterDelegate, TicketDetailsRouter.showCharterBottomSheet).
 */
class CharterInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        setText(R.string.charter)
    }
}
