package com.calbelor.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies text the user asked for (a hotel's address) to the system clipboard.
 */
object Clipboard {

    private const val ADDRESS_LABEL = "address"

    fun copyAddress(context: Context, address: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(ADDRESS_LABEL, address))
    }
}
