/*
 * Reads header lines until the first empty one and builds them into response data; each line's
 * length is subtracted from a shared character budget, which is passed to every later source read.
 */
package http.headers

import network.ResponseData
import io.LineSource

internal class HeadersReader(private val source: LineSource) {
    // Remaining number of characters that header lines may still use
    private var position = 262144L

    fun readHeaders(): ResponseData {
        val headers = ResponseData.Builder()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            headers.addLine(line)
        }
        return headers.build()
    }

    fun readLine(): String {
        val line = source.readLine(position)
        position -= line.length
        return line
    }

    companion object
}
