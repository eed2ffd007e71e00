package com.ixdelia.core.dynamiclinks.stub

import android.content.Intent
import android.net.Uri
import com.ixdelia.core.dynamiclinks.DynamicLinks
import io.reactivex.Single

/**
 * [DynamicLinks] for builds without a dynamic links service: the link is the intent's own data
 * URI, as the system delivers plain deep links.
 */
class StubDynamicLinks : DynamicLinks {

    override fun parse(intent: Intent): Single<Uri> = Single.fromCallable {
        intent.data ?: throw NoSuchElementException("The intent carries no link")
    }
}
