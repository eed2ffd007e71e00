package cyvatix.common.util

import java.net.URLEncoder

/** This string as a URL query value (UTF-8, spaces as "+"). */
fun String.urlEncode(): String = URLEncoder.encode(this, Charsets.UTF_8.name())
