/*
 * Provides the DynamicLinks of this build: a new StubDynamicLinks each call.
 */
package com.ixdelia.core.dynamiclinks.stub

import com.ixdelia.core.dynamiclinks.DynamicLinks

object DynamicLinksFactory {

    fun dynamicLinks(): DynamicLinks = StubDynamicLinks()
}
