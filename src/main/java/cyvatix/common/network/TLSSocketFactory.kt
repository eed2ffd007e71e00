/*
 * Wraps an SSLSocketFactory so that each socket it creates also has TLS 1.1 and 1.2 enabled, as
 * far as the socket supports them. Cipher suite queries go straight to the delegate.
 * addTlsProtocolSupport installs the wrapper on an OkHttp builder only below Android 5.1, building
 * it from a TLSv1.2 SSLContext and the platform's default X509 trust manager.
 */
package cyvatix.common.network

import android.os.Build
import okhttp3.OkHttpClient
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Android 4.4 supports TLS 1.1 and 1.2 but does not enable them by default; this factory enables
 * them on every socket it creates. Newer systems need nothing.
 */
class TLSSocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Sockets that are not SSLSockets come back unchanged.
     */
    private fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            val supported = socket.supportedProtocols.toSet()
            // The union keeps whatever the delegate already enabled, and the filter leaves out
            // protocols the socket does not support, which setEnabledProtocols would reject. For
            // example, enabled {TLSv1} and supported {TLSv1, TLSv1.1, TLSv1.2} give {TLSv1,
            // TLSv1.1, TLSv1.2}.
            socket.enabledProtocols = (socket.enabledProtocols.toSet() + TLS_PROTOCOLS.filter { it in supported })
                .toTypedArray()
        }
        return socket
    }

    companion object {
        private val TLS_PROTOCOLS = listOf("TLSv1.1", "TLSv1.2")

        /** Enables TLS 1.1 and 1.2 on clients built by [builder] on systems that lack them by default. */
        @JvmStatic
        fun addTlsProtocolSupport(builder: OkHttpClient.Builder) {
            // From API 22 up, the builder keeps its own socket factory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) return
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            // first() throws NoSuchElementException when no X509 trust manager is present.
            val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, arrayOf(trustManager), null)
            // OkHttp takes the trust manager together with the factory.
            builder.sslSocketFactory(TLSSocketFactory(sslContext.socketFactory), trustManager)
        }
    }
}
