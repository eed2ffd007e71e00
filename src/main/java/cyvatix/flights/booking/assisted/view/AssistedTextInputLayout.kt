package cyvatix.flights.booking.assisted.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A text input layout whose hint changes with its field: origin while the field is empty,
 * collapsed once the field holds text (the hint then sits above it), and expanded, when given, as
 * the hint of an empty field that has a placeholder.
 */
class AssistedTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    data class HintLabelParams(
        val origin: String,
        val collapsed: String,
        val expanded: String? = null,
    )

    var hintLabelParams: HintLabelParams? = null
        set(value) {
            field = value
            watchText()
            updateHint()
        }

    private var textWatcher: TextWatcher? = null

    private fun watchText() {
        if (textWatcher != null) return
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateHint()
        }
        editText?.addTextChangedListener(watcher)
        textWatcher = watcher
    }

    private fun updateHint() {
        val params = hintLabelParams ?: return
        hint = when {
            !editText?.text.isNullOrEmpty() -> params.collapsed
            !placeholderText.isNullOrEmpty() && params.expanded != null -> params.expanded
            else -> params.origin
        }
    }
}
