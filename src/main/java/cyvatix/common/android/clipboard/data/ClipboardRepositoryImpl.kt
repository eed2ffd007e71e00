/*
 * Sets the text as the primary clip of the system clipboard under the given label, using the
 * application context so no activity is held.
 */
package cyvatix.common.android.clipboard.data

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cyvatix.common.android.clipboard.domain.ClipboardRepository
import javax.inject.Inject

/**
 * Puts text on the system clipboard.
 */
class ClipboardRepositoryImpl @Inject constructor(
    private val application: Application
) : ClipboardRepository {

    override fun copyToClipboard(label: String, text: String) {
        // The clip replaces whatever the clipboard held.
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
