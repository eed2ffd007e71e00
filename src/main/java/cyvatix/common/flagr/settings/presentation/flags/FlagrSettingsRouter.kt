/*
 * Builds the override editor as an AlertDialog over the router's current activity, with fields for
 * the flag key, variant key and attachment. The fields are pre-filled from an existing override.
 * Saving trims the keys, parses the attachment lines into a map and hands a new Variant to the
 * callback. The dialog itself never touches storage.
 */
package cyvatix.common.flagr.settings.presentation.flags

import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.settings.R
import cyvatix.common.navigation.AppRouter
import javax.inject.Inject

class FlagrSettingsRouter @Inject constructor(
    private val appRouter: AppRouter
) {

    /**
     * Opens the editor of a flag override ([flag] null: a new one). The attachment is edited as
     * "key=value" lines. [onSave] gets the override when the user saves one with a flag key and a
     * variant key.
     */
    fun openFlagEditor(flag: Variant?, onSave: (Variant) -> Unit) {
        // Without a current activity no dialog can be shown, so the call does nothing and onSave
        // is never invoked.
        val activity = appRouter.activity ?: return
        val flagKeyInput = EditText(activity).apply {
            hint = activity.getString(R.string.flagr_settings_flag_key)
            setText(flag?.flagKey.orEmpty())
            inputType = InputType.TYPE_CLASS_TEXT
        }
        val variantKeyInput = EditText(activity).apply {
            hint = activity.getString(R.string.flagr_settings_variant_key)
            setText(flag?.key.orEmpty())
            inputType = InputType.TYPE_CLASS_TEXT
        }
        val attachmentInput = EditText(activity).apply {
            hint = activity.getString(R.string.flagr_settings_attachment)
            // Each attachment entry becomes one "key=value" line, so {color=red, size=2} shows as
            // two lines in the form parseAttachment reads back.
            setText(flag?.attachment.orEmpty().entries.joinToString("\n") { (key, value) -> "$key=$value" })
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(flagKeyInput)
            addView(variantKeyInput)
            addView(attachmentInput)
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.flagr_settings_edit_flag)
            .setView(content)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.flagr_settings_save) { _, _ ->
                val flagKey = flagKeyInput.text.toString().trim()
                val variantKey = variantKeyInput.text.toString().trim()
                // If either key is empty after trimming, the dialog still closes on the positive
                // button, but onSave is not called.
                if (flagKey.isNotEmpty() && variantKey.isNotEmpty()) {
                    onSave(Variant(flagKey = flagKey, key = variantKey, attachment = parseAttachment(attachmentInput.text.toString())))
                }
            }
            .show()
    }

    // Lines without "=" are skipped; a repeated key keeps its last value.
    private fun parseAttachment(text: String): Map<String, String> =
        text.lines()
            .mapNotNull { line ->
                val separator = line.indexOf('=')
                // A separator at index 0 drops lines that start with "=". Keys and values are
                // trimmed, so " size = 2 " gives size to "2". Only the first "=" splits, so
                // "a=b=c" gives a to "b=c".
                if (separator <= 0) null else line.substring(0, separator).trim() to line.substring(separator + 1).trim()
            }
            .toMap()
}
