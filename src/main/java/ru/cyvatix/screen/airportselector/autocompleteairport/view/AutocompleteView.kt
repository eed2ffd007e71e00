/*
 * Inflates view_autocomplete into this LinearLayout and looks up its edit text and clear button.
 * The TextWatcher shows the clear button only while the text is non-empty and passes every full
 * text to the listener. Because the clear button empties the field through setText, clearing goes
 * through the same watcher and is reported as "". Subclasses reach the field through the protected
 * editText, as AutocompleteTabletView does to set its icon.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import ru.cyvatix.base.R

/** The picker's query field with a clear button; reports each change of the text. */
open class AutocompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Protected so subclasses can change the field itself, for example its compound drawables.
     */
    protected val editText: EditText
    private val clearButton: ImageButton
    private var onTextChanged: ((String) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_autocomplete, this, true)
        editText = findViewById(R.id.autocompleteEditText)
        clearButton = findViewById(R.id.autocompleteClearButton)
        // setText("") triggers afterTextChanged, which hides this button and reports the empty
        // query.
        clearButton.setOnClickListener { editText.setText("") }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                clearButton.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                onTextChanged?.invoke(text)
            }
        })
    }

    fun setHintText(hint: String) {
        editText.hint = hint
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnSearchTextChanged(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    /**
     * The as? and ?. make this a no-op when no input method service is available.
     */
    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Focus sits on the inner EditText rather than on this layout, so the field's focus is cleared
     * first.
     */
    override fun clearFocus() {
        editText.clearFocus()
        super.clearFocus()
    }
}
