// Stand-in for the Appodeal ads SDK (com.appodeal.ads), which the Maven registry here does not serve: no ads are loaded or shown.
package com.appodeal.ads.ext

@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>
