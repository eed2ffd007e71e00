package cyvatix.explore.ui.placeholder

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Shown in place of an explore list that has nothing to show: a title, a message and, for states
 * the user can act on, a button.
 */
class ExplorePlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    }
    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
    }
    private val button = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setState(state: ExplorePlaceholderState) {
        titleView.setText(state.titleRes)
        messageView.setText(state.messageRes)
        val buttonRes = state.buttonRes
        button.isVisible = buttonRes != null
        if (buttonRes != null) button.setText(buttonRes)
    }

    /**
     * A null listener hides the button, whatever the state offers.
     */
    fun setButtonClickListener(listener: (() -> Unit)?) {
        if (listener == null) {
            button.setOnClickListener(null)
            button.isVisible = false
        } else {
            button.setOnClickListener { listener() }
        }
    }
}
