package cyvatix.common.android.clipboard.domain

/**
 * Writes data to the clipboard.
 */
interface ClipboardRepository {

    /**
     * Copies [text] to the clipboard with a [label].
     * @param label The label for the data
     * @param text Data stored in the clipboard
     */
    fun copyToClipboard(label: String, text: String)
}
