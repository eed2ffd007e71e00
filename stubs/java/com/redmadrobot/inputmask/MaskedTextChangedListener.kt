// Stand-in for input-mask (com.redmadrobot:input-mask-android), which the Maven registry here does not serve: [0]/[9] digits, [A]/[a] letters, [_]/[-] either ([9]/[a]/[-] optional), […] repeat, {x} kept literals.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener @JvmOverloads constructor(
    val primaryFormat: String,
    field: EditText,
    private val valueListener: ValueListener? = null
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val text = s.toString()
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var filled = true
        var i = 0
        var inSlots = false
        var inKept = false
        var slot = '_'
        for (c in primaryFormat) {
            when {
                c == '[' || c == ']' -> inSlots = c == '['
                c == '{' || c == '}' -> inKept = c == '{'
                inSlots && c == '…' -> while (i < text.length) text[i++].takeIf { fits(slot, it) }?.let {
                    formatted.append(it)
                    extracted.append(it)
                }
                inSlots -> {
                    slot = c
                    val optional = c == '9' || c == 'a' || c == '-'
                    if (!optional) while (i < text.length && !fits(c, text[i])) i++
                    if (i < text.length && fits(c, text[i])) {
                        formatted.append(text[i])
                        extracted.append(text[i++])
                    } else if (!optional) {
                        filled = false
                    }
                }
                i < text.length -> {
                    formatted.append(c)
                    if (inKept) extracted.append(c)
                    if (text[i] == c) i++
                }
            }
        }
        if (formatted.toString() != text) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
            // The caret always jumps to the end here; the library places it by the mask from where
            // the edit happened, so a mid-text edit keeps the caret in place.
            Selection.setSelection(s, s.length)
        }
        valueListener?.onTextChanged(filled, extracted.toString(), formatted.toString())
    }

    private fun fits(slot: Char, c: Char) = when (slot.lowercaseChar()) {
        '0', '9' -> c.isDigit()
        'a' -> c.isLetter()
        else -> c.isLetterOrDigit()
    }
}
