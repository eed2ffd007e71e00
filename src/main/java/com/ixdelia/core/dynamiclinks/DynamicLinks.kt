package com.ixdelia.core.dynamiclinks

import android.content.Intent
import android.net.Uri
import io.reactivex.Single

/**
 * Resolves the deep link an app was opened with, unwrapping short dynamic links where the
 * implementation supports them.
 */
interface DynamicLinks {

    /** The deep link carried by [intent]; an error when the intent carries none. */
    fun parse(intent: Intent): Single<Uri>
}
