/*
 * Wraps an A/B test key, with an optional default, as a remote config parameter.
 */
package ru.cyvatix.abtests

import cyvatix.common.remoteconfig.RemoteConfigParam

data class AbTestRemoteConfigParam(
    override val key: String,
    override val defaultValue: Any? = null
) : RemoteConfigParam
